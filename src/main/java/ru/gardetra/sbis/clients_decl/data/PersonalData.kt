package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Персональная информация, относящаяся к клиенту.
 */
@Parcelize
data class PersonalData(
    /**
     * ИНН.
     */
    val inn: String?,

    /**
     * СНИЛС.
     */
    val snils: String?,

    /**
     * Удостоверение личности.
     */
    val idDocument: IdDocument?
) : Parcelable
