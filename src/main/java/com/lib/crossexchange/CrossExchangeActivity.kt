/*
 * Shows the cross-exchange groups for the key passed to open in two ViewPager2 tabs. onCreate
 * fills data through loadDataAgain before building the pager, so the tab titles can read the group
 * names. The same load records every listed app as seen through CPCrossExInventoryManager. The
 * groups already loaded keep isNew as true for unseen apps, because getGroups computes the flag
 * before markSeen runs.
 */
package com.lib.crossexchange

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.crossexchange.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CrossExchangeGroup

/**
 * The "family apps" screen: two tabs (AllFragment, OtherFragment) listing the groups of apps
 * configured under the key it was opened with.
 */
class CrossExchangeActivity : AppCompatActivity() {

    private val _data = MutableLiveData<List<CrossExchangeGroup>>()
    val data: LiveData<List<CrossExchangeGroup>> = _data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cross_exchange)
        findViewById<View>(R.id.ivBackCrossExchange).setOnClickListener { finish() }
        loadDataAgain()

        val viewPager = findViewById<ViewPager2>(R.id.vpCrossExchange)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) AllFragment() else OtherFragment()
        }
        val titles = intArrayOf(R.string.cross_exchange_all, R.string.cross_exchange_other)
        // Example: groups named "Games" and "" give tabs "Games" and the cross_exchange_other
        // string; with no groups loaded, both tabs fall back to titles.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabCrossExchange), viewPager) { tab, position ->
            tab.text = _data.value?.getOrNull(position)?.name?.ifEmpty { null } ?: getString(titles[position])
        }.attach()
    }

    /** Reads the groups again and marks their apps as seen. */
    fun loadDataAgain() {
        val manager = CPCrossExInventoryManager.get()
        // A missing extra becomes an empty key rather than null.
        val groups = manager.getGroups(this, intent.getStringExtra(EXTRA_KEY).orEmpty())
        _data.value = groups
        manager.markSeen(this, groups)
    }

    companion object {
        private const val EXTRA_KEY = "key_cross_exchange"

        @JvmStatic
        fun open(context: Context, key: String) {
            val intent = Intent(context, CrossExchangeActivity::class.java).putExtra(EXTRA_KEY, key)
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task or Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
