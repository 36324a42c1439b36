/*
 * Tracks which folder navigation step is current and keeps a stack of parent folders for stepping
 * back. beginTransition makes a new Transition token active. prepareFolders, if that token is
 * still active, stores the single-mailbox flag and, for several mailboxes, queues the token.
 * coordinateWith then consumes the queued token and pairs the next list update with folders the
 * interactor loads for it. Those folders are applied only if no newer transition began meanwhile.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders

import io.reactivex.Observable
import java.util.ArrayDeque
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import ru.gardetra.sbis.communicator.base_folders.ROOT_FOLDER_UUID
import ru.gardetra.sbis.design.folders.data.model.Folder

internal class MailFoldersNavigationCoordinator @Inject constructor(
    private val foldersInteractor: ThemeFoldersInteractor
) {

    private val rootFolderUuid = ROOT_FOLDER_UUID.toString()

    /**
     * Last in, first out: takeParent returns the most recently remembered folder, or null when
     * empty.
     */
    private val parentFolders = ArrayDeque<Folder>()

    /**
     * Only the newest token counts; isActual compares by identity, so older tokens are ignored.
     */
    private var activeTransition: Transition? = null

    private var pendingTransition: Transition? = null

    private var hasSingleMailbox: Boolean = false

    fun beginTransition(selectedFolderUuid: String, resetNavigation: Boolean = false): Transition {
        if (resetNavigation) {
            parentFolders.clear()
        }
        return Transition(selectedFolderUuid).also {
            activeTransition = it
            pendingTransition = null
        }
    }

    /**
     * The queued token is used once. Because the loaded folders arrive as a single item, zipWith
     * passes only the first list update through and then completes.
     */
    fun <T> coordinateWith(listUpdate: Observable<T>): Observable<T> {
        val transition = pendingTransition?.takeIf(::isActual)
        pendingTransition = null
        if (transition == null) {
            return listUpdate
        }
        return listUpdate.zipWith(
            rxSingle(Dispatchers.Main.immediate) {
                foldersInteractor.prepareMailFolders(selectedParentFolderUuid(transition))
            }.toObservable()
        ) { update, preparedFolders -> update to preparedFolders }
            .filter { isActual(transition) }
            .doOnNext { (_, preparedFolders) ->
                foldersInteractor.applyPreparedMailFolders(preparedFolders)
            }
            .map { (update, _) -> update }
    }

    val shouldShowNestedFoldersPanel: Boolean
        get() = !hasSingleMailbox

    /**
     * A stale token returns false and changes nothing. With a single mailbox, no folder load is
     * queued.
     */
    fun prepareFolders(transition: Transition, hasSingleMailbox: Boolean): Boolean {
        if (!isActual(transition)) {
            return false
        }
        this.hasSingleMailbox = hasSingleMailbox
        pendingTransition = if (hasSingleMailbox) null else transition
        return true
    }

    fun rememberParent(folder: Folder) {
        parentFolders.addLast(folder)
    }

    fun resetNavigation() {
        parentFolders.clear()
    }

    fun takeParent(): Folder? = parentFolders.pollLast()

    private fun isActual(transition: Transition): Boolean {
        return transition === activeTransition
    }

    /**
     * The root folder maps to null. Any other string is parsed, and UUID.fromString throws on a
     * malformed value.
     */
    private fun selectedParentFolderUuid(transition: Transition): UUID? =
        transition.expectedFolderUuid
            .takeUnless { it == rootFolderUuid }
            ?.let(UUID::fromString)

    /**
     * No equals override, so two tokens for the same folder are still different transitions.
     */
    class Transition internal constructor(
        internal val expectedFolderUuid: String
    )
}
