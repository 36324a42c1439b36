package ru.gardetra.sbis.attachments.decl

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, предоставляющая поток для получения сообщений о событиях, произошедших с вложениями
 * (переименование, удаление и т. д.)
 */
interface AttachmentEventProvider : Feature {
    /**
     * Наблюдаемый поток ивентов.
     *
     * @return поток ивентов.
     */
    fun eventsObservable(): Observable<AttachmentEvent>
}
