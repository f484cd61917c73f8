package com.evvalin.coach.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Pickers: one of a list, or a date written in a pattern. */
public class PickerUtils {

    public interface OnOptionsSelectedListener {
        void afterSelected(int options1);
    }

    public interface OnAfterSelectedListener {
        void afterSelected(String time);
    }

    public static void selectOptions(Activity activity, List<?> items, int selected, OnOptionsSelectedListener listener) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    dialog.dismiss();
                    listener.afterSelected(which);
                })
                .show();
    }

    public static void selectDateTime(Activity activity, String current, String pattern, OnAfterSelectedListener listener) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(current));
        } catch (ParseException e) {
            // not a date yet: start from today
        }
        new DatePickerDialog(activity, (view, year, month, day) -> {
            calendar.set(year, month, day);
            listener.afterSelected(format.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
