package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea

/**
 * Состояние места работы сотрудника.
 *
 * @param isAvailable    открытие страницы мест работы доступно.
 * @param city           текущий город.
 * @param oldCity        предыдущий город.
 * @param country        текущая страна.
 * @param workplace      текущее место работы.
 * @param oldWorkplace   предыдущее место работы.
 * @param cityInEdit     флаг, определяющий находится ли строка города режиме редактирования.
 * @param workplaceInEdit флаг, определяющий находится ли строка места работы в режиме редактирования.
 * @param editInProgress флаг, определяющий находятся ли строки в процессе редактирования.
 * @param defaultCountry ресурс значения страны по-умолчанию.
 */
@Parcelize
internal data class LocationState(
    val isAvailable: Boolean = false,
    val city: String = "",
    val oldCity: String = "",
    val country: String = "",
    val workplace: String = "",
    val oldWorkplace: String = "",
    val cityInEdit: Boolean = false,
    val workplaceInEdit: Boolean = false,
    val editInProgress: Boolean = false,
    @StringRes val defaultCountry: Int = R.string.my_profile_default_country
) : Parcelable {

    /** Привести к модели отображения мест работы. */
    fun toLocationModel(context: Context, currentFocus: FocusArea): ContactsMviView.LocationModel {
        // Focus is passed on only while the city or workplace row is being edited. Otherwise it is
        // NONE, so a focus left on another area is never applied to these rows. An empty country
        // is replaced by the defaultCountry string resource, which is resolved through the given
        // context each time the model is built.
        return ContactsMviView.LocationModel(
            isVisible = isAvailable,
            city = city,
            country = country.ifEmpty { context.getString(defaultCountry) },
            workplace = workplace,
            cityInEdit = cityInEdit,
            workplaceInEdit = workplaceInEdit,
            focusArea = if (cityInEdit || workplaceInEdit) currentFocus else FocusArea.NONE
        )
    }

}
