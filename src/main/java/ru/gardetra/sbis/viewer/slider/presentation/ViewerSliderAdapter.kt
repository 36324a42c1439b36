/*
 * Wraps a ViewerSliderStateAdapter and forwards almost every RecyclerView adapter call to it, so
 * the outer adapter can be handed to a RecyclerView while the inner FragmentStateAdapter does the
 * work. Observer registration is forwarded too, so change notifications raised on the inner
 * adapter reach the RecyclerView directly. The only logic of its own is in state handling: failed
 * restores are logged instead of thrown, and saved state is stripped of every Parcelable value.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderFacade

import timber.log.Timber

/**
 * Обертка над [FragmentStateAdapter].
 */
@SuppressLint("RestrictedApi")
internal class ViewerSliderAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val sliderManager: SliderFacade
) : RecyclerView.Adapter<FragmentViewHolder>() {

    /**
     * The inner adapter receives this wrapper as its third argument.
     */
    private val internal = ViewerSliderStateAdapter(fragmentManager, lifecycle, this)

    init {
        // Calls super directly, because the overridden setHasStableIds only forwards to the inner
        // adapter and would leave this wrapper's own flag at its default.
        super.setHasStableIds(internal.hasStableIds())
    }
    /*
        Методы враппера
     */

    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int {
        return internal.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
    }

    override fun getItemCount(): Int {
        return internal.itemCount
    }

    override fun getItemId(position: Int): Long {
        return internal.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return internal.getItemViewType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyListChanged() {
        // Fires on the inner adapter, whose observers include the RecyclerView's, since
        // registration is forwarded below.
        internal.notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        internal.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        internal.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Forwarding registration means the RecyclerView observes the inner adapter rather than this
     * wrapper.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        internal.registerAdapterDataObserver(observer)
    }

    fun restoreState(savedState: Parcelable) {
        try {
            // FragmentStateAdapter throws IllegalStateException when it cannot accept restored
            // state; that case is only logged, and the adapter keeps its current state.
            internal.restoreState(savedState)
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    /**
     * A state that is not a Bundle is reported through safeThrow and returned unchanged.
     */
    fun saveState(): Parcelable {
        return internal.saveState().also { state ->
            when (state) {
                is Bundle -> {
                    // Iterates over a copy of the key set so that removing entries does not change
                    // the set being looped over; afterwards only the non-Parcelable entries
                    // remain.
                    state.keySet().toMutableSet().forEach { key ->
                        if (state[key] is Parcelable) {
                            state.remove(key)
                        }
                    }
                }
                else -> safeThrow(IllegalStateException("Unexpected saved state type - $state"))
            }
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        internal.setHasStableIds(hasStableIds)
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        internal.setStateRestorationPolicy(strategy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        internal.unregisterAdapterDataObserver(observer)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentViewHolder {
        return internal.onCreateViewHolder(parent, viewType)
    }

    override fun onFailedToRecycleView(holder: FragmentViewHolder): Boolean {
        return internal.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        return internal.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        internal.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: FragmentViewHolder) {
        internal.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        internal.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        internal.onBindViewHolder(holder, position, payloads)
    }
}
