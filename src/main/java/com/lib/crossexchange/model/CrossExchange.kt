package com.lib.crossexchange.model

import com.google.gson.annotations.SerializedName

/**
 * One promoted app as the cross-exchange config lists it. isNew is not read from the config: it
 * marks an app the user has not seen on the screen yet.
 */
data class CrossExchange(
    val name: String = "",
    val des: String = "",
    val icon: String = "",
    val banner: String = "",
    @SerializedName("package") val packageName: String = "",
    val textCta: String? = null,
    val colorCta: String? = null,
    val backgroundCta: String? = null,
) {
    @Transient
    var isNew: Boolean = false
}

/**
 * A tab of the cross-exchange screen: group 0 is shown by AllFragment, group 1 by OtherFragment.
 */
data class CrossExchangeGroup(
    val name: String = "",
    val apps: List<CrossExchange> = emptyList(),
)
