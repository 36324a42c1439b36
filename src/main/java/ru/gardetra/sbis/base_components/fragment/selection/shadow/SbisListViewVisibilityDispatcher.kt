/*
 * Narrows the list lookup to the recyclerView inside an AbstractListView content view.
 */
package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.AbstractListView

/**
 * [ShadowVisibilityDispatcher] для содержимого-[AbstractListView]: следит за его внутренним списком.
 */
class SbisListViewVisibilityDispatcher : RecyclerViewVisibilityDispatcher() {

    override fun findRecyclerView(contentView: View): RecyclerView? =
        (contentView as? AbstractListView<*, *>)?.recyclerView ?: super.findRecyclerView(contentView)
}
