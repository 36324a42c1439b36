/*
 * Holds a view model that, when the lock feature reports multi-user mode, registers a pre-auth
 * callback with the client-changing controller. Each callback run emits ShowClearDbAlert on
 * events, then suspends on a channel until the UI answers through onClientChange, and accepts or
 * refuses the client change by that answer. The answer channel comes from a delegate that swaps in
 * a fresh channel once the old one is closed, so each prompt uses a one-shot channel. onCleared
 * removes the callback, and the current channel is closed among the view model's closeables.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.vms.pinpolicy.PinPolicyEvents
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.ClientChangingPreAuthCb
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.IClientChangingController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Вью модель проверки пинкода и биометрии перед авторизацией.
 *
 * @param interactor                          интерактор.
 * @param authServiceProvider                 провайдер AUTH_SERVICE
 * @param authRouterProvider                  провайдер AUTH_SERVICE_ROUTER
 * @param sessionStateController              контроллер состояния сессии
 * @property lockFeature                      фича по работе с пин кодом
 * @property dispatchers                      диспатчеры потоков
 */
internal class PinPolicyBeforeAuthChecker(
    interactor: AuthInteractor?,
    authServiceProvider: DependencyProvider<AuthService>,
    authRouterProvider: DependencyProvider<InterfaceAuthRouter>,
    sessionStateController: SessionStateController,
    private val lockFeature: LockScreenFeature?,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    companion object {

        internal const val PIN_CREATION_TAG = "PIN_CREATION_TAG"

        internal const val ENABLE_PIN_TAG = "ENABLE_PIN_TAG"

        internal const val BIO_SETUP_TAG = "BIO_SETUP_TAG"
    }

    /**
     * Resolved lazily on first use, which is inside the io coroutine of subToClientChange or in
     * onCleared, so onCleared can create the instance even when no callback was ever registered.
     */
    private val clientChangingController by lazy { IClientChangingController.instance() }

    /**
     * Default MutableSharedFlow has no replay and no buffer: emit suspends until every current
     * subscriber takes the event, and an event emitted with no subscribers is dropped.
     */
    private val _events = MutableSharedFlow<PinPolicyEvents>()

    /**
     * События, для которых нужно подписаться и начать показывать сценарии.
     */
    val events = _events.asSharedFlow()

    init {
        // Runs once per view model, during construction.
        subToClientChange()
    }

    /**
     * Each read goes through the delegate and returns a rendezvous Channel<Boolean>, so a send
     * suspends until the matching receive takes the value.
     */
    private val isAgreedToClearAllData by createIfClosedForSend<Boolean>()

    /**
     * Делегат, отдающий канал и пересоздающий его, если тот уже закрыт для отправки.
     * При очистке вью модели текущий канал закрывается.
     */
    private fun <T> createIfClosedForSend() = object : ReadOnlyProperty<PinPolicyBeforeAuthChecker, Channel<T>> {
        // Kept as a var so getValue can replace it; the closeable lambda reads the field when it
        // runs, so it closes whichever channel is current at clearing time.
        var channel = Channel<T>()

        init {
            addCloseable { channel.close() }
        }

        override fun getValue(thisRef: PinPolicyBeforeAuthChecker, property: KProperty<*>): Channel<T> {
            // Example: a prompt reads channel A and waits in receive; onClientChange(true) reads
            // A, sends true and closes it; the next read finds A closed for send and creates B for
            // the next prompt.
            if (channel.isClosedForSend) {
                channel = Channel()
            }
            return channel
        }
    }

    /**
     * Closing right after the rendezvous send marks the channel as spent, which is what makes the
     * delegate hand out a new one on the next access.
     */
    private suspend fun <T> Channel<T>.sendAndClose(value: T) {
        send(value)
        close()
    }

    private fun subToClientChange() {
        // A null lockFeature makes the comparison false, so both a missing feature and single-user
        // mode skip registration and events never carries ShowClearDbAlert.
        if (lockFeature?.isSingleUserMode == false) {
            viewModelScope.launch(dispatchers.io) {
                clientChangingController.setPreAuthCb(object : ClientChangingPreAuthCb {
                    override fun process() {
                        // process() returns at once; the prompt runs in viewModelScope, so if the
                        // view model is cleared while waiting, the coroutine ends without calling
                        // acceptClientChange or refuseClientChange.
                        viewModelScope.launch(dispatchers.io) {
                            // Emit first so the UI can show the alert, then block in receive until
                            // onClientChange delivers the user's choice.
                            _events.emit(PinPolicyEvents.ShowClearDbAlert)
                            if (isAgreedToClearAllData.receive()) {
                                clientChangingController.acceptClientChange()
                            } else {
                                clientChangingController.refuseClientChange()
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onCleared() {
        // Passing null unregisters the callback so the controller no longer calls into a cleared
        // view model.
        clientChangingController.setPreAuthCb(null)
        super.onCleared()
    }

    /**
     * Метод, который нужно вызвать когда пользователь согласился очистить все данные.
     *
     * @param isAccepted - true, если пользователь согласился очистить все данные.
     */
    fun onClientChange(isAccepted: Boolean): Job = viewModelScope.launch {
        // Runs on viewModelScope's default dispatcher; the send suspends until a waiting prompt's
        // receive takes the value.
        isAgreedToClearAllData.sendAndClose(isAccepted)
    }

    fun onBiometrySet(isBioSet: Boolean) {}

    fun onEnablePinResult(result: EnablePinFragment.Companion.Result) {}

    fun onPinSet(pin: Long) {}
}
