package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import java.util.UUID

/**
 * Сервис для доступа к данным о вложении
 */
interface ReadAttachmentModelService {

    /**
     * Вернуть модель вложения, используя идентификатор [id]
     */
    @Throws(Exception::class)
    suspend fun readAttachmentModel(id: AttachmentId, fromCache: Boolean): AttachmentModel

    /**
     * Создать поток событий с информацией о том, какие вложения обновились.
     */
    fun createUpdateEvent(): Flow<UUID>

    /**
     * Фабрика для создания сервиса доступа к данным о вложении
     */
    interface Factory : Parcelable {

        /**
         * Создать сервис доступа к данным о вложении
         */
        fun create(): ReadAttachmentModelService
    }
}
