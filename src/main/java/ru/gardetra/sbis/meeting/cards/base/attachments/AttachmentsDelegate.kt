/*
 * Declares a contract that drives two attachment card viewers together, one for attachments and
 * one for records. Callers set their catalogs from a MeetingBase model, set the allowed actions,
 * bind both viewers to an AndroidComponent and refresh them.
 */
package ru.gardetra.sbis.meeting.cards.base.attachments

import java.util.EnumSet

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.meetings.generated.MeetingBase

interface AttachmentsDelegate {
    /**Вьювер вложений*/
    val attachmentsViewer: AttachmentCardListViewer
    /**Вьювер записей*/
    val recordsViewer: AttachmentCardListViewer

    /**Инициализация каталогов вьюверов*/
    fun initCatalogParams(model: MeetingBase)
    /**Инициализация [AttachmentActionType]*/
    fun initAllowedActions(actions: EnumSet<AttachmentActionType>)
    /**Привязка вьюверов к [AndroidComponent]*/
    fun attachToAndroidComponent(androidComponent: AndroidComponent)
    /**Обновить содержимое вьюверов*/
    fun refresh()
}
