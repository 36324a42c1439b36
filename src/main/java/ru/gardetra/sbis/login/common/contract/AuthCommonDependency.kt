package ru.gardetra.sbis.login.common.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Интерфейс для зависимостей общего модуля.
 */
interface AuthCommonDependency : MainActivityProvider, VerificationFragmentProvider {

    /** Сервис работы с экраном локирования. */
    val lockFeature: LockScreenFeature?
        get() = null

    /** Фабрика-провайдер окна авторизации по коду. */
    val authCodeActivityProvider: AuthCodeLoginActivityProvider?
        get() = null

    /** Сервис работы со сканером штрихкодов. */
    val barcodeReaderFeature: BarcodeReaderFeature?
        get() = null

    /** Сервис для оповещения о пуш событии по входу по коду. */
    val verificationEventProvider: VerificationEventProvider?
        get() = null
}
