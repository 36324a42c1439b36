package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель секции клиентов и контактов.
 *
 * @param client Клиент.
 * @param contacts Контакты.
 */
@Parcelize
data class ClientContactsSectionModel(
    val client: SectionClient? = null,
    val contacts: List<SectionContact> = emptyList()
) : Parcelable
