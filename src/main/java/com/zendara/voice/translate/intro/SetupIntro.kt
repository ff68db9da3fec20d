/*
 * Builds one Intent for IntroActivity that carries three int arrays of drawable and string
 * resources, four entries each, and starts it from context.
 */
package com.zendara.voice.translate.intro

import android.content.Context
import android.content.Intent
import com.ralveza.intro.intro.IntroActivity
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R

/**
 * Opens the intro with this app's pages. From settings it returns there; otherwise it goes on to
 * MainActivity.
 */
object SetupIntro {
    @JvmStatic
    fun startIntro(context: Context, fromSettings: Boolean) {
        // The arrays line up by index: index 0 holds img_guide1, intro_des11 and intro_des1, and
        // so on through index 3.
        val intent = Intent(context, IntroActivity::class.java)
            .putExtra(IntroActivity.KEY_IMAGES, intArrayOf(R.drawable.img_guide1, R.drawable.img_guide2, R.drawable.img_guide3, R.drawable.img_guide4))
            .putExtra(IntroActivity.KEY_TITLES, intArrayOf(R.string.intro_des11, R.string.intro_des22, R.string.intro_des33, R.string.intro_des44))
            .putExtra(IntroActivity.KEY_CONTENTS, intArrayOf(R.string.intro_des1, R.string.intro_des2, R.string.intro_des3, R.string.intro_des4))
        if (!fromSettings) {
            intent.putExtra(IntroActivity.KEY_NEXT_INTENT, Intent(context, MainActivity::class.java))
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
        context.startActivity(intent)
    }
}
