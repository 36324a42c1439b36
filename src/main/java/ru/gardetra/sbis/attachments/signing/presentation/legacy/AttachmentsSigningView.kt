package ru.gardetra.sbis.attachments.signing.presentation.legacy

import androidx.annotation.StringRes

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem

/**
 * Вью обработчик подписания вложений.
 *
 */
interface AttachmentsSigningView : AttachmentsSigningProcessListener {

    /**
     * Отобразить диалог загрузки
     * @param stringRes ресурс содержащий текст сообщения диалога
     */
    fun showProgressDialog(@StringRes stringRes: Int)

    /**
     * Отобразить экран активации сертификата.
     * @param activationItem данные для активации
     */
    fun showCertificateActivationDialog(activationItem: ActivationItem)

    /**
     * Скрыть диалог загрузки.
     */
    fun hideProgressDialog()

    /**
     * Отобразить ошибку
     * @param errorMessage текст ошибки
     */
    fun showErrorMessage(errorMessage: String)
}
