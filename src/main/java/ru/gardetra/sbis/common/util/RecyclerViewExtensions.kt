package ru.gardetra.sbis.common.util

import androidx.recyclerview.widget.RecyclerView

/** @see RecyclerViewExt.findFirstVisibleItemPosition */
fun RecyclerView.findFirstVisibleItemPosition(): Int = RecyclerViewExt.findFirstVisibleItemPosition(this)

/** @see RecyclerViewExt.findLastVisibleItemPosition */
fun RecyclerView.findLastVisibleItemPosition(): Int = RecyclerViewExt.findLastVisibleItemPosition(this)

/** @see RecyclerViewExt.findFirstCompletelyVisibleItemPosition */
fun RecyclerView.findFirstCompletelyVisibleItemPosition(): Int =
    RecyclerViewExt.findFirstCompletelyVisibleItemPosition(this)

/** @see RecyclerViewExt.findLastCompletelyVisibleItemPosition */
fun RecyclerView.findLastCompletelyVisibleItemPosition(): Int =
    RecyclerViewExt.findLastCompletelyVisibleItemPosition(this)

/** @see RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition */
fun RecyclerView.findFirstBeginningVisibleOrSingleItemPosition(): Int =
    RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(this)
