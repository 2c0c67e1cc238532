/*
 * Static helpers for converting a day/month/year date string to the API format, computing age in
 * whole years, starting an activity and optionally finishing the caller, and showing or hiding a
 * view with an optional alpha fade.
 */
package com.dradania.core.common;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.view.View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NCUtils {

    private static final Logger log = LoggerFactory.getLogger(NCUtils.class);

    private NCUtils() {
        // Throwing here also blocks creating an instance through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Reorders a day/month/year string into year-month-day form.
     */
    public static @NonNull String toApiDate(@NonNull String date) {
        DateFormat dateInputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
        DateFormat dateOutputFormat = new SimpleDateFormat(NCDateUtils.API_DATE_FORMAT, Locale.UK);

        Date parsedDate;
        try {
            parsedDate = dateInputFormat.parse(date);
        } catch (ParseException e) {
            log.error("Couldn't parse a standardTag DOB", e);
            // An unparseable string yields the current date in API format instead of an error.
            parsedDate = new Date();
        }

        return dateOutputFormat.format(parsedDate);
    }

    public static void startActivity(Activity activity, Class<?> activityClass, boolean finishActivity)
    {
        Intent intent = new Intent(activity, activityClass);
        activity.startActivity(intent);

        // Finishing after the start removes the caller from the back stack.
        if(finishActivity == true)
        {
            activity.finish();
        }
    }

    /**
     * Example: with years differing by 30, if today's month equals the birth month but today's day
     * is earlier, the result is 29.
     */
    public static int calculateAge(Date dateOfBirth) {
        Calendar calendarDOB = Calendar.getInstance(Locale.UK);
        calendarDOB.setTime(dateOfBirth);
        int yearDOB = calendarDOB.get(Calendar.YEAR);


        Calendar todayCal = Calendar.getInstance(Locale.UK);
        int age = todayCal.get(Calendar.YEAR) - yearDOB;
        // Subtract a year if this year's birthday hasn't been reached yet
        int monthToday = todayCal.get(Calendar.MONTH);
        int monthDOB = calendarDOB.get(Calendar.MONTH);
        if (monthToday < monthDOB
                || (monthToday == monthDOB && todayCal.get(Calendar.DAY_OF_MONTH) < calendarDOB.get(Calendar.DAY_OF_MONTH)))
        {
            age--;
        }

        return age;
    }

    public static void showView(final View view, boolean animated, int duration) {

        // Cancelling first means a running hide fade cannot end and then set the view INVISIBLE
        // after it has been shown.
        ViewCompat.animate(view).cancel();
        if (animated) {
            // An already opaque view is left alone; otherwise the fade starts from its current
            // alpha.
            if (view.getAlpha() < 1f) {
                view.setVisibility(View.VISIBLE);
                ViewCompat.animate(view).alpha(1f).setDuration(duration);
            }
        }
        else
        {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1f);
        }
    }

    public static void hideView(final View view, boolean animated, long duration) {

        ViewCompat.animate(view).cancel();
        if(animated) {

            if (view.getAlpha() > 0f) {

                ViewCompat.animate(view)
                        .alpha(0f)
                        .setDuration(duration)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Visibility changes only once the fade ends; an INVISIBLE view
                                // still keeps its layout space.
                                view.setVisibility(View.INVISIBLE);
                            }
                        });
            }
        }
        else
        {
            // Without animation, visibility and alpha are set together, so a later animated show
            // sees alpha 0 and fades in.
            view.setVisibility(View.INVISIBLE);
            view.setAlpha(0f);
        }
    }
}
