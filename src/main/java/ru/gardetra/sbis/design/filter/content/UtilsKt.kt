/*
 * Provides helpers for filter item models. One builds a menu item id from the hashes of a model's
 * title and value. The other writes a value into a Bundle under the model's key, with the Bundle
 * type chosen by the model's subtype.
 */
@file:JvmName("UtilsKt")

package ru.gardetra.sbis.design.filter.content

import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel

/** @SelfDocumented */
fun SbisFilterItemModel<*>.getMenuItemId(): String {
    // The id depends only on the sum of the two hashes. An overflowing sum wraps, and toHexString
    // prints it unsigned: a sum of 255 gives "ff" and a sum of -1 gives "ffffffff".
    val id = Integer.toHexString(title.hashCode() + value.hashCode())
    return id
}

/** @SelfDocumented */
fun <T> SbisFilterItemModel<T>.putValueInBundle(bundle: Bundle, value: Any?) {
    // A boolean model throws when value is null or not a Boolean. Selector and catalog models
    // store null when value is not a Collection and drop elements that are not Parcelable. A
    // selector item stores nothing.
    when (this) {
        is SbisFilterBooleanModel -> bundle.putBoolean(key, value as Boolean)
        is SbisFilterSelectorModel<*> -> bundle.putParcelableArrayList(key, (value as? Collection<*>)?.filterIsInstance<Parcelable>()?.asArrayList())
        is SbisFilterPeriodModel -> {
            // A null value is stored as a null Parcelable, and any type other than DatePeriod
            // throws on this cast.
            val datePeriod = value as DatePeriod?
            bundle.putParcelable(key, datePeriod)
        }
        is SbisFilterCatalogModel<*, *> -> bundle.putParcelableArrayList(key, (value as? Collection<*>)?.filterIsInstance<Parcelable>()?.asArrayList())
        is SbisFilterSelectorItem<*> -> Unit
    }
}
