/*
 * Connects data binding to the views: one adapter turns nullable bound names into empty strings
 * before handing them to setData, and the other strips a view's background and padding when asked
 * to.
 */
@file:JvmName("PersonMainDetailsViewKt")

package ru.gardetra.sbis.client_details.ui.card.ui

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.clients_feature.data.Gender

/**
 * [BindingAdapter] для установки параметров отображения основных данных клиента.
 */
@BindingAdapter("lastName", "firstName", "patronymic", "gender")
internal fun PersonMainDetailsView.setPersonMainDetails(
    lastName: String?, firstName: String?, patronymic: String?, gender: Gender?
) {
    // Null values become empty strings, so setData hides the matching view.
    this.setData(
        lastName ?: "",
        firstName ?: "",
        patronymic ?: "",
        gender
    )
}

/**
 * [BindingAdapter] для очистки внешнего вида элемента списка.
 */
@BindingAdapter("clientDetailsClearListAppearance")
fun View.clearListAppearance(shouldReset: Boolean) {
    // False leaves the view unchanged; a background or padding removed earlier is not put back.
    if (shouldReset) {
        background = null
        setPadding(0, 0, 0, 0)
    }
}
