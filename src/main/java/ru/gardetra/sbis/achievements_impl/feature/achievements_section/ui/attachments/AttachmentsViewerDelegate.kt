/*
 * Binds an attachment card viewer to one document and turns the viewer's list-state stream into a
 * cell title and a visibility flag for data binding. configureAttachments sets the catalog
 * parameters and subscribes only once, but on every call it applies the allowed action set and
 * asks the viewer to refresh. Each state arrives on the main thread and goes to updateAttachments,
 * which writes cellTitle and cellIsVisible. destroy detaches the list view and disposes the
 * subscription, while the configured flag stays set afterwards.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isEmpty
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Делегат для конфигурации отображения вложений.
 */
@AchievementsSectionScope
internal class AttachmentsViewerDelegate @Inject constructor(
    resourceProvider: ResourceProvider,
    /** Вывод списка вложений. */
    val viewer: AttachmentCardListViewer
) {

    /**
     * Resolved once at construction; both the empty-list title and the counted title are built
     * from it.
     */
    private val defaultAttachmentsTitle: String =
        resourceProvider.getString(R.string.achievements_cell_attachments_title)

    private var currentTitle: String = defaultAttachmentsTitle

    /**
     * Guards the one-time setup in configureAttachments; nothing resets it, including destroy, so
     * a later configure call does not subscribe again.
     */
    private var attachmentsIsConfigured: Boolean = false

    /**
     * Holds the list-state subscription so destroy can dispose it; it is null before configuration
     * and after destroy.
     */
    private var disposable: Disposable? = null

    /** Флаг отображения ячейки с вложениями. */
    val cellIsVisible = ObservableBoolean(false)

    /** Поле, содержащее заголовок ячейки с вложениями. */
    val cellTitle = ObservableField<CharSequence>(currentTitle)

    /**
     * Возвращает обсервабл состояний списка вложений.
     */
    private fun getListStateObservable(): Observable<AttachmentListState> =
        viewer.attachmentListStateEvents()

    /**
     * Инициализация вложений: настраивает [viewer] и подписывается на изменения состояния списка вложений.
     */
    fun configureAttachments(
        uuid: UUID,
        docUuid: String,
        docId: Long,
        userUuid: UUID?,
        isEdit: Boolean
    ) {
        if (!attachmentsIsConfigured) {
            // The lock is the class object, so setup is serialized across all instances of the
            // delegate, and the flag is checked again inside it so only the first caller runs the
            // setup.
            synchronized(AttachmentsViewerDelegate::class.java) {
                if (attachmentsIsConfigured) return
                // A docId of zero or below sends no cloud object; a positive id such as 42 becomes
                // CloudObject("42").
                viewer.setCatalogParams(
                    DocumentParams(
                        docUuid,
                        uuid,
                        cloudObject = if (docId > 0L) CloudObject(docId.toString()) else null,
                        sessionId = userUuid
                    )
                )

                // States are observed on the main thread because the handler writes observable
                // fields that the UI is bound to.
                val rxOnList = getListStateObservable()
                    .observeOn(AndroidSchedulers.mainThread())

                disposable = rxOnList.subscribe(::updateAttachments)

                attachmentsIsConfigured = true
            }
        }

        // Unlike the block above, this runs on every call, so a later call with a different isEdit
        // switches between the read and edit action sets.
        viewer.allowedActions =
            if (isEdit) attachmentsEditAllowedActions else attachmentsAllowedActions

        refresh()
    }

    /**
     * Отвязка Viewer'а и отписка от изменений состояния вложений.
     */
    fun destroy() {
        viewer.attachmentListView = null
        disposable?.dispose()
        disposable = null
    }

    /**
     * Принудительное обновление состояния вложений.
     */
    fun refresh() {
        viewer.refresh(false)
    }

    /**
     * Обновление отображения вложений в зависимости от состояния виджета со вложениями.
     */
    private fun updateAttachments(state: AttachmentListState) {
        // For a non-empty state with three attachments, the title becomes the default title
        // followed by " (3)" and the cell is shown; an empty state restores the plain default
        // title and hides the cell.
        val isEmpty = state.isEmpty

        currentTitle = when {
            isEmpty -> defaultAttachmentsTitle
            else -> "$defaultAttachmentsTitle (${state.attachmentsCount})"
        }

        cellTitle.set(currentTitle)
        cellIsVisible.set(!isEmpty)
    }
}
