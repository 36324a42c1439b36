/*
 * Updates an existing list item in place from a freshly built item with the same uuid, so bound
 * views keep their model and react only to field changes. merge copies each field from newItem
 * into oldItem, hands description and swipe menu state to their own merge methods, and finally
 * swaps in the new click handlers and receipt date.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Стратегия слияния моделей, используемая адаптером при обновлении для [DocumentListItem].
 *
 */
object DocumentListItemCheckerForViewModelMerge : ItemChecker.ForViewModelMerge<DocumentListItem>() {

    override fun areItemsTheSame(oldItem: DocumentListItem, newItem: DocumentListItem) = oldItem.uuid == newItem.uuid

    override fun merge(oldItem: DocumentListItem, newItem: DocumentListItem) {
        if (oldItem === newItem) return
        // An icon equal to the current one is not set again.
        if (oldItem.itemIcon.get() != newItem.itemIcon.get()) {
            oldItem.itemIcon.set(newItem.itemIcon.get())
        }
        oldItem.itemIconDescription.set(newItem.itemIconDescription.get())
        oldItem.formattedDate.set(newItem.formattedDate.get())
        oldItem.formattedTerm.set(newItem.formattedTerm.get())
        oldItem.termColor.set(newItem.termColor.get())
        oldItem.isShowClock.set(newItem.isShowClock.get())
        oldItem.comment.set(newItem.comment.get()) //may have null value here
        oldItem.commentAuthorPhotoData.set(newItem.commentAuthorPhotoData.get())
        // Changing isUnread fires the callback registered in DocumentListItem, which updates the
        // old description and, for a RegistrySwipeMenuDelegate, the swipe menu.
        oldItem.isUnread.set(newItem.isUnread.get())
        oldItem.isShowBell.set(newItem.isShowBell.get())
        // A null unread flag is passed as false.
        oldItem.descriptionDelegate.merge(newItem.descriptionDelegate, newItem.isUnread.get() ?: false)
        oldItem.isImportant.set(newItem.isImportant.get())
        oldItem.stateIcon.set(newItem.stateIcon.get())
        oldItem.stateColor.set(newItem.stateColor.get())
        oldItem.milestone.set(newItem.milestone.get())
        oldItem.phase.set(newItem.phase.get())
        oldItem.swipeMenuDelegate.merge(newItem.swipeMenuDelegate)

        oldItem.phaseColor.set(newItem.phaseColor.get())
        // A null list in newItem keeps the old attachments, and an equal list is not set again.
        newItem.attachmentsList.get()?.let {
            if (it != oldItem.attachmentsList.get()) {
                oldItem.attachmentsList.set(it)
            }
        }

        // сами калбеки тоже заменяем на новые, иначе останутся старые с захваченными, возможно неактуальными данными
        oldItem.actionOnTaskClick.set(newItem.actionOnTaskClick.get())
        oldItem.actionOnPersonClick.set(newItem.actionOnPersonClick.get())
        oldItem.receiptDate = newItem.receiptDate

    }
}
