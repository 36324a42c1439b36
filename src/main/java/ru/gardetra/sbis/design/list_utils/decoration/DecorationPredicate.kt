package ru.gardetra.sbis.design.list_utils.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Условие применения декорации к элементу [view] списка [parent].
 */
typealias DecorationPredicate = (view: View, parent: RecyclerView, state: RecyclerView.State) -> Boolean
