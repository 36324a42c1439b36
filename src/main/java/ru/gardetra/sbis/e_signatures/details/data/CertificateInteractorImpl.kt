/*
 * Wraps calls to the MyCertificatesApi singleton in RxJava sources, so callers get deferred
 * results for certificate events, reads by certificate id and updates. Each method builds its
 * source with fromCallable or fromAction. The API call therefore runs only on subscription, once
 * per subscriber, and anything it throws reaches the subscriber as an error. Every source then
 * passes through the matching scheduler transformer inherited from BaseInteractor.
 */
package ru.gardetra.sbis.e_signatures.details.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificatesApi
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent
import ru.gardetra.sbis.e_signatures.details.domain.CertificateInteractor
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class CertificateInteractorImpl : BaseInteractor(), CertificateInteractor {

    /**
     * Emits the one object returned by onMyCertificatesApiEvent and then completes. It does not
     * query the API again for later events.
     */
    override fun onCertificateEvent(): Observable<OnMyCertificatesApiEventEvent> =
            Observable.fromCallable { MyCertificatesApi.instance().onMyCertificatesApiEvent() }
                    .compose(observableBackgroundSchedulers)

    override fun readSync(certId: String): Single<MyCertificate> =
            Single.fromCallable {
                MyCertificatesApi.instance().readByCertId(certId)
            }.compose(singleBackgroundSchedulers)

    override fun readAsync(certId: String): Single<MyCertificate> =
            Single.fromCallable {
                MyCertificatesApi.instance().readByCertIdAsync(certId)
            }.compose(singleBackgroundSchedulers)

    override fun update(certificate: MyCertificate): Completable =
            Completable.fromAction {
                MyCertificatesApi.instance().update(certificate)
            }.compose(completableBackgroundSchedulers)

}
