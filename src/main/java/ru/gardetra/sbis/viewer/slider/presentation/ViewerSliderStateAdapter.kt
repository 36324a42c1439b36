package ru.gardetra.sbis.viewer.slider.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Адаптер фрагментов вьюеров, которому [ViewerSliderAdapter] передаёт всю работу. Набор вьюеров
 * берётся из [ViewerSliderAdapter.sliderManager]; id элемента - хэш уникального id вьюера.
 */
internal class ViewerSliderStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val wrapper: ViewerSliderAdapter
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = wrapper.sliderManager.getViewersNumber()

    override fun getItemId(position: Int): Long = wrapper.sliderManager.getViewerId(position).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = wrapper.sliderManager.containsViewerByIdHashCode(itemId)

    override fun createFragment(position: Int): Fragment = wrapper.sliderManager.createViewerFragment(position)
}
