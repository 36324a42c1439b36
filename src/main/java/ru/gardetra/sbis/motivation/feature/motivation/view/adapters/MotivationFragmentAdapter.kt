/*
 * Backs a ViewPager with an ordered, mutable list of MotivationToolbarTabs. The page count is the
 * list size, each page's fragment comes from the tab's createFragment, and its title comes from
 * the tab's string resource. Every mutation calls notifyDataSetChanged so the pager reads the new
 * count again. Only the visible fragment is resumed.
 */
package ru.gardetra.sbis.motivation.feature.motivation.view.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.gardetra.sbis.motivation.presentation.ui.host.MotivationToolbarTabs

/**
 * Адаптер для отображения fragment при каноничной верстке
 */
class MotivationFragmentAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val tabsFragments = mutableListOf<MotivationToolbarTabs>()

    /**
     * Добавление fragment'а с его названием в адаптер
     */
    fun addTabFragment(tabs: MotivationToolbarTabs) {
        tabsFragments.add(tabs)
        notifyDataSetChanged()
    }

    /**
     * Добавление fragment'ов с их названиями в адаптер
     */
    fun addTabFragments(list: List<MotivationToolbarTabs>) {
        tabsFragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabsFragments.size

    /**
     * If createFragment returns null, the !! throws a NullPointerException here.
     */
    override fun getItem(position: Int): Fragment = tabsFragments[position].createFragment()!!

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabsFragments[position].title)

    /**
     * Throws NoSuchElementException when called on an empty list; otherwise the pager loses its
     * last page.
     */
    fun removeLastFragment() {
        tabsFragments.removeLast()
        notifyDataSetChanged()
    }
}
