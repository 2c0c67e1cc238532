/*
 * Formats Date values into strings with a caller-supplied pattern and the UK locale, and holds the
 * year-month-day pattern used for API dates.
 */
package com.dradania.core.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NCDateUtils {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd";

    private static final Logger log = LoggerFactory.getLogger(NCDateUtils.class);

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads.
     */
    public static String stringFromDate(Date date, String format) {
        String result = null;

        try {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.UK);
            result = dateFormat.format(date);

        } catch (IllegalArgumentException e) {
            // An invalid pattern makes the constructor throw; it is logged and the method returns
            // null.
            log.error("Couldn't parse date to string.", e);
        }

        return result;
    }

}
