/*
 * Lists the apps of the first group in the host activity's data and toggles a no-data view.
 * initList applies any value already loaded, an observer on the view lifecycle repeats this on
 * each update, and reload asks the activity to fetch again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding

class AllFragment : BaseFragment<FragmentAllCrossExchangeBinding>() {

    override fun onLayout() = R.layout.fragment_all_cross_exchange

    override fun setupListener() {
        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }

    private fun initList() {
        if (crossExchangeActivity != null) {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            // A null value leaves the no-data view as it is; the observer below handles null by
            // showing it.
            crossExchangeActivity!!.data.value?.let {
                if (it.isNotEmpty()) {
                    crossExchangeAdapter.setData(it[0].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        initList()

        crossExchangeActivity?.let { activity ->
            activity.data.observe(
                viewLifecycleOwner
            ) { data ->
                if (!data.isNullOrEmpty()) {
                    // A non-empty list of any size shows only element 0's apps.
                    crossExchangeAdapter.setData(data[0].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}
