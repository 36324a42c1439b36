/*
 * Wraps calls on the CryptoMobileRemote singleton in lazy RxJava sources subscribed on the io
 * scheduler: one emits the remote event object, and the others start or cancel a remote crypto
 * operation identified by the UUID's string form. Nothing is called until subscription, and each
 * subscription repeats its call.
 */
package ru.gardetra.sbis.crypto_operation.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора, работающего с [CryptoMobileRemote].
 */
class DocumentSignInteractorImpl : BaseInteractor(), DocumentSignInteractor {

    /**
     * fromCallable emits that single result and then completes; a null result is delivered as an
     * error instead.
     */
    override fun onCryptoMobileRemoteEvent(): Observable<OnCryptoMobileRemoteEventEvent> =
        Observable.fromCallable { CryptoMobileRemote.instance().onCryptoMobileRemoteEvent() }
            .subscribeOn(Schedulers.io())

    override fun startSigning(runtimeUuid: UUID): Completable =
        Completable
            .fromAction { CryptoMobileRemote.instance().initRemoteCryptoOperation(runtimeUuid.toString()) }
            .subscribeOn(Schedulers.io())

    override fun cancelSigning(runtimeUuid: UUID): Completable =
        Completable
            .fromAction { CryptoMobileRemote.instance().cancelRemoteCryptoOperation(runtimeUuid.toString()) }
            .subscribeOn(Schedulers.io())
}
