package ru.gardetra.sbis.clients_registry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Корневые папки.
 *
 * @property All Все клиенты.
 * @property Clients Клиенты.
 * @property Suppliers Поставщики.
 */
sealed interface CrmRootFolder : Parcelable {

    /**
     * Each root is a parcelable singleton, so it can be passed in arguments.
     */
    @Parcelize
    data object All : CrmRootFolder

    @Parcelize
    data object Clients : CrmRootFolder

    @Parcelize
    data object Suppliers : CrmRootFolder
}
