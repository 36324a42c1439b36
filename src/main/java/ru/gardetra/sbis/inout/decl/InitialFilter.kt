package ru.gardetra.sbis.inout.decl

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Фильтр для настройки начальных параметров в списке документов
 *
 * @param byOrganization организация, по которой накладывается фильтр
 */
@Parcelize
class InitialFilter(
            val byOrganization: Item? = null
        ) : Parcelable {

    /**
     * Item must be Parcelable itself, because the parcelized InitialFilter stores it.
     */
    @Parcelize
    class Item(val id: UUID, val name: String) : Parcelable
}
