package com.zendara.voice.translate.testing

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendara.voice.translate.R

/** The destination the activity's navigation host shows now (MainActivity's `containerView`). */
fun FragmentActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.containerView)!!.childFragmentManager.primaryNavigationFragment!!

/** Taps a view as a user does: past the 500 ms click debounce, then lets the main looper run. */
fun tap(view: View, afterMillis: Long = 1000) {
    AppStart.idle(600)
    view.performClick()
    AppStart.idle(afterMillis)
}

fun <T : View> Fragment.view(@IdRes id: Int): T = requireView().findViewById(id)
