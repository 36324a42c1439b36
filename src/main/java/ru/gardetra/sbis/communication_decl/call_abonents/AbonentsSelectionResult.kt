package ru.gardetra.sbis.communication_decl.call_abonents

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат выбора абонента.
 *
 * @property requestKey ключ переданный при создании запроса выбора абонента.
 * @property phone выбранный номер телефона.
 */
@Parcelize
data class AbonentsSelectionResult(
    val requestKey: String,
    val phone: String?,
) : Parcelable
