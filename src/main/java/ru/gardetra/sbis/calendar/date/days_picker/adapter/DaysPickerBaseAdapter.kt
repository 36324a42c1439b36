/*
 * Supplies the observable-property callback that redraws every adapter item, but only when the
 * assigned value differs.
 */
package ru.gardetra.sbis.calendar.date.days_picker.adapter

import android.annotation.SuppressLint
import kotlin.reflect.KProperty

@SuppressLint("NotifyDataSetChanged")
internal fun DaysPickerAdapterBase<*, *>.getOnChange(): (KProperty<*>, Any?, Any?) -> Unit = { _, old, new ->
    if (new != old) notifyDataSetChanged()
}
