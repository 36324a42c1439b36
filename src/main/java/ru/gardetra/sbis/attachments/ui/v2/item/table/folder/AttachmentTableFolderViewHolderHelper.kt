/*
 * Gives the common table item helper what it needs for folder rows. The state provider, click
 * handler, pool and signs handler go straight to the base constructor. The only folder-specific
 * part is the view-holder type key.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table.folder

import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSignsClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewHolderHelper
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider

/** Помощник по созданию/переиспользованию вью и вью-моделей папки в табличном формате. */
internal class AttachmentTableFolderViewHolderHelper internal constructor(
    stateProvider: AttachmentStateProvider,
    clickHandler: AttachmentClickHandler,
    viewPool: AttachmentTableFolderViewPool,
    signsClickHandler: AttachmentSignsClickHandler
) : AttachmentTableItemViewHolderHelper<AttachmentTableFolderView, AttachmentTableFolderViewModel>(
    stateProvider, clickHandler, viewPool, signsClickHandler
) {

    /**
     * The FOLDER key keeps folder rows apart from other table row kinds, such as uploading files.
     */
    override val viewHolderType: Any get() = AttachmentTableItemViewHolderTypes.FOLDER.value
}
