package ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные данные сертификата о подписании для отображения.
 */
@Parcelize
internal data class AdditionalDetailsData(
    val issuerField: CharSequence? = null,

    val serialNumberField: CharSequence? = null,

    val thumbprintField: CharSequence? = null,

    @StringRes
    val licenseField: Int? = null,

    val identificationMethodField: CharSequence? = null
) : Parcelable {

    /**
     * Все поля отсутствуют.
     */
    @IgnoredOnParcel
    val isEmpty: Boolean =
        issuerField == null
                && serialNumberField == null
                && thumbprintField == null
                && licenseField == null
                && identificationMethodField == null
}
