/*
 * Gives a notification item a settable attachment list manager that mappers fill and read.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment

import ru.gardetra.sbis.notification_ui.view.documentlistview.AbstractDocumentListViewManager

interface AttachmentManagerHolder {

    var documentListViewManager: AbstractDocumentListViewManager?
}
