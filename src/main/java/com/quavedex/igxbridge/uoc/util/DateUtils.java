package com.quavedex.igxbridge.uoc.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app's pickers write them ("dd-MM-yyyy"), in the device's time zone.
 */
public final class DateUtils {

    private static final String SIMPLE_DATE_PATTERN = "dd-MM-yyyy";

    private DateUtils() {
    }

    /**
     * Returns null when the text is null or not a valid "dd-MM-yyyy" date.
     */
    public static Date stringToDate(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(SIMPLE_DATE_PATTERN, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isThisDateValid(String date) {
        return stringToDate(date) != null;
    }

    public static String longToSimpleDateString(long millis) {
        return longDateToString(millis, SIMPLE_DATE_PATTERN);
    }

    public static String longDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Now plus the given number of years.
     */
    public static Date nextYearDate(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }
}
