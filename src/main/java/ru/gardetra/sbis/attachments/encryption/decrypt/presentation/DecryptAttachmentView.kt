/*
 * Declares the screen operations that a decryption presenter drives, mostly as paired show and
 * hide calls for each element plus finish, while the view also receives the decryption result as
 * an AttachmentDecryptionListener.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

import ru.gardetra.sbis.attachments.encryption.decl.AttachmentDecryptionListener
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Вью для отображения процесса расшифровки и загрузки вложения.
 */
interface DecryptAttachmentView: AttachmentDecryptionListener {

    fun showTitleAndDesc(title: String, desc: String)

    fun hideTitleAndDesc()

    fun showPasswordInput(password: String)

    fun hidePasswordInput()

    fun showErrorMessage(message: String)

    fun hideErrorMessage()

    fun showProgressBar(message: String)

    fun hideProgressBar()

    fun showPositiveNegativeBtns()

    fun hidePositiveNegativeBtns()

    /**
     * Kept apart from showPositiveNegativeBtns, so the buttons' visibility and the positive
     * button's enabled state are set independently.
     */
    fun changePositiveBtnEnabled(isEnabled: Boolean)

    fun showDownload(request: DownloadRequest)

    fun hideDownload()

    fun showMessage(message: String)

    fun finish()

}
