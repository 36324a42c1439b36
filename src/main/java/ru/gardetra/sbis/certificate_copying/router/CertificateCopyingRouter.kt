package ru.gardetra.sbis.certificate_copying.router

import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo

/**
 * Навигация в рамках копирования КС.
 */
internal interface CertificateCopyingRouter {

    /**
     * Экран копирования.
     */
    fun showCopyingScreen(info: CopyingInfo, isExecutionAllowed: Boolean)
}
