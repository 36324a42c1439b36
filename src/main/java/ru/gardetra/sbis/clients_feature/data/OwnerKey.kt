package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Класс для идентификации владельца(ответственного) / клиент-контрагента
 * @property id локальный идентификатор - для контрагентов, физ лиц и юр лиц
 * @property uuid идентификатор ответственного пользователя / клиент-контрагента
 * @property type признак типа владельца
 *
 * @constructor для физ и юр лица или когда не знаем тип
 * @param uuid идентификатор ответственного пользователя / клиент-контрагента
 * @param type признак типа владельца
 *
 * @constructor для контрагентов, по локальному идентификатору
 * @param id локальный идентификатор
 * @param type признак типа владельца
 */
@Parcelize
data class OwnerKey(val id: Int?, val uuid: UUID?, val type: OwnerType) : Parcelable {

    /**
     * A uuid key never equals an id key from the other constructor, because one has id null and
     * the other has uuid null.
     */
    constructor(uuid: UUID, type: OwnerType) : this(null, uuid, type)
    /**
     * Local id only, with uuid left null.
     */
    constructor(id: Int, type: OwnerType) : this(id, null, type)

    /**
     * isUnknown checks only type, so a key carrying an id or uuid still counts as unknown when its
     * type is UNKNOWN.
     */
    companion object {
        /**
         * Возвращает пустой ключ.
         */
        val unknown = OwnerKey(null, null, OwnerType.UNKNOWN)

        /**
         * Признак относится ли владелец к клиент-контрагенту(юрлицу).
         */
        val OwnerKey.isLegalClient get() = type == OwnerType.CONTRACTOR

        /**
         * Признак того что переданы некорректные данные для вычисления владельца
         */
        val OwnerKey.isUnknown get() = type == OwnerType.UNKNOWN
    }
}
