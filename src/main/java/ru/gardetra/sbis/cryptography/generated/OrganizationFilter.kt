package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Фильтр по организации
 */
@Keep
@Parcelize
data class OrganizationFilter (
    /**
     * Признак участника документооборота - физическое лицо
     */
    var isPhysic: Boolean = false,
    /**
     * Признак участника документооборота - с подразделениями
     */
    var withAffiliates: Boolean = false,
    /**
     * Признак участника документооборота - дополнительно указать подразделения с признаком отправителя в документе
     */
    var separateSender: Boolean = false,
    /**
     * Признак участника документооборота - искать плоским списком если найдены по строке поиска
     */
    var flatListWhenSearching: Boolean = false,
    /**
     * Признак участника документооборота - поиск по полю "Кому предоставлен доступ к бухгалтерии"
     */
    var accountingDelegation: Boolean = false,
    /**
     * ИНН организации которая используется для сужения выборки. (Можно использовать части ИНН)
     */
    var inn: String? = null
): Parcelable
