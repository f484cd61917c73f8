package com.evvalin.coach.ui.student.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.evvalin.coach.R;
import com.evvalin.coach.api.HttpResultSubscriber;
import com.evvalin.coach.api.HttpServerImpl;
import com.evvalin.coach.base.BaseActivity;
import com.evvalin.coach.model.bean.ResSkipUserDayRecord;
import com.evvalin.coach.model.bean.ResSkipUserRecord;
import com.evvalin.coach.model.bean.ResSkipUserTimeRecord;
import com.evvalin.coach.pojo.po.DataBaoGaoBO;
import com.evvalin.coach.pojo.po.StatisticsBO;
import com.evvalin.coach.utils.PickerUtils;
import com.evvalin.coach.widget.lgrecycleadapter.LGRecycleViewAdapter;
import com.evvalin.coach.widget.lgrecycleadapter.LGViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Student statistics screen with three tabs: charts (统计), monthly training records (记录) and
 * reports (报告). Only one panel is visible at a time, and each tab click fetches its data again.
 */
public class StudentStatisticsActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.chart1)
    BarChart chart1;
    @BindView(R.id.chart2)
    LineChart chart2;
    @BindView(R.id.bar1)
    LineChart bar1;
    @BindView(R.id.bar2)
    BarChart bar2;
    @BindView(R.id.bar_kcal)
    LineChart barKcal;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.tv_train_all_day)
    TextView tvTrainAllDay;
    @BindView(R.id.tv_train_all_count)
    TextView tvTrainAllCount;
    @BindView(R.id.tv_train_all_duration)
    TextView tvTrainAllDuration;
    /**
     * The last statistics list received. The chart x-axis formatters read dates from it, so it is
     * assigned in onSuccess before initChartData builds the charts.
     */
    private List<StatisticsBO> statisticsBOS;
    @BindView(R.id.tongji_text)
    TextView tongjiText;
    @BindView(R.id.tongji_view)
    View tongjiView;
    @BindView(R.id.data_tongji)
    RelativeLayout dataTongji;
    @BindView(R.id.jilu_text)
    TextView jiluText;
    @BindView(R.id.jilu_view)
    View jiluView;
    @BindView(R.id.data_jilu)
    RelativeLayout dataJilu;
    @BindView(R.id.baogao_text)
    TextView baogaoText;
    @BindView(R.id.baogao_view)
    View baogaoView;
    @BindView(R.id.data_baogao)
    RelativeLayout dataBaogao;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_train_record)
    RecyclerView recycleTrainRecord;
    @BindView(R.id.ll_train_record_top)
    LinearLayout llTrainRecordTop;
    @BindView(R.id.tongji_layout)
    NestedScrollView tongjiLayout;
    private int studentId;

    @Override
    protected int getLayoutId() {
        return R.layout.act_student_statistic_data;
    }

    @Override
    protected String getLogTag() {
        return null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showError(int code) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        goBack();
        // Defaults to 0 when the launching intent carries no "studentId" extra.
        studentId = getIntent().getIntExtra("studentId", 0);
        Log.d(getLogTag(), "studentId" + studentId);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleTrainRecord.setLayoutManager(new LinearLayoutManager(this));

        // Charts are styled here, before the request below, so the asynchronous result always
        // lands in configured charts.
        initBar(chart1);
        initChart(chart2);
        initChart(bar1);
        initChart(barKcal);
        initBar(bar2);
        getDataStatistic(studentId);
        // Seeds the month label as "yyyy-MM". getTrainData later reads this text as its month
        // argument.
        tvYearMonth.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
    }

    @OnClick({R.id.data_tongji, R.id.data_jilu, R.id.data_baogao, R.id.tv_year_month})
    public void clickMenu(View v) {

        switch (v.getId()) {
            //统计
            case R.id.data_tongji:
                tongjiLayout.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                recycleTrainRecord.setVisibility(View.GONE);
                llTrainRecordTop.setVisibility(View.GONE);
                tongjiText.setTextColor(Color.parseColor("#008cff"));
                tongjiView.setVisibility(View.VISIBLE);
                jiluText.setTextColor(Color.parseColor("#AAAAAA"));
                jiluView.setVisibility(View.GONE);
                baogaoText.setTextColor(Color.parseColor("#AAAAAA"));
                baogaoView.setVisibility(View.GONE);
                getDataStatistic(studentId);
                break;
            //记录
            case R.id.data_jilu:
                tongjiLayout.setVisibility(View.GONE);
                recycleView.setVisibility(View.GONE);
                recycleTrainRecord.setVisibility(View.VISIBLE);
                llTrainRecordTop.setVisibility(View.VISIBLE);
                tongjiText.setTextColor(Color.parseColor("#AAAAAA"));
                tongjiView.setVisibility(View.GONE);
                jiluText.setTextColor(Color.parseColor("#008cff"));
                jiluView.setVisibility(View.VISIBLE);
                baogaoText.setTextColor(Color.parseColor("#AAAAAA"));
                baogaoView.setVisibility(View.GONE);
                getTrainData();

                break;
            case R.id.tv_year_month:
                // The picker starts from the month currently shown and returns the same "yyyy-MM"
                // format. The records are then fetched again for the chosen month.
                PickerUtils.selectDateTime(this, tvYearMonth.getText().toString(), "yyyy-MM", new PickerUtils.OnAfterSelectedListener() {
                    @Override
                    public void afterSelected(String time) {
                        tvYearMonth.setText(time);
                        getTrainData();
                    }
                });
                break;
            //报告
            case R.id.data_baogao:
                tongjiLayout.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
                recycleTrainRecord.setVisibility(View.GONE);
                llTrainRecordTop.setVisibility(View.GONE);
                tongjiText.setTextColor(Color.parseColor("#AAAAAA"));
                tongjiView.setVisibility(View.GONE);
                jiluText.setTextColor(Color.parseColor("#AAAAAA"));
                jiluView.setVisibility(View.GONE);
                baogaoText.setTextColor(Color.parseColor("#008cff"));
                baogaoView.setVisibility(View.VISIBLE);
                getBaoGaoData();
                break;
        }
    }

    private void getDataStatistic() {
        HttpServerImpl.getDataStatistic().subscribe(new HttpResultSubscriber<List<StatisticsBO>>() {
            @Override
            public void onSuccess(List<StatisticsBO> statisticsBOList) {
                statisticsBOS = statisticsBOList;
                initChartData(statisticsBOList);

            }

            @Override
            public void onFiled(String msg) {
                showToast(msg);
            }
        });
    }

    private void getDataStatistic(int studentId) {
        HttpServerImpl.getSchStatisticById(studentId).subscribe(new HttpResultSubscriber<List<StatisticsBO>>() {
            @Override
            public void onSuccess(List<StatisticsBO> statisticsBOList) {
                statisticsBOS = statisticsBOList;
                initChartData(statisticsBOList);

            }

            @Override
            public void onFiled(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Builds the five series in one pass. Each point's x value is its position in the list, e.g.
     * item 3 sits at x = 3f. The axis formatters map that position back to the item's createDate.
     */
    private void initChartData(List<StatisticsBO> data) {

        /**
         * skipNum  跳绳数
         * skipTime  跳绳时长
         * kcal  卡路里，kcal==null 时使用 0 显示
         * averageVelocity  平均跳跃速度
         * breakNum  断绳次数
         */
        List<BarEntry> barSkipNum = new ArrayList<>();
        List<Entry> lineSkipTime = new ArrayList<>();
        List<Entry> lineKcal = new ArrayList<>();
        List<Entry> lineAverageVelocity = new ArrayList<>();
        List<BarEntry> barBreakNum = new ArrayList<>();
        float max_skipNum = 0, max_skipTime = 0, max_averageVelocity = 0, max_breakNum = 0;

        for (int i = 0; i < data.size(); i++) {
            barSkipNum.add(new BarEntry(i, data.get(i).getSkipNum()));
            lineSkipTime.add(new Entry(i, data.get(i).getSkipTime()));
            // kcal may be null, and null is plotted as 0. Otherwise its text form is parsed to a
            // float.
            lineKcal.add(new Entry(i, data.get(i).getKcal() == null ? 0 : Float.parseFloat(data.get(i).getKcal() + "")));
            lineAverageVelocity.add(new Entry(i, (float) data.get(i).getAverageVelocity()));
            barBreakNum.add(new BarEntry(i, data.get(i).getBreakNum()));

            if (data.get(i).getSkipNum() > max_skipNum) {
                max_skipNum = data.get(i).getSkipTime();
            }
            if (data.get(i).getSkipTime() > max_skipTime) {
                max_skipTime = data.get(i).getBreakNum();
            }
            if (data.get(i).getAverageVelocity() > max_averageVelocity) {
                max_averageVelocity = (float) data.get(i).getAverageVelocity();
            }
            if (data.get(i).getBreakNum() > max_breakNum) {
                max_breakNum = (float) data.get(i).getAccelerateVelocity();
            }
        }

        // The minimum is fixed before the data is set, so bars and filled lines start at zero
        // rather than at the smallest value.
        chart1.getAxisLeft().setAxisMinimum(0f);
        chart2.getAxisLeft().setAxisMinimum(0f);
        bar1.getAxisLeft().setAxisMinimum(0f);
        barKcal.getAxisLeft().setAxisMinimum(0f);
        bar2.getAxisLeft().setAxisMinimum(0f);
        setBarData(barSkipNum, chart1);
        // Chart fields do not match their names. bar1 and barKcal are line charts, bar2 and chart1
        // are bar charts. The pairings here decide which panel shows which measure.
        setNumData(lineSkipTime, bar1, 0);
        setNumData(lineKcal, barKcal, 0);
        setNumData(lineAverageVelocity, chart2, 1);
        setBarData(barBreakNum, bar2);


    }

    private void setNumData(List<Entry> numData, LineChart chart, int type) {
        // Labels come from statisticsBOS by position, wrapped with modulo. With 7 items, x = 8
        // gives index 1.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return statisticsBOS.isEmpty() ? "" : statisticsBOS.get(((int) value) % statisticsBOS.size()).getCreateDate();
            }
        });
        // On a repeat load, for example when the statistics tab is clicked again, the existing
        // dataset keeps its styling and only its values are replaced. The data object and the
        // chart must then both be told of the change before redrawing.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(numData);

            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
            chart.animateY(1000);
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(numData, "");
            set1.setDrawFilled(true); //设置包含的范围区域填充颜色
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.chart_fill_bg));//填充颜色

            // Fully transparent line colour, so only the fill drawable and the circles show.
            set1.setColor(Color.parseColor("#00000000"));
            set1.setCircleColor(Color.parseColor("#FD5F49"));//内部小圆圈
            set1.setCircleHoleColor(Color.parseColor("#FD5F49"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.parseColor("#FD5F49"));
            set1.setValueTextSize(10);
            // Point values are shown truncated to whole numbers, e.g. 12.8 shows as "12".
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return (int) value + "";
                }
            });
            // create a data object with the data sets
            LineData data = new LineData(set1);
            // set data
            chart.setData(data);

        }
    }

    private void setBarData(final List<BarEntry> barData, BarChart chart) {
        // Same position-to-date labelling as the line charts, e.g. with 5 items x = 6 reads index
        // 1.
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return statisticsBOS.isEmpty() ? "" : statisticsBOS.get(((int) value) % statisticsBOS.size()).getCreateDate();
            }
        });
        // The bar update path mirrors setNumData: the first load creates and styles the dataset,
        // and later loads only swap the values.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(barData);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
            chart.animateY(1000);
        } else {
            BarDataSet set = new BarDataSet(barData, "");
            set.setDrawIcons(false);
            set.setDrawValues(true);
            set.setValueTextColor(Color.parseColor("#fd5f49"));
            set.setValueTextSize(14);
            set.setGradientColor(Color.parseColor("#ff1f00"), Color.parseColor("#fd5f49"));
            BarData data = new BarData(set);
            // With x positions one unit apart, a width of 0.9 leaves a 0.1 gap between
            // neighbouring bars.
            data.setBarWidth(0.9f);
            chart.setData(data);
            // Bar values are shown as whole numbers, truncated rather than rounded.
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return (int) value + "";
                }
            });
            chart.invalidate();
            chart.animateY(1000);
        }
    }

    /**
     * Shared styling for the line charts. Only the bottom x-axis labels are drawn, while the y
     * axes, legend and description are hidden.
     */
    private void initChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        // With touch disabled, the drag, scale and pinch settings below do not take effect.
        chart.setTouchEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);
        chart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        chart.animateY(1000);
        chart.getAxisRight().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#BDBDBD"));//  设置字体颜色
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }


    /**
     * Shared styling for the bar charts, matching initChart: bottom labels only, with no axes
     * lines, grid or legend.
     */
    private void initBar(BarChart chart) {

        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#BDBDBD"));//  设置字体颜色
        xAxis.setTextSize(12f);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }


    private void getBaoGaoData() {

        HttpServerImpl.getDataReportList().subscribe(new HttpResultSubscriber<List<DataBaoGaoBO>>() {
            @Override
            public void onSuccess(List<DataBaoGaoBO> response) {
                setReportAdapter(response);
            }

            @Override
            public void onFiled(String msg) {
                showToast(msg);
            }
        });
    }

    private void getTrainData() {
        // The month argument is the current text of tvYearMonth in "yyyy-MM" form.
        HttpServerImpl.getAppSkipUserRecord(studentId, tvYearMonth.getText().toString()).subscribe(new HttpResultSubscriber<ResSkipUserRecord>() {
            @Override
            public void onSuccess(ResSkipUserRecord response) {
                // Totals are shown as raw numbers, with no unit added here.
                tvTrainAllDay.setText(response.getTotalTrainDay() + "");
                tvTrainAllCount.setText(response.getTotalTrainGroup() + "");
                tvTrainAllDuration.setText(response.getTotalTrainTimeSecond() + "");
                setRecordAdapter(response.getResSkipUserDayRecordList());
            }

            @Override
            public void onFiled(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * A new adapter is created on every load, so the report list always reflects the latest
     * response.
     */
    private void setReportAdapter(List<DataBaoGaoBO> list) {
        LGRecycleViewAdapter<DataBaoGaoBO> mAdapter = new LGRecycleViewAdapter<DataBaoGaoBO>(
                list
        ) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_baogao;
            }

            @Override
            public void convert(LGViewHolder holder, DataBaoGaoBO o, int position) {
                holder.setText(R.id.baogao_title, o.getTitle());
                holder.setImageUrl(StudentStatisticsActivity.this, R.id.user_img, o.getImage());
                holder.setText(R.id.baogao_message, o.getContent());
                holder.setText(R.id.baogao_time, o.getCreateDate());
            }

        };

        recycleView.setAdapter(mAdapter);
    }

    /**
     * One row per training day. Each row holds its own nested list of that day's sessions.
     */
    private void setRecordAdapter(List<ResSkipUserDayRecord> list) {
        LGRecycleViewAdapter<ResSkipUserDayRecord> mAdapter = new LGRecycleViewAdapter<ResSkipUserDayRecord>(
                list
        ) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_statistics_jilu_list;
            }

            @Override
            public void convert(LGViewHolder holder, ResSkipUserDayRecord o, int position) {
                RecyclerView subRecycleView = (RecyclerView) holder.getView(R.id.subRecycleView);
                ImageView iv_open_close = (ImageView) holder.getView(R.id.iv_open_close);
                holder.setText(R.id.tv_month_day, o.getSkipUserRecordDayDate());
                holder.setText(R.id.tv_train_times, o.getSkipUserRecordDayGroup() + "次");
                holder.setText(R.id.tv_train_duration, o.getSkipUserRecordDayTimeSecond() + "秒");
                // The open/closed state lives only in the row's view visibility, not in the
                // record, so each bind starts the row closed.
                subRecycleView.setVisibility(View.GONE);
                iv_open_close.setImageResource(R.mipmap.icon_plan_arrow_b);
                iv_open_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (subRecycleView.getVisibility() == View.VISIBLE) {
                            subRecycleView.setVisibility(View.GONE);
                            iv_open_close.setImageResource(R.mipmap.icon_plan_arrow_b);
                        } else {
                            subRecycleView.setVisibility(View.VISIBLE);
                            iv_open_close.setImageResource(R.mipmap.icon_plan_arrow_a);
                        }

                    }
                });

                // A fresh layout manager and adapter are created each time a row is bound, so the
                // nested list always shows the bound day's sessions.
                subRecycleView.setLayoutManager(new LinearLayoutManager(StudentStatisticsActivity.this));
                LGRecycleViewAdapter<ResSkipUserTimeRecord> subAdapter = new LGRecycleViewAdapter<ResSkipUserTimeRecord>(
                        o.getResSkipUserTimeRecordList()
                ) {
                    @Override
                    public int getLayoutId(int viewType) {
                        return R.layout.item_statistics_jilu_sub_list;
                    }

                    @Override
                    public void convert(LGViewHolder holder, ResSkipUserTimeRecord o, int position) {
                        holder.setText(R.id.tv_time, o.getSkipUserRecordDayTime());
                        holder.setText(R.id.tv_trainName, o.getSkipSetTrainName());
                        holder.setText(R.id.tv_group, o.getSkipUserRecordGroupTime());
                        holder.setText(R.id.tv_dura, o.getSkipKeepTimeSecond() + "秒");
                    }

                };

                subRecycleView.setAdapter(subAdapter);


            }

        };

        recycleTrainRecord.setAdapter(mAdapter);
    }

}
