/*
 * Lists the apps of the second group in the host activity's data and toggles a no-data view.
 * initList applies any value already loaded, an observer on the view lifecycle repeats this on
 * each update, and reload asks the activity to fetch again.
 */
package com.lib.crossexchange.fragment

import android.view.View
import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {

    override fun onLayout() = R.layout.fragment_other_cross_exchange

    override fun setupListener() {

        binding.tvReload.setOnClickListener {
            crossExchangeActivity?.loadDataAgain()
        }
    }

    private fun initList() {
        if (crossExchangeActivity != null) {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            crossExchangeActivity!!.data.value?.let {
                // With a one-element list, index 1 does not exist, so the no-data view is shown
                // instead.
                if (it.size > 1) {
                    crossExchangeAdapter.setData(it[1].apps)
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
                this.viewLifecycleOwner
            ) { data ->
                if (!data.isNullOrEmpty() && data.size >= 2) {
                    crossExchangeAdapter.setData(data[1].apps)
                    binding.viewNoData.visibility = View.GONE
                } else {
                    binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}
