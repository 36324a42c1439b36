/*
 * Arranges counters in a wrapping flexbox that also acts as a CollectionView. It owns a
 * HelloScreenCounterAdapter, receives items through setViewModel, and turns the adapter's
 * positional click callback into the clicked HelloScreenCounterItem for the outer listener.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.utils.drawables.OffsetDividerDrawable

/**
 * Лейаут для счетчика.
 *
 */
@SuppressLint("ViewConstructor")
internal class HelloScreenCounterLayout(
    context: Context,
    styleHolder: HelloScreenCounterStyleHolder,
    clickListener: CounterLayoutClickListener
) : FlexboxLayout(context), CollectionView {

    private val adapter: HelloScreenCounterAdapter
    private val counterClickListener = object : CounterClickListener {
        override fun onClick(position: Int) {
            // Looks the item up in the adapter's current list at the moment of the click.
            clickListener.onCounterClick(adapter.items[position])
        }
    }

    init {
        flexWrap = FlexWrap.WRAP
        // Dividers are shown only between rows and between items, sized by the style's gap values;
        // horizontal dividers take the vertical gap size.
        showDividerHorizontal = SHOW_DIVIDER_MIDDLE
        showDividerVertical = SHOW_DIVIDER_MIDDLE
        dividerDrawableHorizontal = OffsetDividerDrawable(styleHolder.counterVerticalGapSize)
        dividerDrawableVertical = OffsetDividerDrawable(styleHolder.counterHorizontalGapSize)
        adapter = HelloScreenCounterAdapter(context, styleHolder, counterClickListener)
        adapter.attachView(this)
    }

    override fun addChildInLayout(child: View, position: Int) {
        // Passing true adds the child without requesting a new layout, and the child keeps the
        // Flexbox params set by the adapter.
        addViewInLayout(child, position, child.layoutParams, true)
    }

    /**
     * Установить новую модель представления для счетчиков.
     */
    fun setViewModel(vm: HelloScreenCounterViewModel) {
        adapter.items = vm.items
    }

    /**
     * Слушатель нажатий на счетчик.
     */
    internal fun interface CounterLayoutClickListener {

        /**
         * Отпределенный счетчик был нажат.
         */
        fun onCounterClick(counterItem: HelloScreenCounterItem)
    }
}
