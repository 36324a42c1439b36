/*
 * Scrolls a possibly null RecyclerView to the last position its layout manager reports.
 */
package ru.gardetra.sbis.my_documents.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView?.scrollToLastItem() {
    this?.layoutManager?.itemCount?.let { this.scrollToPosition(it - 1) }
}
