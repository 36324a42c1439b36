/*
 * Presenter for the first generation step. On start it asks the interactor to read the request
 * whose UUID the view holds and to start generation. It then maps certificate-request events to
 * the base presenter's success, failure or undefined handling.
 */
package ru.gardetra.sbis.master.certificate.ui.presenter

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.certificate_request.generated.CertReqEvents
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractor

/**
 * Реализация [WaitingContact.Presenter] - для начала генерации: чтения заявки на сертификат.
 */
internal class StartGeneratePresenterImpl : BasePresenterImpl<WaitingContact.ViewWithUUID>() {
    /**
     * Any event name other than the two read results goes to handleUndefined with its message.
     */
    override fun callByEvent(eventName: String, eventMessage: String) {
        log(this, "Вызов callByEvent: eventName=$eventName, eventMessage=$eventMessage")
        // A read request is only the first step, so its success does not end the scenario.
        when (eventName) {
            CertReqEvents.READ_FINISH -> handleSuccess(false)
            CertReqEvents.READ_FAIL -> handleFailure(true, eventMessage)
            else -> handleUndefined(eventName, eventMessage)
        }
    }

    override fun callByStart(interactor: MasterCertificateInteractor): Disposable? {
        log(this, "Вызов callByStart: view=$mView")
        // With no view or no UUID, nothing is subscribed, handleFailure(true) runs and null is
        // returned, so the caller has no Disposable to dispose.
        return mView?.getRequestUUID()?.let {
            interactor.readAndStart(it).subscribe()
        } ?: run {
            log(this, "Отсутствует идентификатор заявки при попытке прочитать заявку на сертификат")
            handleFailure(true)
            null
        }
    }
}
