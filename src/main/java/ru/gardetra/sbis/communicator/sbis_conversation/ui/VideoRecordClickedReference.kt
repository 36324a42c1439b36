package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData

/**
 * Хранит ссылку на [presenter] и вызывает на нём её метод при вызове метода [invoke].
 *
 * @property presenter объект [ConversationPresenter], на котором будет вызвано [ConversationPresenter.onVideoRecordClicked].
 */
internal class VideoRecordClickedReference(private val presenter: ConversationContract.ConversationPresenter) :
    ((RecorderDecorData, Boolean) -> Unit) {
    /**
     * Passes both arguments through unchanged, so whatever doChecked means is decided entirely by
     * the presenter's onVideoRecordClicked.
     */
    override fun invoke(data: RecorderDecorData, doChecked: Boolean) {
        presenter.onVideoRecordClicked(data, doChecked)
    }
}
