/*
 * Data-binding extensions that pass a list to a date picker list view and turn a theme attribute
 * into a text color; a null list or an unresolved attribute leaves the view unchanged.
 */
package ru.gardetra.sbis.date_picker

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.SimplifiedTextView

@BindingAdapter("calendarData")
fun DatePickerRecyclerView.setCalendarData(data: List<Any>?) {
    data?.let {
        this.showData(it)
    }
}

@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttr(@AttrRes colorResId: Int) {
    ThemeUtil.getDataFromAttrOrNull(this.context, colorResId)?.let {
        this.setTextColor(it)
    }
}

/**
 * Same attribute lookup as the TextView version, but it has no BindingAdapter annotation, so
 * layouts cannot bind it and it runs only when called from code.
 */
fun SimplifiedTextView.setTextColorAttr(@AttrRes colorResId: Int) {
    ThemeUtil.getDataFromAttrOrNull(this.context, colorResId)?.let {
        this.setTextColor(it)
    }
}
