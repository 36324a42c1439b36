package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View

/**
 * Делегат, при котором шапка сворачивается всегда (например, над ViewPager).
 */
internal class SbisAppBarAlwaysEnableScrollBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {
    override fun isScrollEnabled(child: View): Boolean = true
}
