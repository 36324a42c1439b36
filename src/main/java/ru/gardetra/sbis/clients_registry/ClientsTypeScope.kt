package ru.gardetra.sbis.clients_registry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Поддерживаемые типы клиентов.
 *
 * @property ALL Создание любого клиента.
 * @property ORGANIZATIONS Поддерживает только юр. лиц
 * @property PERSON Поддерживает только физ. лиц.
 */
@Parcelize
enum class ClientsTypeScope : Parcelable {

    /** Создание любого клиента. */
    ALL,

    /**Поддерживает только юр. лиц. */
    ORGANIZATIONS,

    /** Поддерживает только физ. лиц - клиент не может создать юр. лицо. */
    PERSON;

    companion object {

        /**
         * ALL allows both kinds; each narrower scope allows only its own kind.
         */
        fun ClientsTypeScope.canAddOrganizations() = this == ALL || this == ORGANIZATIONS

        fun ClientsTypeScope.canAddPerson() = this == ALL || this == PERSON
    }
}
