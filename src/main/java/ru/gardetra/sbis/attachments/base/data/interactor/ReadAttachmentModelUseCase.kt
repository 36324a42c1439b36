package ru.gardetra.sbis.attachments.base.data.interactor

import android.os.Parcelable

import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Вспомогательный сценарий, предоставляющий базовые данные о вложении.
 */
interface ReadAttachmentModelUseCase : Parcelable {

    /**
     * Получение данных о вложении.
     *
     * @param id информация о вложении.
     * @param fromCache получить данные о вложении из кеша.
     * @param afterUpdate отправлять ли [AttachmentUpdatedEvent] при успешном получении модели вложения.
     * @param documentBlObjectName имя бл-объекта документа. Параметр не влияет на результат.
     */
    @SchedulerSupport(io.reactivex.annotations.SchedulerSupport.IO)
    fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean,
        afterUpdate: Boolean,
        documentBlObjectName: String? = null
    ): Single<AttachmentModel>
}
