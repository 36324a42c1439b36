/*
 * Binding adapters that set up a RecyclerView of CadresEdoVM items, and apply padding and height
 * given as dimension resource ids. The padding adapter declares requireAll = false, so any subset
 * of its four attributes may be bound. A side whose id is null or 0 keeps the view's current
 * padding.
 */
package ru.gardetra.sbis.document

import android.view.View

import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoAdapter
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator

@BindingAdapter("bindCadresAdapter", "bindMarginEndDecorator", "bindCadresItems")
fun bindCadresAdapter(view: RecyclerView, adapter: CadresEdoAdapter, marginEndDecorator: MarginEndDecorator, list: List<CadresEdoVM>) {
    view.apply {
        // An existing layout manager is kept, and a LinearLayoutManager is created only when none
        // is set.
        layoutManager = layoutManager ?: LinearLayoutManager(view.context)
        // Item animations are turned off entirely for this list.
        itemAnimator = null
        // The decoration at index 0 is removed before the new one is added, so repeated bindings
        // do not stack margins. Any other decoration sitting at index 0 would be removed in its
        // place.
        if (itemDecorationCount > 0)
            removeItemDecorationAt(0)
        addItemDecoration(marginEndDecorator)
        // reload runs only while the list has no adapter yet, that is, on the first binding. Later
        // calls with a new list attach the adapter without reloading it here.
        if (this.adapter == null)
            adapter.reload(list)
        // This assignment must come after the null check, because the check reads the adapter the
        // list had before this call.
        this.adapter = adapter
    }
}

/**
 * Null and 0 both mean that no resource is given, because 0 is never a valid resource id.
 */
private fun Int?.isValidRes(): Boolean = this != null && this != 0

@BindingAdapter(
        "attrPaddingStart", "attrPaddingTop",
        "attrPaddingEnd", "attrPaddingBottom",
        requireAll = false
)
fun View.setCustomPaddingFromRes(
        @DimenRes
        paddingStart: Int?,
        @DimenRes
        paddingTop: Int?,
        @DimenRes
        paddingEnd: Int?,
        @DimenRes
        paddingBottom: Int?
) {
    val res = context.resources

    // Example: if only attrPaddingTop is bound to a valid id, the top padding becomes that
    // dimension in pixels. Left, right and bottom keep paddingLeft, paddingRight and
    // paddingBottom.
    setPadding(
            if (paddingStart.isValidRes()) { res.getDimensionPixelSize(paddingStart!!) } else paddingLeft,
            if (paddingTop.isValidRes()) { res.getDimensionPixelSize(paddingTop!!) } else this.paddingTop,
            if (paddingEnd.isValidRes()) { res.getDimensionPixelSize(paddingEnd!!) } else paddingRight,
            if (paddingBottom.isValidRes()) { res.getDimensionPixelSize(paddingBottom!!) } else this.paddingBottom
    )
}

@BindingAdapter("attrHeight")
fun View.setHeight(@DimenRes height: Int) {
    // An id of 0 leaves the height unchanged. Otherwise the dimension's pixel size is written into
    // the existing layout params, which must already be set.
    if (height.isValidRes()) layoutParams.height = resources.getDimensionPixelSize(height)
}
