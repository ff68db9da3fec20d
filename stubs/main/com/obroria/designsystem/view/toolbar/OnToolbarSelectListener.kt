// Stand-in for the maker's design-system toolbar listener (com.obroria.designsystem, no public artifact).
package com.obroria.designsystem.view.toolbar

interface OnToolbarSelectListener {
    fun onSelectClick()
}
