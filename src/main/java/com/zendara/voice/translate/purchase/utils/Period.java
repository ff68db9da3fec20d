package com.zendara.voice.translate.purchase.utils;

/**
 * The unit of a billing period ("P7D", "P1W", "P1M", "P1Y").
 */
public enum Period {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
