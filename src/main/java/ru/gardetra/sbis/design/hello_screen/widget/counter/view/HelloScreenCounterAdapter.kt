/*
 * Feeds HelloScreenCounterItem values into a CollectionView. Assigning items notifies the view,
 * onCreateViewHolder makes a CounterView with Flexbox wrap-content params, and onBindViewHolder
 * binds the item at each position.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import android.content.Context

import com.google.android.flexbox.FlexboxLayout

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.hello_screen.R

/**
 * Адаптер для счетчиков на виджете на базе [CollectionView].
 *
 */
internal class HelloScreenCounterAdapter(
    private val context: Context,
    private val styleHolder: HelloScreenCounterStyleHolder,
    private val clickListener: CounterClickListener,
) : CollectionView.Adapter<CounterViewHolder>() {

    var items: List<HelloScreenCounterItem> = emptyList()
        set(value) {
            // Data-class equality means that an equal list of equal items triggers no
            // notifyDataChanged.
            if (field != value) {
                field = value
                notifyDataChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CounterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CounterViewHolder {
        val counterView = CounterView(context, styleHolder)
        counterView.id = R.id.design_hello_screen_counter_view
        // CounterView.setStyle casts to FlexboxLayout.LayoutParams, so these must be set before
        // the first bind; setStyle may later switch the width to MATCH_PARENT.
        counterView.layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        return CounterViewHolder(counterView, clickListener)
    }
}
