/*
 * Builds the filter screen's view in code: a FrameLayout themed with DesignFilterTheme that holds
 * a single RecyclerView. The binding stores itself in a tag on the root view, so bind can later
 * get it back from that view. inflate has to create the root before bind can use it, and bind
 * throws IllegalArgumentException for any root not made by inflate.
 */
package ru.gardetra.sbis.design.filter.content.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.R

/**
 * Вью экрана фильтров: список фильтров.
 *
 * @property root корневая вью.
 */
internal class FilterContentViewBinding private constructor(val root: ViewGroup) {

    /** Список фильтров. */
    val filterList: RecyclerView = RecyclerView(root.context).apply {
        // A fixed id lets the framework save and restore the list's view state, such as its scroll
        // position.
        id = R.id.design_filter_list
        overScrollMode = View.OVER_SCROLL_NEVER
        // With clipToPadding off, rows are drawn into the list's padding while scrolling instead
        // of being cut at it.
        clipToPadding = false
    }

    init {
        // The list fills the width and wraps its height, so the screen grows with its rows inside
        // a root that also wraps content.
        root.addView(filterList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The tag is set in init, so every instance is reachable through bind as soon as it is
        // constructed.
        root.setTag(R.id.design_filter_screen_view_binding, this)
    }

    companion object {

        /** Найти вью экрана, созданную [inflate], по корневой вью [root]. */
        fun bind(root: View): FilterContentViewBinding =
            root.getTag(R.id.design_filter_screen_view_binding) as? FilterContentViewBinding
                ?: throw IllegalArgumentException("FilterContentViewBinding was not found for this root view $root")

        /** Создать вью экрана. */
        fun inflate(inflater: LayoutInflater): FilterContentViewBinding {
            // The RecyclerView uses root.context, so both the root and the list get attributes
            // from DesignFilterTheme.
            val themeWrapper = ContextThemeWrapper(inflater.context, R.style.DesignFilterTheme)
            return FilterContentViewBinding(
                FrameLayout(themeWrapper).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }
}
