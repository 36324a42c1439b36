package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData

/**
 * Просмотрщик цитируемых вложений
 *
 * @property liveData livedata панели сообщений
 * @property delegate определение связи привязки к панели сообщений
 *
 * @see (Int) -> Unit
 * @see MessagePanelLiveData
 * @see MessagePanelBindingDelegate
 */
internal class QuotedAttachmentsViewer(
    private val liveData: MessagePanelLiveData,
    private val delegate: MessagePanelBindingDelegate
) : (Int) -> Unit {

    /**
     * Показ просмотра слайдером
     * @param position позиция просмотра
     */
    override fun invoke(position: Int) {
        // Each quoted attachment maps to its file model in the same order, so position indexes the
        // same item; entries may be null.
        val quotedAttachments: MutableList<FileInfoViewModel?> = liveData.quotedAttachments
            .map(AttachmentViewModel::getFileInfoViewModel)
            .toMutableList()
        // An empty list returns before the router is touched, so the slider never opens with
        // nothing to show.
        if (quotedAttachments.isEmpty()) return
        with(delegate.viewModel.attachmentPresenter.router!!) {
            // The whole list is passed along with the item at position, which the slider opens on.
            showViewerSlider(
                quotedAttachments,
                quotedAttachments[position]
            )
        }
    }
}
