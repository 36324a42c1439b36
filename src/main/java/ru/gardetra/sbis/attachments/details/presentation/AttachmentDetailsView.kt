package ru.gardetra.sbis.attachments.details.presentation

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/**
 * Cодержит андроид независимые методы для отображения моделей аттача на экране просмотра аттача.
 */
interface AttachmentDetailsView : BaseCardView<AttachmentDetailsVM, StubViewContent>, SelectionWindowContract.View {

    /**
     * Завершить работу экрана.
     */
    fun finish()

    /**
     * Показать переход на дз, к которому привязан аттач.
     *
     * @param objectName имя дз.
     * @param attachmentId Id аттача.
     */
    fun showAttachmentLinkContent(objectName: String, attachmentId: AttachmentId)

    /**
     * Скрыть переход на дз, к которому привязан аттач.
     */
    fun hideAttachmentLinkContent()

    /**
     * Показать переход на экран настройки прав.
     *
     * @param objectName имя дз.
     * @param attachmentId Id аттача.
     */
    fun showAccessRightsContent(objectName: String, attachmentId: AttachmentId)

    /**
     * Показать переход на экран подписей.
     *
     * @param attachmentId Id аттача.
     */
    fun showSignatureListContent(attachmentId: UUID, objectName: String)

    /**
     * Показать переход на экран истории доработки.
     *
     * @param attachmentId Id аттача.
     */
    fun showRedactionListContent(attachmentId: UUID, objectName: String)

    /**
     * Показать переход на экран переноса документа.
     */
    fun showMoveScreen(registryIntentFactory: AttachmentMoveScreenIntentFactory, attachmentId: UUID)

    /**
     * Показать сообщение.
     */
    fun showToast(@StringRes message: Int)
}
