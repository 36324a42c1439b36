/*
 * Wraps CertificateRequest operations as Observables for the presenter layer. Each method logs its
 * call immediately and then defers the call on CertificateRequest.instance() into fromCallable, so
 * the work runs only on subscription and runs again on every subscription. Each result is moved to
 * background schedulers with getObservableBackgroundSchedulers. By RxJava rules, fromCallable
 * emits the returned value once and completes, or routes a thrown exception to onError.
 */
package ru.gardetra.sbis.master.certificate.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.certificate_request.generated.CertificateRequest
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class MasterCertificateInteractorImpl : BaseInteractor(), MasterCertificateInteractor {

    override fun cryptoCreateRequest(): Observable<Unit> {
        // Logging happens when the Observable is built, not when it is subscribed, so one log line
        // can precede several or no actual requests.
        log(this, "Вызов cryptoCreateRequest")
        return Observable
            .fromCallable {
                CertificateRequest
                    .instance()
                    .cryptoCreateRequest()
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun install(uuid: UUID): Observable<Unit> {
        log(this, "Вызов install: uuid=$uuid")
        return Observable
            .fromCallable {
                CertificateRequest
                    .instance()
                    .install(uuid)
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun notify(newStatus: RequestStatus): Observable<Unit> {
        log(this, "Вызов notify: newStatus=$newStatus")
        return Observable
            .fromCallable {
                CertificateRequest
                    .instance()
                    .notify(newStatus)
            }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Emits the single event that the call returns per subscription rather than a continuous
     * stream, so callers must resubscribe to get another one.
     */
    override fun onCertReqEvent(): Observable<OnCertReqEventEvent> {
        log(this, "Вызов onCertReqEvent")
        return Observable
            .fromCallable {
                CertificateRequest
                    .instance()
                    .onCertReqEvent()
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun readAndStart(uuid: UUID): Observable<Unit> {
        log(this, "Вызов readAndStart: uuid=$uuid")
        return Observable
            .fromCallable {
                CertificateRequest
                    .instance()
                    .readAndStart(uuid)
            }
            .compose(getObservableBackgroundSchedulers())
    }
}
