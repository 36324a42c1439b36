/*
 * Holds mail folder filter state (conversation type, sender mailboxes, mailbox and parent folder)
 * on top of CommunicatorBaseFoldersProvider. Each MailFoldersFilter setter stores its value and
 * then calls reloadFolders, so the new value is already stored when the reload starts. The getters
 * return the current values.
 */
package ru.gardetra.sbis.communicator.base_folders.mail

import io.reactivex.Observable
import ru.gardetra.sbis.communicator.base_folders.CommunicatorBaseFoldersProvider
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.design.folders.data.model.Folder
import java.util.UUID

/**
 * Провайдер для папок Диалога/Чата
 */
abstract class CommunicatorThemeFoldersProvider(
    initialFolderListObservable: Observable<List<Folder>>? = null,
    needSync: Boolean = false)
    : CommunicatorBaseFoldersProvider(initialFolderListObservable, needSync), MailFoldersFilter {

    // Параметры для фильтрации папок
    private var conversationType: ConversationType = ConversationType.DIALOG
    /**
     * Starts as null, as do the mailbox and parent folder, until a setter assigns them.
     * conversationType starts as DIALOG.
     */
    private var fromMailboxesUuids: List<UUID>? = null
    private var mailboxUuid: UUID? = null
    private var parentFolderUuid: UUID? = null

    override fun setConversationType(conversationType: ConversationType) {
        // The value is assigned before reloadFolders, so a reload that reads getConversationType
        // sees the new type.
        this.conversationType = conversationType
        reloadFolders()
    }

    /**
     * Задает uuid ящиков для фильтрации и перезагружает папки.
     */
    override fun setFromMailboxes(fromMailboxes: List<UUID>?) {
        fromMailboxesUuids = fromMailboxes
        reloadFolders()
    }

    /**
     * Задает uuid ящика для фильтрации и перезагружает папки.
     */
    override fun setMailbox(mailbox: UUID?) {
        mailboxUuid = mailbox
        reloadFolders()
    }

    override fun setParentFolder(parentFolder: UUID?) {
        parentFolderUuid = parentFolder
        reloadFolders()
    }

    /**
     * Задает родительскую папку без перезагрузки папок.
     */
    fun setPreparedParentFolder(parentFolder: UUID?) {
        // Unlike setParentFolder, this only stores the value and triggers no reload.
        parentFolderUuid = parentFolder
    }

    fun getConversationType() = conversationType

    fun getFromMailboxesUuids() = fromMailboxesUuids

    fun getMailboxUuid() = mailboxUuid

    fun getParentFolderUuid() = parentFolderUuid
}
