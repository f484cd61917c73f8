/*
 * Fetches the certificate details of one competition and hands the returned list to the view, or
 * hands the server's failure message to the view's error display. The request goes out through
 * HttpServerImpl, and its result arrives in the subscriber's two callbacks.
 */
package com.evvalin.coach.ui.match.presenter;

import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.RxPresenter;
import com.evvalin.coach.pojo.po.CertBO;
import com.evvalin.coach.ui.match.contract.CertContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertPresenter extends RxPresenter<CertContract.View> implements CertContract.Presenter {

    private int pageNum = 1;

    @Override
    public void competitionCert(int competitionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("competitionId", competitionId);

        HttpServerImpl
                .getCompetitionCertificateDetails(params)
                .subscribe(new HttpResultSubscriber<List<CertBO>>() {
                    @Override
                    public void onSuccess(List<CertBO> data) {
                        // Each callback checks mView first, so a reply that arrives with no view
                        // attached is dropped.
                        if (null != mView) mView.competitionCert(data);
                    }

                    @Override
                    public void onFiled(String message) {
                        if (null != mView) mView.showError(message);
                    }
                });
    }
}
