/*
 * Extends the certificate activation presenter contract with setters for the event and passage
 * ids, which the implementation uses for the SMS password request.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate

import ru.gardetra.sbis.tasks.certificate_activation.CertificateActivatingContract

/**
 * Контракт презентера экрана сертификата прохождения.
 */
interface TaskCertificateContractPresenter :
        CertificateActivatingContract.CertificateActivatingPresenter<CertificateActivatingContract.CertificateActivatingView> {

    fun setEventId(eventId: Long)
    fun setPassageId(passageId: Long)
}
