package com.zendara.voice.translate.language

import android.content.Context
import android.content.Intent
import com.zendara.voice.translate.purchase.PurchaseActivity
import ralveza.training.localize.helper.LocaleHelperActivity

/**
 * Opens the app-language screen. From settings it returns there; on the first run it goes on to
 * the purchase screen, whose back continues to the intro ("open_from_language").
 */
object SetupLanguage {
    @JvmStatic
    fun startLanguage(context: Context, fromSettings: Boolean) {
        val intent = Intent(context, LocaleHelperActivity::class.java)
        if (!fromSettings) {
            intent.putExtra(
                LocaleHelperActivity.KEY_NEXT_INTENT,
                Intent(context, PurchaseActivity::class.java).putExtra("open_from_language", true)
            )
        }
        context.startActivity(intent)
    }
}
