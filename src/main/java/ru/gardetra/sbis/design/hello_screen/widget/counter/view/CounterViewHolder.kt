/*
 * Binds a HelloScreenCounterItem to its CounterView and reports clicks with the holder's adapter
 * position.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * ViewHolder для [CounterView]
 *
 */
internal class CounterViewHolder(
    private val counterView: CounterView,
    private val clickListener: CounterClickListener,
) : CollectionView.ViewHolder(counterView) {

    init {
        counterView.setOnClickListener {
            // The position is read at click time, so it matches the holder's current place in the
            // list.
            clickListener.onClick(adapterPosition)
        }
    }

    fun bind(item: HelloScreenCounterItem) {
        counterView.setStyle(
            item.style.isBigStyle,
            item.style.zenThemeColor,
            item.style.isAdditionalBottomGap
        )
        counterView.setContent(item.icon, item.text)
    }

}
