package ru.gardetra.sbis.clients_filters_feature

import android.os.Parcelable

import androidx.annotation.IntRange

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.ContactType

/**
 * Данные настройки списка выбранных контактов.
 *
 * @param limit           Лимит контактов для выбора.
 * @param contactTypes    Типы контактов, которые можно выбирать.
 */
@Parcelize
data class IncludedContactsConfig(
    @IntRange(from = 1, to = Int.MAX_VALUE.toLong()) val limit: Int = DEFAULT_LIMIT,
    val contactTypes: List<ContactType> = listOf(
        ContactType.SUPPORT_SALE_PHONE,
        ContactType.PHONE,
        ContactType.WORK_PHONE,
        ContactType.HOME_PHONE,
        ContactType.MOBILE_PHONE
    )
) : Parcelable {
    companion object {
        private const val DEFAULT_LIMIT = 2
    }
}
