package ru.gardetra.sbis.client_details.ui.options.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_decl.data.PersonalData

/**
 * Модель для данных на странице опций
 */
@Parcelize
internal data class OptionsModel(
    val personalData: PersonalData?,
    val additionalFieldsValues: String?
) : Parcelable
