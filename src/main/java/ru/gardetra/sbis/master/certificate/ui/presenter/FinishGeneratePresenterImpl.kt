/*
 * Final step of building a certificate request. On start it subscribes to cryptoCreateRequest,
 * then reacts to processing events passed in by the base presenter. CertReqProcFinish ends in
 * success, CertReqProcFail in a critical error and CertReqProcRetry in a recoverable error
 * carrying the event message; any other name is only logged.
 */
package ru.gardetra.sbis.master.certificate.ui.presenter

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractor

/**
 * Реализация [WaitingContact.Presenter] - для конечного этапа генерации заявки на сертификат.
 */
internal class FinishGeneratePresenterImpl : BasePresenterImpl<WaitingContact.ViewFinishGenerate>() {
    override fun callByEvent(eventName: String, eventMessage: String) {
        log(this, "Вызов callByEvent: eventName=$eventName, eventMessage=$eventMessage")
        when (eventName) {
            "CertReqProcFinish" -> handleSuccess()
            "CertReqProcFail" -> handleFailure(true, eventMessage)
            "CertReqProcRetry" -> handleFailure(false, eventMessage)
            else -> handleUndefined(eventName, eventMessage)
        }
    }

    override fun callByStart(interactor: MasterCertificateInteractor): Disposable? {
        log(this, "Вызов callByStart: view=$mView")
        return interactor.cryptoCreateRequest().subscribe()
    }
}
