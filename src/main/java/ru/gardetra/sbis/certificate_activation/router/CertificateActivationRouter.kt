package ru.gardetra.sbis.certificate_activation.router

import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem

/** SKIP_PMD_CHECK */
interface CertificateActivationRouter {

    /** Показать экран подтверждения операции. */
    fun show(activationItem: ActivationItem)

    /** Скрыть экран активации. */
    fun hide()

    /** Открыть ссылку [url] во внешнем браузере. */
    fun showInExternalBrowser(url: String)
}
