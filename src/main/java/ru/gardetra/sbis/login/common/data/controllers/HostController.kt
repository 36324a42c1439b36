/*
 * Watches domain updates for a URL and reports whether its main domain matches the preferred one.
 * updateSubscription stores the URL and action, then subscribes on an io thread to an Observable
 * whose emitter registers an UpdateCallback through DomainHelper. Each Domain pushed by that
 * callback reaches handleResult, and a failed registration is retried after a delay.
 */
package ru.gardetra.sbis.login.common.data.controllers

import androidx.tracing.trace
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.platform.generated.Domain
import ru.gardetra.sbis.platform.generated.DomainHelper
import ru.gardetra.sbis.platform.generated.DomainSubscription
import ru.gardetra.sbis.platform.generated.UpdateCallback

/**
 * Контроллер для работы с host
 */
internal class HostController @Inject constructor() {

    /**
     * Registration made by the latest emitter; it is disabled before a new one is created, so a
     * resubscription does not leave the previous one enabled.
     */
    private var domainSubscription: DomainSubscription? = null
    private lateinit var currentUrl: String
    /**
     * Setting a new stream disposes the previous one, so repeated updateSubscription calls keep a
     * single active chain.
     */
    private var disposable = SerialDisposable()

    /**
     * Действие которое требуется выполнить если url доступен, прогревать кэш и т д. здесь не допустимо
     */
    private lateinit var urlAvailableAction: (Boolean) -> Unit

    companion object {
        /**
         * Seconds to wait before resubscribing after a registration error.
         */
        private const val RETRY_DELAY_TIME = 1L
    }

    private fun createCallback(emitter: ObservableEmitter<Domain>) = object : UpdateCallback() {
        override fun execute(domain: Domain) {
            trace("HostController#execute") { emitter.onNext(domain) }
        }
    }

    private fun ObservableEmitter<Domain>.createObservable() =
        trace("HostController#createObservable") {
            domainSubscription?.disable()
            try {
                domainSubscription = tryCreateDomainSubscription()
                domainSubscription?.enable()
            } catch (e: Exception) {
                // If enable threw, this disables the new registration; if creation threw, the
                // stored one was already disabled above.
                domainSubscription?.disable()
                // The error reaches retryWhen, which delays it and subscribes again, rerunning
                // this block.
                tryOnError(e)
            }
        }


    internal fun handleResult(domain: Domain) {
        trace("HostController#handleResult") {
            // Passes true only when mainDomain equals preferredDomain.
            urlAvailableAction.invoke(domain.mainDomain == domain.preferredDomain)
        }
    }

    private fun ObservableEmitter<Domain>.tryCreateDomainSubscription(): DomainSubscription? =
        DomainHelper.addUpdateCallback(currentUrl, createCallback(this))


    /**
     * Returns the result of SerialDisposable.set, which is false when the disposable was already
     * disposed; in that case the new subscription is disposed at once.
     */
    fun updateSubscription(currentUrl: String, urlAvailableAction: (Boolean) -> Unit): Boolean =
        trace("HostController#updateSubscription") {
            // Both fields are set before subscribing because the emitter block and handleResult
            // read them.
            this.urlAvailableAction = urlAvailableAction
            this.currentUrl = currentUrl
            disposable.set(Observable.create<Domain> { it.createObservable() }
                .retryWhen { errors -> errors.delay(RETRY_DELAY_TIME, TimeUnit.SECONDS) }
                .subscribeOn(Schedulers.io())
                .subscribe { handleResult(it) }
            )
        }
}
