/*
 * Reports only page selections made by a user drag, as OnPageSelectedBySwipe; selections made
 * while no drag has started are ignored.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import androidx.viewpager2.widget.ViewPager2

/**
 * Колбэк на изменение пейджинга фрагментов.
 * @param dispatchEvent Входное событие.
 */
internal class MonthPagerOnPageChangeCallback(private val dispatchEvent: (Event) -> Unit) :
    ViewPager2.OnPageChangeCallback() {

    private var isUserScroll = false

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> isUserScroll = false
            ViewPager2.SCROLL_STATE_DRAGGING -> isUserScroll = true
        }
    }

    override fun onPageSelected(position: Int) {
        if (isUserScroll) {
            dispatchEvent(Event.OnPageSelectedBySwipe(position))
            // Cleared so one drag reports at most one selection; the flag also clears when
            // scrolling goes idle.
            isUserScroll = false
        }
    }
}
