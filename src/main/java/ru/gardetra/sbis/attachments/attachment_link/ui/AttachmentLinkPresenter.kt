package ru.gardetra.sbis.attachments.attachment_link.ui

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана ссылки на вложение.
 */
internal interface AttachmentLinkPresenter : BasePresenter<AttachmentLinkView> {

    /** Нажатие на переключатель общедоступности ссылки. */
    fun onPubliclyAvailableSwitcherClick()

    /** Нажатие на кнопку копирования ссылки. */
    fun onCopyLinkBtnClick()
}
