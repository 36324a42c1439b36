package ru.gardetra.sbis.deals.feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Класс с информацией о вызываемой карточке.
 */

sealed class DealOpenArgs : Parcelable {

    /**
     * Both variants answer the same three getters, so callers need not know which one they hold.
     */
    abstract fun getExtId(): String
    abstract fun getType(): String
    abstract fun getUuid(): UUID

    /**
     * @property extId [String] внешний идентификатор сдки
     * @property uuid [UUID] идентификатор сдки
     * @property type [String] тип документа
     */
    @Parcelize
    class IdsOnly(
        private val extId: String,
        private val uuid: UUID,
        private val type: String
    ) : DealOpenArgs() {
        override fun getExtId() = extId
        override fun getType() = type
        override fun getUuid() = uuid
    }

    /**
     * @property details [DealMainDetails] основные детали сдки
     */
    @Parcelize
    class Detailed(val details: DealMainDetails) : DealOpenArgs() {
        /**
         * These read from details instead of storing copies, so they always match its fields.
         */
        override fun getExtId() = details.extId
        override fun getType() = details.type
        override fun getUuid() = details.uuid
    }
}
