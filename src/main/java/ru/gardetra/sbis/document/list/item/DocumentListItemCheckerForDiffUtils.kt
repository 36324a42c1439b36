/*
 * Tells DiffUtils whether two document list items are the same row and whether their visible
 * content matches. Row identity is the document uuid alone. Content equality compares the
 * observable fields one by one and stops at the first difference, so the order of the checks only
 * affects how early it returns.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Проверка контента [DocumentListItem] для использования в DiffUtils.
 *
 */
object DocumentListItemCheckerForDiffUtils : ItemChecker.ForDiffUtils<DocumentListItem>() {

    /**
     * Сравнение по полям контента.
     *
     * @param oldItem существуюющий элемент
     * @param newItem новый элемент
     */
    override fun areContentsTheSame(oldItem: DocumentListItem, newItem: DocumentListItem): Boolean {
        if (oldItem === newItem) return true
        if (oldItem.itemIcon.get() != newItem.itemIcon.get()) return false
        if (oldItem.itemIconDescription.get() != newItem.itemIconDescription.get()) return false
        if (oldItem.formattedDate.get() != newItem.formattedDate.get()) return false
        if (oldItem.formattedTerm.get() != newItem.formattedTerm.get()) return false
        if (oldItem.termColor.get() != newItem.termColor.get()) return false
        if (oldItem.isShowClock.get() != newItem.isShowClock.get()) return false
        if (oldItem.comment.get() != newItem.comment.get()) return false
        if (oldItem.isUnread.get() != newItem.isUnread.get()) return false
        if (oldItem.isShowBell.get() != newItem.isShowBell.get()) return false
        // Description parts are compared through the delegate's own notEquals rather than through
        // a single observable field.
        if (oldItem.descriptionDelegate.notEquals(newItem.descriptionDelegate)) return false
        if (oldItem.isImportant.get() != newItem.isImportant.get()) return false
        if (oldItem.stateIcon.get() != newItem.stateIcon.get()) return false
        if (oldItem.stateColor.get() != newItem.stateColor.get()) return false
        if (oldItem.milestone.get() != newItem.milestone.get()) return false
        if (oldItem.phase.get() != newItem.phase.get()) return false
        if (oldItem.phaseColor.get() !== newItem.phaseColor.get()) return false
        if (oldItem.attachmentsList.get() != newItem.attachmentsList.get()) return false
        // Click handlers count as content, so a new item whose handler objects are not equal to
        // the old ones is reported as changed even when every displayed field matches.
        if (oldItem.actionOnTaskClick.get() != newItem.actionOnTaskClick.get()) return false
        if (oldItem.actionOnPersonClick.get() != newItem.actionOnPersonClick.get()) return false
        // Getting here means every compared field matched. receiptDate, commentAuthorPhotoData and
        // the swipe menu delegate are not part of this check, so a difference only in them leaves
        // the content unchanged.
        return true
    }

    /**
     * Сравнение по идентификатору документа
     *
     * @param oldItem существуюющий элемент
     * @param newItem новый элемент
     */
    override fun areItemsTheSame(oldItem: DocumentListItem, newItem: DocumentListItem) =
        oldItem.uuid == newItem.uuid
}
