package com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout

/**
 * Keeps each row's open or closed state by id, so a recycled SwipeRevealLayout shows the state of
 * the row it is bound to. With open-only-one set, opening a row closes the others.
 */
class ViewBinderHelper {
    private val _openStates = mutableMapOf<Int, Boolean>()
    private val _layouts = mutableMapOf<Int, SwipeRevealLayout>()
    private var _openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        _openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: Int) {
        // A recycled layout stops standing for the row it showed before.
        _layouts.entries.removeAll { it.value === layout }
        _layouts[id] = layout

        layout.onStateChanged = null
        if (_openStates[id] == true) layout.open(false) else layout.close(false)

        layout.onStateChanged = { isOpened ->
            _openStates[id] = isOpened
            if (isOpened && _openOnlyOne) {
                _openStates.keys.filter { it != id }.forEach { _openStates[it] = false }
                _layouts.filterKeys { it != id }.values.forEach { it.close(true) }
            }
        }
    }
}
