/*
 * Formats a store price as a per-day amount in local currency style. The constructor builds a map
 * from currency codes to COUNTRY-language strings. getPriceDay looks up the currency, falling back
 * to US-en for unknown codes, and splits the value on '-' into country and language. It then
 * builds a Locale from them and formats the price in micros divided by one million and then by
 * 365.
 */
package com.zendara.voice.translate.purchase.utils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyLocale {
    /**
     * Values are written country first and language second, the reverse of the usual
     * language-country tag order, and getPriceDay depends on that order.
     */
    public final Map<String, String> countryCodes;

    public MyLocale() {
        countryCodes = mapCountryCode();
    }

    public static Map<String, String> mapCountryCode() {
        Map<String, String> countryCodes = new HashMap<>();
        countryCodes.put("EGP", "EG-ar");
        countryCodes.put("DZD", "DZ-ar");
        countryCodes.put("AUD", "AU-en");
        countryCodes.put("PLN", "PL-pl");
        countryCodes.put("USD", "US-en");
        countryCodes.put("BDT", "BD-bn");
        countryCodes.put("BOB", "BO-es");
        countryCodes.put("BRL", "BR-pt");
        countryCodes.put("BGN", "BG-bg");
        // EUR maps to one country, so every euro price is formatted with French number
        // conventions.
        countryCodes.put("EUR", "FR-fr");
        countryCodes.put("CAD", "CA-en");
        countryCodes.put("CLP", "CL-es");
        countryCodes.put("COP", "CO-es");
        countryCodes.put("CRC", "CR-es");
        countryCodes.put("AED", "AE-ar");
        countryCodes.put("GEL", "GE-ka");
        countryCodes.put("GHS", "GH-ha");
        countryCodes.put("GBP", "GB-en");
        countryCodes.put("HUF", "HU-hu");
        countryCodes.put("HKD", "HK-zh");
        countryCodes.put("IDR", "ID-in");
        countryCodes.put("IQD", "IQ-ar");
        countryCodes.put("ILS", "IL-ar");
        countryCodes.put("JOD", "JO-ar");
        countryCodes.put("KZT", "KZ-ru");
        countryCodes.put("KRW", "KR-ko");
        countryCodes.put("KES", "KE-kln");
        countryCodes.put("CHF", "LI-de");
        countryCodes.put("MAD", "MA-zgh");
        countryCodes.put("MOP", "MO-zh");
        countryCodes.put("MYR", "MY-ms");
        countryCodes.put("MXN", "MX-es");
        countryCodes.put("MMK", "MM-my");
        countryCodes.put("NOK", "NO-nn");
        countryCodes.put("ZAR", "ZA-zu");
        countryCodes.put("NZD", "NZ-en");
        countryCodes.put("RUB", "RU-ru");
        countryCodes.put("JPY", "JP-ja");
        countryCodes.put("NGN", "NG-en");
        countryCodes.put("PKR", "PK-en");
        countryCodes.put("PYG", "PY-es");
        countryCodes.put("PEN", "PE-es");
        countryCodes.put("PHP", "PH-en");
        countryCodes.put("QAR", "QA-ar");
        countryCodes.put("RON", "RO-ro");
        countryCodes.put("RSD", "RS-sr");
        countryCodes.put("SGD", "SG-en");
        countryCodes.put("LKR", "LK-ta");
        countryCodes.put("CZK", "CZ-cs");
        countryCodes.put("TZS", "TZ-en");
        countryCodes.put("THB", "TH-th");
        countryCodes.put("TRY", "TR-tr");
        countryCodes.put("SEK", "SE-sv");
        countryCodes.put("UAH", "UA-uk");
        countryCodes.put("VND", "VN-vi");
        countryCodes.put("DKK", "DK-da");
        countryCodes.put("TWD", "TW-zh");
        countryCodes.put("SAR", "SA-ar");
        countryCodes.put("INR", "IN-en");
        return countryCodes;
    }

    public String getCountryCodeByCurrencyCode(String currencyCode) {
        String row = countryCodes.get(currencyCode);
        if (row == null) {
            // Unknown codes get US-en. HashMap.get(null) returns null rather than throwing, so a
            // null code takes this path too.
            return "US-en";
        }
        return row;
    }


    /**
     * @param currencyCode ma tiên tệ
     * @param priceMicro   gia trẻ đơn vị Micro
     */
    public String getPriceDay(String currencyCode, long priceMicro) {
        String row = this.getCountryCodeByCurrencyCode(currencyCode);
        String[] locales = row.split("-");
        // Every mapped value contains one '-', so this guard only matters for a malformed entry.
        if (locales.length < 2) {
            return "";
        }
        String country = locales[0];
        String language = locales[1];

        // The currency symbol comes from the locale's country, not from currencyCode. An unmapped
        // code therefore falls back to US-en and is shown in US dollars.
        Locale locale = new Locale(language, country);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);

        // For example, priceMicro 36500000 gives 36.5, and 36.5 / 365 = 0.1, which US-en formats
        // as $0.10.
        double priceDouble = priceMicro / 1000000.00;
        return format.format(priceDouble / 365);
    }

    /**
     * Calls getPriceDay for every mapped currency with 400 * 1000000000 micros, which is 400000
     * units, and discards the results. The long literal keeps the product from overflowing int.
     */
    public void test() {
        for (Map.Entry<String, String> entry : countryCodes.entrySet()) {
            String currencyCode = entry.getKey();
            getPriceDay(entry.getKey(), 400 * 1000000000L);
        }
    }
}
