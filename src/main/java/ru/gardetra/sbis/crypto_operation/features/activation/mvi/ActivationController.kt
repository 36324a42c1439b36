/*
 * Connects the activation store to the Android UI. Incoming events become store intents, and
 * labels published by the store open PIN, SMS or password input, confirmation dialogs or the
 * browser, or reset what is on screen. Input dialogs run through a PinCodeFeature that is built
 * around pinCodeRepository. That feature and its three LiveData observers are created together in
 * setupCodeUseCase and released together in clearPinCodeFeature, and run needs that setup first.
 * App-based confirmations are shown as a movable dialog under one fixed tag. The Goskey flow can
 * also hand the operation off to the external app and detach through a ComponentImpl found among
 * the parent fragments or the activity.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.base.NfcDataHolder
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.nfc_utils.checkIfNfcEnabled
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.tryHandleApp
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.DialogClosePolicy
import ru.gardetra.sbis.crypto_common.presentation_utils.navigateBack
import ru.gardetra.sbis.crypto_common.presentation_utils.showMovableDialog
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.features.activation.base.GoskeyConfirmationMode
import ru.gardetra.sbis.crypto_operation.features.activation.base.UnrestrictedUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationPinCodeRepository
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.dss.KonturContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.dss.MyDssContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingContentCreator
import ru.gardetra.sbis.crypto_operation.utils.PhoneFormatter
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Проверка, что в юзкейсе содержатся данные NFC.
 */
internal val ActivationUseCase.hasNfcData: Boolean
    get() = this is NfcDataHolder && nfcData != null


/**
 * Подписка на будущие события в [LiveData], пропуская уже имеющееся значение.
 *
 * @param onEvent Callback для обработки события.
 *
 * @return Observer, с помощью которого можно будет отписаться.
 */
internal fun LiveData<Unit>.observeFutureForever(onEvent: () -> Unit): Observer<Unit> {
    // observeForever delivers the LiveData's current value to a new observer right away, so when a
    // value is already stored, that first delivery is swallowed. Example: onCanceled fired in an
    // earlier run and still holds Unit, so skipFirst starts true, the immediate callback is
    // dropped, and only the next cancellation reaches onEvent. When value is null, nothing is
    // delivered on subscription and nothing is skipped.
    var skipFirst = value != null
    val observer = Observer<Unit> {
        if (skipFirst) {
            skipFirst = false
            return@Observer
        }
        onEvent()
    }
    // observeForever is not bound to a lifecycle. The caller must pass the returned observer to
    // removeObserver, as detachPinCodeObservers does.
    observeForever(observer)
    return observer
}

/**
 * The executor's onInfoEvent matches the same string literal to route dialog focus, unfocus and
 * dismiss events.
 */
private const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"

/**
 * Контроллер фичи активации.
 */
