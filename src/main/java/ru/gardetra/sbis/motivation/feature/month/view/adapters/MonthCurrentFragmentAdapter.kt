/*
 * Pages MonthCurrentFragment instances over a map from page position to DatePeriod, building each
 * page from that period's from and to. setItems fills the map, and getCount follows its size.
 * setPrimaryItem and destroyItem keep currentPrimaryFragment pointing at the shown page, or null
 * once that page is destroyed.
 */
package ru.gardetra.sbis.motivation.feature.month.view.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/**
 * ФрагментАдаптер для ленты "экрана зарплаты"
 *
 */
class MonthCurrentFragmentAdapter(
        manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var currentPrimaryFragment: Fragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        currentPrimaryFragment = item as? Fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
        // The field is cleared only when the destroyed fragment is the current primary one.
        if (item as? Fragment == currentPrimaryFragment) currentPrimaryFragment = null
    }

    /**
     * Периоды по позициям страниц
     */
    private var mutableItems: Map<Int, DatePeriod> = mutableMapOf ()

    /**
     * A position missing from the map throws NullPointerException.
     */
    override fun getItem(position: Int): Fragment = MonthCurrentFragment.createFragment(mutableItems[position]!!.from, mutableItems[position]!!.to)


    override fun getCount() = getItems().size

    fun getItems() : Map<Int, DatePeriod> = mutableItems

    fun setItems(items: Map<Int, DatePeriod>) {
        // Once the map holds any entry, later calls are ignored. The given map is copied, so
        // changes to it afterwards don't reach the pager.
        if(mutableItems.isEmpty()){
            mutableItems = items.toMutableMap()
            notifyDataSetChanged()
        }
    }


}
