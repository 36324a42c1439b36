/*
 * Installs an already created certificate request into the container. On start it reads the
 * request UUID from the view and passes it to interactor.install. CertReqInstallFinish then counts
 * as success and CertReqInstallFail as a critical error with the event message; other events are
 * only logged.
 */
package ru.gardetra.sbis.master.certificate.ui.presenter

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.master.certificate.contract.WaitingContact
import ru.gardetra.sbis.master.certificate.data.MasterCertificateInteractor

/**
 * Реализация [WaitingContact.Presenter] - для установки в контейнер заявки на сертификат.
 */
internal class InstallInContainerPresenterImpl : BasePresenterImpl<WaitingContact.ViewWithUUID>() {
    override fun callByEvent(eventName: String, eventMessage: String) {
        log(this, "Вызов callByEvent: eventName=$eventName, eventMessage=$eventMessage")
        when (eventName) {
            "CertReqInstallFinish" -> handleSuccess()
            "CertReqInstallFail" -> handleFailure(true, eventMessage)
            else -> handleUndefined(eventName, eventMessage)
        }
    }

    override fun callByStart(interactor: MasterCertificateInteractor): Disposable? {
        log(this, "Вызов callByStart: view=$mView")
        // If the view is gone or returns no UUID, the step fails as terminal with no message. That
        // shows the generic critical unknown-error resource and posts FAILURE, and returning null
        // leaves nothing to add to disposable.
        return mView?.getRequestUUID()?.let {
            interactor.install(it).subscribe()
        } ?: run {
            log(this, "Отсутствует идентификатор заявки при попытке сгенерировать ключ сертификата")
            handleFailure(true)
            null
        }
    }
}
