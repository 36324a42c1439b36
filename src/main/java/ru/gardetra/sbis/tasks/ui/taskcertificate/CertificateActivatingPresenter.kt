/*
 * Drives certificate activation and SMS password requests through CertificateInteractor, reporting
 * each outcome through hooks inherited from the base presenter. Each request's subscription is
 * stored in a base-class field. The event and passage ids are stored through the setters and read
 * only by the SMS request, so they must be set before handleTempPasswordRequest. Otherwise both
 * are sent as 0.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate

import javax.inject.Inject
import ru.gardetra.sbis.tasks.certificate_activation.BaseCertificateActivatingPresenter
import ru.gardetra.sbis.tasks.certificate_activation.CertificateActivatingContract

class CertificateActivatingPresenter @Inject constructor(val interactor: CertificateInteractor) :
        BaseCertificateActivatingPresenter<CertificateActivatingContract.CertificateActivatingView>(),
        TaskCertificateContractPresenter {
    private var eventId: Long = 0
    private var passageId: Long = 0

    override fun handleAcceptPassword(id: Long, password: String, type: Int) {
        // The Int type is widened to Long for the interactor. doFinally runs the finish hook after
        // both success and error.
        mAcceptPasswordSubscription = interactor.activateCertificate(id, password, type.toLong())
                .doFinally { processAcceptPasswordRequestFinish() }
                .subscribe(
                        { processAcceptPasswordRequestResult() },
                        { e -> processAcceptPasswordRequestError(e) })
    }

    override fun handleTempPasswordRequest() {
        // The error handler drops the throwable, so every SMS failure gets the same generic error
        // hook.
        mRequestingPasswordViaSmsSubscription = interactor.requestCertificatePasswordViaSms(eventId, passageId)
                .doFinally { processSmsRequestFinish() }
                .subscribe(
                        { processRequestingPasswordViaSms() },
                        { processErrorRequestingPasswordViaSms() })
    }

    override fun setEventId(eventId: Long) {
        this.eventId = eventId
    }

    override fun setPassageId(passageId: Long) {
        this.passageId = passageId
    }
}
