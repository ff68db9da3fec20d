/*
 * Turns store billing periods into localized text. fromRawPeriodToPerfect parses a period string
 * such as P1W into a count and a Period unit. fromSubscriptionPeriodToPerfect renders that pair
 * through the day, week, month or year plural resources. fromFreeTrialPeriodToPerfect puts the
 * rendered period into the free_trial string and pairs it with a billing_trial_des line that
 * carries the formatted price.
 */
package com.zendara.voice.translate.purchase.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.zendara.voice.translate.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductUtils {

    /**
     * return array [freeTrialText, billingTrialDes]
     */
    public static String[] fromFreeTrialPeriodToPerfect(Context context, int period, Period unit, String formattedPrice) {
        // A null unit returns two empty strings, so callers can still read index 0 and 1.
        if (unit == null) return new String[]{"", ""};

        String differentPriceStartTo = context.getString(R.string.free_trial, fromSubscriptionPeriodToPerfect(context, period, unit));
        String billingTrialDes = context.getString(R.string.billing_trial_des, formattedPrice);

        String[] arrays = new String[]{
                differentPriceStartTo,
                billingTrialDes
        };
        return arrays;
    }

    public static Pair<Integer, Period> fromRawPeriodToPerfect(String billingPeriod) {
        // Only the first match counts. P1Y2M gives 1 and YEAR, and the later parts of a compound
        // period are ignored.
        final String PERIOD_REGEX = "(P)([0-9]+)([DMYW])";

        Pattern pattern = Pattern.compile(PERIOD_REGEX);
        Matcher matcher = pattern.matcher(billingPeriod);

        // If nothing matches, group(2) throws IllegalStateException inside the try, and the method
        // returns period 0 with a null unit.
        matcher.find();
        int period = 0;
        Period periodUnit = null;
        try {
            // For example, P3D gives 3 and DAY. A digit run too large for int throws
            // NumberFormatException and likewise ends as 0 with a null unit.
            period = Integer.parseInt(matcher.group(2));
            String rawPeriodUnit = matcher.group(3);

            if (TextUtils.equals("D", rawPeriodUnit)) {
                periodUnit = Period.DAY;
            } else if (TextUtils.equals("W", rawPeriodUnit)) {
                periodUnit = Period.WEEK;
            } else if (TextUtils.equals("M", rawPeriodUnit)) {
                periodUnit = Period.MONTH;
            } else if (TextUtils.equals("Y", rawPeriodUnit)) {
                periodUnit = Period.YEAR;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Pair<>(period, periodUnit);
    }

    public static String fromSubscriptionPeriodToPerfect(Context context, int period, Period unit) {
        if (unit == null) return "";

        String rs = "";
        switch (unit) {
            case DAY:
                // getQuantityString picks the plural form by period and also substitutes period
                // into the text. In English, 3 with DAY uses the plural "other" form.
                rs = context.getResources().getQuantityString(R.plurals.day, period, period);
                break;
            case WEEK:
                rs = context.getResources().getQuantityString(R.plurals.week, period, period);
                break;
            case MONTH:
                rs = context.getResources().getQuantityString(R.plurals.month, period, period);
                break;
            case YEAR:
                rs = context.getResources().getQuantityString(R.plurals.year, period, period);
                break;
        }

        return rs;
    }
}
