/*
 * Formats epoch milliseconds as text in the device time zone with English month names. For
 * example, 0 gives 01-Jan-1970 in UTC but 31-Dec-1969 in any zone with a negative offset.
 */
package com.mirilix.fannfm.general.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatterHelper {
    public static String format(long timeMillis) {
        Date date = new Date(timeMillis);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        return formatter.format(date);
    }

    public static String format(long timeMillis, String patter) {
        Date date = new Date(timeMillis);
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(patter, Locale.ENGLISH);
        return formatter.format(date);
    }
}
