/*
 * Keeps the parcelable state of the contacts city block and turns it into the view's location
 * model, putting a localized default in place of a missing country.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView

/** Внутреннее состояние блока города в контактах. */
@Parcelize
internal data class CityState(
        val isAvailable: Boolean = false,
        val city: String = "",
        val country: String = "",
        @StringRes val defaultCountry: Int = R.string.my_profile_default_country
) : Parcelable {

    /**
     * Visibility follows isAvailable. An empty country becomes the defaultCountry string resource
     * read through context. City is passed on as it is, even when empty.
     */
    fun toCityStateModel(context: Context): ContactsMviView.LocationModel =
            ContactsMviView.LocationModel(
                    isVisible = isAvailable,
                    city = city,
                    country = country.ifEmpty { context.getString(defaultCountry) }
            )
}
