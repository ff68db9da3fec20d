package com.zendara.voice.translate.ui.main

import androidx.viewpager2.widget.ViewPager2
import com.zendara.voice.translate.R
import com.zendara.voice.translate.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aLaterStartShowsTheMainScreenWithFourTabs() {
        val main = AppStart.main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
    }
}