internal class ActivationController(
    override val store: ActivationStore,
    fragment: Fragment,
    internal val pinCodeRepository: ActivationPinCodeRepository,
) : Controller<ActivationEvent, ActivationIntent, ActivationState, ActivationLabel>(fragment) {

    /**
     * Non-null only between setupCodeUseCase and clearPinCodeFeature. While it is null, run
     * reports an NPE instead of showing a dialog.
     */
    private var pinCodeFeature: PinCodeFeature<Unit>? = null

    /**
     * These observer fields let the same instances be removed from the feature's LiveData. A
     * non-null field also stops the matching observe method from subscribing twice.
     */
    private var pinCodeCancelObserver: Observer<Unit>? = null

    private var pinCodePeriodObserver: Observer<PinCodePeriod?>? = null

    private var pinCodeCustomLinkObserver: Observer<Unit>? = null

    /** Контекст владельца Fragment. */
    private val context get() = fragment.requireContext()

    /**
     * Отправляет событие об ошибке.
     *
     * @param throwable ошибка.
     */
    private fun abort(throwable: Throwable) {
        // Goes through onEvent, so the error becomes Busy.HandleError, which the executor accepts
        // only in the Busy state.
        onEvent(ActivationEvent.Activation.Failed(throwable))
    }

    /**
     * Очищает хранилище фичи PinCode.
     *
     * @param isHideRequired нужно ли скрыть фичу.
     */
    internal fun clearPinCodeFeature(isHideRequired: Boolean = true) {
        // Does nothing when no feature is set up. The cancel observer passes false, so hide is
        // skipped on that path.
        val pinCodeFeature = pinCodeFeature ?: return
        if (isHideRequired) pinCodeFeature.hide(fragment)
        // Observers are removed before the reference is dropped, because observeForever would
        // otherwise keep them attached to the old feature's LiveData.
        detachPinCodeObservers(pinCodeFeature)
        this.pinCodeFeature = null
    }

    /**
     * Отключает наблюдение за событиями фичи PinCode.
     *
     * @param pinCodeFeature фича.
     */
    private fun detachPinCodeObservers(pinCodeFeature: PinCodeFeature<Unit>) {
        // Each field is nulled after removal so that the next observe call for a new feature
        // subscribes again.
        pinCodeCancelObserver?.let(pinCodeFeature.onCanceled::removeObserver)
        pinCodeCancelObserver = null
        pinCodePeriodObserver?.let(pinCodeFeature.onPeriodChanged::removeObserver)
        pinCodePeriodObserver = null
        pinCodeCustomLinkObserver?.let(pinCodeFeature.onCustomLinkButtonAction::removeObserver)
        pinCodeCustomLinkObserver = null
    }

    /** Возвращает описание для ввода смс-кода с отформатированным телефоном. */
    private fun getSmsDescription(phone: String): String {
        // The phone number is formatted with PhoneFormatter and placed into the
        // cryop_code_description_sms format string.
        return context.getString(
            R.string.cryop_code_description_sms,
            PhoneFormatUtils.formatPhone(phone, PhoneFormatter(context))
        )
    }

    /** Возвращает менеджер состояния. */
    private fun getStateHolder(): ComponentImpl? {
        // Climbs from the direct parent fragment up to the root, looking for an existing
        // ComponentImpl in each fragment's ViewModelStore. The factory always throws, so `get`
        // never creates a new instance. A missing ViewModel becomes an exception, which
        // runCatching turns into null, and the loop moves to the next ancestor.
        var targetFragment: Fragment? = fragment.parentFragment
        while (targetFragment != null) {
            val parentFragment = targetFragment
            val stateHolder = runCatching {
                ViewModelProvider(
                    parentFragment,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).get(ComponentImpl::class.java)
            }.getOrNull()
            if (stateHolder != null) return stateHolder
            // Stops once a fragment has no parent, which ends the loop.
            targetFragment = parentFragment.parentFragment
        }
        // Last, tries the activity's store. A missing activity makes requireNotNull throw inside
        // runCatching, so the result is null rather than a crash.
        return runCatching {
            ViewModelProvider(
                requireNotNull(fragment.activity),
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
            ).get(ComponentImpl::class.java)
        }.getOrNull()
    }

    /** Закрывает диалог подтверждения. */
    private fun hideConfirmationDialog() {
        // Does nothing when no dialog with the tag is attached to childFragmentManager.
        val dialog = fragment
            .childFragmentManager
            .findFragmentByTag(CONFIRMATION_DIALOG_TAG)
        dialog?.navigateBack()
    }

    /**
     * Закрывает ранее открытый диалог подтверждения.
     */
    private fun hideDetachedConfirmationDialog() {
        // Same lookup as hideConfirmationDialog, but navigateBack is called with false. Used
        // before each Goskey flow, so a dialog left over from an earlier run is closed first.
        val dialog = fragment
            .childFragmentManager
            .findFragmentByTag(CONFIRMATION_DIALOG_TAG)
        dialog?.navigateBack(false)
    }

    /**
     * Запускает наблюдение за событиями фичи:
     * задание периода, отмена и нажатие на ссылку.
     *
     * @param pinCodeFeature фича.
     */
    private fun observe(pinCodeFeature: PinCodeFeature<Unit>) {
        // Each observe method checks its own field, so calling observe twice for one feature adds
        // no duplicate observers.
        observePeriod(pinCodeFeature)
        observeCancel(pinCodeFeature)
        observeCustomLink(pinCodeFeature)
    }

    /** Наблюдает за событиями отмены ввода кода. */
    private fun observeCancel(pinCodeFeature: PinCodeFeature<Unit>) {
        if (pinCodeCancelObserver != null) return
        // onBusy drops cancellations that arrive while the store is not Busy. Otherwise the
        // feature is released without hide, and Canceled maps to Busy.HandleCancel.
        pinCodeCancelObserver = pinCodeFeature.onCanceled.observeFutureForever {
            onBusy {
                clearPinCodeFeature(isHideRequired = false)
                onEvent(ActivationEvent.Activation.Canceled)
            }
        }
    }

    /** Наблюдает за событиями нажатия на пользовательскую ссылку. */
    private fun observeCustomLink(pinCodeFeature: PinCodeFeature<Unit>) {
        if (pinCodeCustomLinkObserver != null) return
        // OptionClicked becomes Busy.HandleInput.Option. The executor accepts it only for use
        // cases that support input, and it switches the certificate only for Pin and Password.
        pinCodeCustomLinkObserver = pinCodeFeature.onCustomLinkButtonAction.observeFutureForever {
            onBusy { onEvent(ActivationEvent.Input.OptionClicked) }
        }
    }

    /** Наблюдает за событиями задания периода в минутах. */
    private fun observePeriod(pinCodeFeature: PinCodeFeature<Unit>) {
        // Uses plain observeForever rather than observeFutureForever, so a period already held by
        // the LiveData is delivered immediately. If the store is Busy, that period is pushed to
        // the repository.
        if (pinCodePeriodObserver != null) return
        // A null period, or a null duration, reaches setPeriodMinutes as null. Otherwise the
        // duration is converted with toInt().
        val observer = Observer<PinCodePeriod?> { period ->
            onBusy { pinCodeRepository.setPeriodMinutes(period?.duration?.toInt()) }
        }
        pinCodeFeature.onPeriodChanged.observeForever(observer)
        pinCodePeriodObserver = observer
    }

    /** Выполняет блок [block] при состоянии [ActivationState.Busy]. */
    private fun onBusy(block: () -> Unit) {
        // Reads the store state at the moment the callback fires, not when the observer was
        // registered.
        if (store.state is ActivationState.Busy) block()
    }

    /** Сбрасывает диалог подтверждения. */
    private fun resetConfirmationDialog() {
        hideConfirmationDialog()
    }

    /** Сбрасывает состояние PinCode. */
    private fun resetPinCodeState() {
        // Hides and releases the feature first, then disposes the repository it was built around.
        clearPinCodeFeature()
        pinCodeRepository.dispose()
    }

    /** Сбрасывает владеемые ресурсы. */
    private fun resetResources() {
        // Used both for ActivationLabel.Reset and for reset(). Calling it a second time finds
        // pinCodeFeature already null, so clearPinCodeFeature returns at once.
        resetPinCodeState()
        resetConfirmationDialog()
    }

    /** Выполняет [useCase]. */
    private fun run(useCase: PinCodeUseCase) {
        // The block `run { }` here is Kotlin's scope function, not this method, because it takes a
        // lambda. Its `return` leaves run(useCase). A missing feature is reported through onNpe,
        // which becomes an Activation.Failed event.
        val pinCodeFeature = pinCodeFeature ?: run {
            onNpe(getNpe(PinCodeFeature::class))
            return
        }
        pinCodeFeature.log("Запуск ввода кода: owner=${fragment.javaClass.simpleName}")
        pinCodeFeature.show(fragment, useCase)
    }

    private fun runBrowser(uri: Uri) {
        // Opens the URI with ACTION_VIEW. This is the handler for ActivationLabel.RunBrowser.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        fragment.startActivity(intent)
    }

    /**
     * Настраивает [useCase] выполняемой операции для диалога ввода кода.
     *
     * @param useCase параметр настройки операции.
     */
    private fun setupCodeUseCase(useCase: ActivationUseCase) {
        // The previous feature is hidden and detached first, so its observers cannot fire for the
        // new use case. The repository receives the use case before the feature is created,
        // because the factory lambda hands that repository to the new feature.
        clearPinCodeFeature()
        pinCodeRepository.setUseCase(useCase)
        // also(::observe) subscribes to period, cancel and custom link events as soon as the
        // feature exists.
        pinCodeFeature = PinCodeFeatureFacade
            .createPinCodeFeature(fragment) { pinCodeRepository }.also(::observe)
    }

    /**
     * Настраивает диалог ввода кода для [useCase], а затем открывает его с помощью [show].
     *
     * @param useCase параметр настройки операции.
     * @param show отображатель настроенного диалога.
     */
    private fun showCodeUseCase(
        useCase: ActivationUseCase,
        show: () -> Unit,
    ) {
        // Order matters: show calls run, which needs the pinCodeFeature assigned by
        // setupCodeUseCase.
        setupCodeUseCase(useCase)
        show()
    }

    /**
     * Открывает диалог подтверждения с контентом [contentCreator].
     *
     * @param contentCreator создатель содержимого диалога.
     */
    private fun showConfirmationUseCase(contentCreator: ConfirmationContentCreator) {
        log("Запуск диалога: owner=${fragment.javaClass.simpleName}")
        // ConfigureConfirmation is a Busy intent. It stores the creator's policies in the state
        // before the dialog appears, and the executor later reads them when the dialog reports
        // focus, unfocus or dismiss.
        store.accept(ActivationIntent.Busy.ConfigureConfirmation(contentCreator.policies))
        fragment.childFragmentManager.showMovableDialog(
            contentCreator = contentCreator,
            tag = CONFIRMATION_DIALOG_TAG,
            closePolicies = listOf(DialogClosePolicy.NULL_SIZE),
        )
    }

    /**
     * Показывает приглашение Госключ; при установленном приложении пытается открыть его.
     *
     * @param useCase параметр процесса ввода кода Госключ.
     */
    private suspend fun showGoskeyInvitation(useCase: ActivationUseCase.Goskey.App) {
        // Example outcomes. Background processing is on, a state holder exists, the app is
        // installed and it opens: the operation interactor is disposed, the state holder detaches,
        // and no dialog is shown. If the app does not open, or the DI chain yields null, the
        // invitation dialog is shown instead. With no background processing and the app installed,
        // the dialog is shown and then the app is launched. When the app is not installed, only
        // the dialog is shown.
        val stateHolder = getStateHolder()
        val app = InstallableApp.GoskeyApp.Release
        // The app counts as installed if any one of its release package names is present.
        val isAppInstalled = app.packageNames.any { context.isAppInstalled(it) }
        if (useCase.hasBackgroundProcessing && stateHolder != null && isAppInstalled) {
            stateHolder
                .hostDiComponent
                ?.activationDependencies()
                ?.operationInteractor
                ?.value
                ?.let {
                    // dispose runs before tryHandleApp. If the app then fails to open, the code
                    // falls through to the dialog with the interactor already disposed.
                    it.dispose()
                    if (context.tryHandleApp(app)) {
                        stateHolder.onDetached()
                        return
                    }
                }
        }
        showConfirmationUseCase(
            GoskeyInvitationContentCreator(
                qrContent = useCase.qrContent,
                hasBackgroundProcessing = useCase.hasBackgroundProcessing,
                expirationDate = useCase.date,
            )
        )
        // In background mode the dialog alone is shown. The app launch after the dialog happens
        // only when background processing is off and the app is installed.
        if (useCase.hasBackgroundProcessing || !isAppInstalled) return
        context.tryHandleApp(app)
    }

    /** Запускает сценарий Госключ в зависимости от режима подтверждения. */
    private fun showGoskeyUseCase(useCase: ActivationUseCase.Goskey.App) {
        // Runs in a coroutine because showGoskeyInvitation is suspend. The order is: notify the
        // state holder, close any dialog left from before, then branch on the confirmation mode.
        coroutineScope.launch {
            getStateHolder()?.onProcessAccepted()
            hideDetachedConfirmationDialog()
            when (useCase.mode) {
                GoskeyConfirmationMode.INVITATION -> showGoskeyInvitation(useCase)
                GoskeyConfirmationMode.WAITING -> showGoskeyWaiting(useCase)
            }
        }
    }

    /**
     * Показывает диалог ожидания подтверждения в Госключ.
     *
     * @param useCase параметр процесса ввода кода Госключ.
     */
    private fun showGoskeyWaiting(useCase: ActivationUseCase.Goskey.App) {
        showConfirmationUseCase(
            GoskeyWaitingContentCreator(
                hasBackgroundProcessing = useCase.hasBackgroundProcessing,
                expirationDate = useCase.date,
            )
        )
    }

    /**
     * Открывает диалог ввода пароля.
     *
     * @param hasPeriod можно ли задать период.
     */
    private fun showPasswordInput(hasPeriod: Boolean) {
        // The password dialog always offers the spoiler for other signing methods, unlike
        // showPinInput, which adds it only when hasSelection is true.
        run(
            PinCodeUseCase.ConfirmSignature(
                description = context.getString(R.string.cryop_code_description_password),
                hasPeriod = hasPeriod,
                spoilerTitleRes = R.string.cryop_spoiler_other_signing_methods,
            )
        )
    }

    /**
     * Открывает диалог ввода ПИН-кода.
     *
     * @param hasPeriod можно ли задать период.
     * @param hasSelection можно ли выбрать метод подписи.
     */
    private fun showPinInput(
        hasPeriod: Boolean,
        hasSelection: Boolean,
    ) {
        val useCase = if (hasSelection) {
            PinCodeUseCase.ConfirmSignature(
                description = context.getString(R.string.cryop_code_description_pin),
                hasPeriod = hasPeriod,
                spoilerTitleRes = R.string.cryop_spoiler_other_signing_methods,
            )
        } else {
            PinCodeUseCase.ConfirmSignature(
                description = context.getString(R.string.cryop_code_description_pin),
                hasPeriod = hasPeriod,
            )
        }
        run(useCase)
    }

    /**
     * Открывает диалог ввода смс-кода.
     *
     * @param description текст под заголовком.
     * @param hasPeriod можно ли задать период.
     */
    private fun showSmsInput(description: String, hasPeriod: Boolean) {
        // A custom SMS configuration with a fixed code length of 5. It is picked over the UInt
        // overload because hasPeriod is a Boolean.
        run(
            PinCodeUseCase.Custom(
                configuration = PinCodeConfiguration(
                    icon = SabyIcon.Icon.letterNull,
                    header = ru.gardetra.sbis.pin_code.R.string.pin_code_enter_sms_code_header,
                    description = description,
                    transportType = PinCodeTransportType.SMS,
                    codeLength = 5,
                    hasPeriod = hasPeriod,
                )
            )
        )
    }

    /**
     * Открывает диалог подтверждения по смс-коду с периодом повторной отправки.
     *
     * @param description текст под заголовком.
     * @param periodSeconds период повторной отправки, в секундах.
     */
    private fun showSmsInput(description: String, periodSeconds: UInt?) {
        // Used for MyDss SMS. A null resend period stays null after the conversion to Long.
        run(
            PinCodeUseCase.ConfirmBySms(
                description,
                true,
                periodSeconds?.toLong(),
            )
        )
    }

    /** Открывает представление для [useCase]. */
    private fun showUseCase(useCase: ActivationUseCase) {
        // Use cases that need code input go through showCodeUseCase, so the PIN feature is
        // configured first. The MyDss, Kontur and Egov app confirmations open a dialog directly,
        // and Goskey goes through the coroutine path.
        when (useCase) {
            is ActivationUseCase.Saby.Password ->
                showCodeUseCase(useCase) { showPasswordInput(hasPeriod = useCase.hasPeriod) }

            is ActivationUseCase.Saby.Pin -> showCodeUseCase(useCase) {
                showPinInput(
                    hasPeriod = useCase.hasPeriod,
                    hasSelection = useCase.hasSelection,
                )
            }

            is ActivationUseCase.Saby.Sms -> showCodeUseCase(useCase) {
                showSmsInput(getSmsDescription(useCase.phone), hasPeriod = useCase.hasPeriod)
            }

            is ActivationUseCase.Dss.MyDss.Sms -> showCodeUseCase(useCase) {
                showSmsInput(
                    getSmsDescription(useCase.phone),
                    periodSeconds = useCase.resendPeriodSeconds,
                )
            }

            is ActivationUseCase.Dss.MyDss.App -> showConfirmationUseCase(
                contentCreator = MyDssContentCreator()
            )

            is ActivationUseCase.Dss.Kontur.App -> showConfirmationUseCase(
                contentCreator = KonturContentCreator()
            )

            is ActivationUseCase.Goskey.App -> showGoskeyUseCase(useCase)

            is ActivationUseCase.Egov.App -> showConfirmationUseCase(
                contentCreator = EgovContentCreator(
                    eGovMobileLink = useCase.eGovMobileLink,
                    eGovBusinessLink = useCase.eGovBusinessLink,
                    qrContent = useCase.qrContent,
                )
            )
        }
    }

    private fun toReadyOrErrorIntent(useCase: ActivationUseCase): ActivationIntent {
        // The NFC check comes first, so a use case carrying NFC data while NFC is off becomes
        // HandleNfcUnavailable even when it is unrestricted.
        if (useCase.hasNfcData && !context.checkIfNfcEnabled()) return ActivationIntent.Idle.HandleNfcUnavailable
        // An Unrestricted intent is accepted by the executor in any state, while an Idle intent is
        // accepted only in Idle.
        if (useCase is UnrestrictedUseCase) return ActivationIntent.Unrestricted.HandleUseCase(useCase)
        return ActivationIntent.Idle.HandleUseCase(useCase)
    }

    override fun destroy() {
        // Unlike reset, destroy leaves the confirmation dialog alone and only releases the PIN
        // feature and the repository.
        resetPinCodeState()
        super.destroy()
    }

    override fun onNpe(exception: NullPointerException) {
        abort(exception)
    }

    override fun reset(isTerminal: Boolean) {
        // HandleResetRequest is accepted in any state. The executor answers it by publishing
        // ActivationLabel.Reset, which runs resetResources a second time.
        super.reset(isTerminal)
        resetResources()
        store.accept(ActivationIntent.Unrestricted.HandleResetRequest)
    }

    /**
     * Consumes the labels published by the executor. A Detach label runs in a coroutine, because
     * the state holder is looked up and notified inside coroutineScope.
     */
    override fun ActivationLabel.consume() {
        when (this) {
            is ActivationLabel.ShowUseCase -> showUseCase(useCase)
            is ActivationLabel.Reset -> resetResources()
            is ActivationLabel.Detach -> coroutineScope.launch { getStateHolder()?.onDetached() }
            is ActivationLabel.RunBrowser -> runBrowser(uri)
        }
    }

    /**
     * Busy intents produced here are rejected by the executor unless the store is Busy. The only
     * exception is HandleInfoEvent, which is dropped without error in Idle.
     */
    override fun ActivationEvent.toIntent(): ActivationIntent {
        return when (this) {
            is ActivationEvent.Activation.Requested -> toReadyOrErrorIntent(useCase)
            is ActivationEvent.Activation.Discarded -> ActivationIntent.Unrestricted.HandleResetRequest
            is ActivationEvent.Activation.Failed -> ActivationIntent.Busy.HandleError(throwable)
            is ActivationEvent.Activation.Canceled -> ActivationIntent.Busy.HandleCancel
            is ActivationEvent.Input.PeriodSet -> ActivationIntent.Busy.HandleInput.Period(periodMinutes)
            is ActivationEvent.Input.OptionClicked -> ActivationIntent.Busy.HandleInput.Option
            is ActivationEvent.InfoEventCaptured -> ActivationIntent.Busy.HandleInfoEvent(event)
        }
    }

    /**
     * Events of any other type map to null.
     */
    override fun Event.toSupportedOrNull(): ActivationEvent? = this as? ActivationEvent
}
