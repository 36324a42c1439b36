package ru.gardetra.sbis.attachments.models.v2.base

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Расширенная версия класса [ru.gardetra.sbis.attachments.models.id.AttachmentId] с поддержкой сериализации.
 */
@Parcelize
data class AttachmentId(

        //region Поля, заполняемые из старого класса
        /**
         * Локальный uuid-идентификатор вложения.
         */
        val id: UUID,

        /**
         * Локальный идентификатор вложения в виде [Long]-числа.
         */
        val idLong: Long,

        /**
         * Внешний идентификатор вложения.
         */
        val cloudId: String? = null,

        /**
         * Локальный идентификатор редакции в виде [Long]-числа.
         */
        val redactionIdLong: Long,

        /**
         * Идентификатор вложения на диске.
         */
        val cloudDiskId: String?,

        /**
         * Идентификатор каталога.
         */
        val catalogId: UUID?,
        //endregion

        //region Дополнительные поля
        /**
         * Идентификатор редакции на диске
         * (аналог старого [ru.gardetra.sbis.attachments.models.id.AttachmentId.diskRedactionUuid]).
         */
        val redactionUuid: UUID? = null,

        /**
         * Внешний идентификатор редакции
         * (аналог старого [ru.gardetra.sbis.attachments.models.id.AttachmentId.appliedRedactionId]).
         */
        val cloudRedactionId: String? = null,

        /**
         * Идентификатор объекта на диске
         * (аналог старого [ru.gardetra.sbis.attachments.models.id.AttachmentId.diskObjectId]).
         */
        val diskObjectId: String? = null
        //endregion
): Parcelable {

    /**
     * Empty companion is the receiver for AttachmentId.fromOldId; removing it breaks that
     * extension and its callers.
     */
    companion object
}
