/*
 * Pops the scan fragment back to mainFragment when invoked, skipping the call while it is
 * detached.
 */
package com.zendara.voice.translate.ui.scanimage.fragment

import com.zendara.voice.translate.R

class PopToMainFragmentAction(private val fragment: ScanImageFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isAdded) {
            fragment.popFragment(R.id.mainFragment, false)
        }
    }
}
