package ru.gardetra.sbis.clients_registry

import android.os.Parcelable

/**
 * Данные для конфигурации ячейки клиента в реестре: какие реквизиты показывать.
 */
interface ItemConfiguration : Parcelable {

    /** Показывать ИНН. */
    val showInn: Boolean

    /** Показывать КПП. */
    val showKpp: Boolean

    /** Показывать адрес. */
    val showAddress: Boolean

    /** Показывать номер телефона. */
    val showPhoneNumber: Boolean
}
