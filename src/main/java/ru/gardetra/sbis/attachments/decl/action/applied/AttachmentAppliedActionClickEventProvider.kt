package ru.gardetra.sbis.attachments.decl.action.applied

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий нажатия на прикладные операции над вложением.
 */
interface AttachmentAppliedActionClickEventProvider : Feature {

    /**
     * События нажатия на прикладные операции в деталях вложения.
     */
    fun attachmentDetailsAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent>
}
