package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenter

/**
 * Презентер для просмотра списка вложений с отображением в виде списка с карточками.
 */
internal interface AttachmentCardListViewerPresenter : AttachmentListViewerPresenter<AttachmentCardListViewerView>
