package com.evvalin.coach.ui.student.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evvalin.coach.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class StudentStatisticsActivity_ViewBinding implements Unbinder {
  private StudentStatisticsActivity target;

  private View viewDataTongji;

  private View viewDataJilu;

  private View viewDataBaogao;

  private View viewTvYearMonth;

  @UiThread
  public StudentStatisticsActivity_ViewBinding(StudentStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentStatisticsActivity_ViewBinding(final StudentStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", BarChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", LineChart.class);
    target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", LineChart.class);
    target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", BarChart.class);
    target.barKcal = Utils.findRequiredViewAsType(source, R.id.bar_kcal, "field 'barKcal'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_year_month, "field 'tvYearMonth' and method 'clickMenu'");
    target.tvYearMonth = Utils.castView(view, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    viewTvYearMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.tvTrainAllDay = Utils.findRequiredViewAsType(source, R.id.tv_train_all_day, "field 'tvTrainAllDay'", TextView.class);
    target.tvTrainAllCount = Utils.findRequiredViewAsType(source, R.id.tv_train_all_count, "field 'tvTrainAllCount'", TextView.class);
    target.tvTrainAllDuration = Utils.findRequiredViewAsType(source, R.id.tv_train_all_duration, "field 'tvTrainAllDuration'", TextView.class);
    target.tongjiText = Utils.findRequiredViewAsType(source, R.id.tongji_text, "field 'tongjiText'", TextView.class);
    target.tongjiView = Utils.findRequiredViewAsType(source, R.id.tongji_view, "field 'tongjiView'", View.class);
    view = Utils.findRequiredView(source, R.id.data_tongji, "field 'dataTongji' and method 'clickMenu'");
    target.dataTongji = Utils.castView(view, R.id.data_tongji, "field 'dataTongji'", RelativeLayout.class);
    viewDataTongji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.jiluText = Utils.findRequiredViewAsType(source, R.id.jilu_text, "field 'jiluText'", TextView.class);
    target.jiluView = Utils.findRequiredViewAsType(source, R.id.jilu_view, "field 'jiluView'", View.class);
    view = Utils.findRequiredView(source, R.id.data_jilu, "field 'dataJilu' and method 'clickMenu'");
    target.dataJilu = Utils.castView(view, R.id.data_jilu, "field 'dataJilu'", RelativeLayout.class);
    viewDataJilu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.baogaoText = Utils.findRequiredViewAsType(source, R.id.baogao_text, "field 'baogaoText'", TextView.class);
    target.baogaoView = Utils.findRequiredViewAsType(source, R.id.baogao_view, "field 'baogaoView'", View.class);
    view = Utils.findRequiredView(source, R.id.data_baogao, "field 'dataBaogao' and method 'clickMenu'");
    target.dataBaogao = Utils.castView(view, R.id.data_baogao, "field 'dataBaogao'", RelativeLayout.class);
    viewDataBaogao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycleTrainRecord = Utils.findRequiredViewAsType(source, R.id.recycle_train_record, "field 'recycleTrainRecord'", RecyclerView.class);
    target.llTrainRecordTop = Utils.findRequiredViewAsType(source, R.id.ll_train_record_top, "field 'llTrainRecordTop'", LinearLayout.class);
    target.tongjiLayout = Utils.findRequiredViewAsType(source, R.id.tongji_layout, "field 'tongjiLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.chart1 = null;
    target.chart2 = null;
    target.bar1 = null;
    target.bar2 = null;
    target.barKcal = null;
    target.tvYearMonth = null;
    target.tvTrainAllDay = null;
    target.tvTrainAllCount = null;
    target.tvTrainAllDuration = null;
    target.tongjiText = null;
    target.tongjiView = null;
    target.dataTongji = null;
    target.jiluText = null;
    target.jiluView = null;
    target.dataJilu = null;
    target.baogaoText = null;
    target.baogaoView = null;
    target.dataBaogao = null;
    target.recycleView = null;
    target.recycleTrainRecord = null;
    target.llTrainRecordTop = null;
    target.tongjiLayout = null;

    viewDataTongji.setOnClickListener(null);
    viewDataTongji = null;
    viewDataJilu.setOnClickListener(null);
    viewDataJilu = null;
    viewDataBaogao.setOnClickListener(null);
    viewDataBaogao = null;
    viewTvYearMonth.setOnClickListener(null);
    viewTvYearMonth = null;
  }
}
