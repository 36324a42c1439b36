package ru.gardetra.sbis.certificate_copying

import android.net.Uri
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.exportToDesktop as exportToDesktopAction
import ru.gardetra.sbis.certificate_copying.utils.PfxPartState
import ru.gardetra.sbis.certificate_copying.utils.PfxUriUtil
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingError
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto.generated.DeviceInfo
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обработчик событий компонента копирования сертификатов.
 *
 * @property copyingInteractor ссылка на внешний интерактор.
 * @property deviceSelectionInteractor ссылка на внешний интерактор работы с устройствами.
 * @property networkUtils утилиты для работы с состоянием сети.
 *
 * @see CoroutineExecutor
 */
internal class CopyingExecutor(
    internal val copyingInteractor: CopyingInteractor,
    private val deviceSelectionInteractor: DeviceSelectionInteractor,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<CopyingIntent, Nothing, CopyingState, CopyingMessage, CopyingLabel>() {

    /** Максимальное время ожидания списка устройств. */
    private val deviceUpdateTimeoutMillis = Timeout.tenSeconds

    /** Индикатор установки провайдера. */
    private val isCryptoProviderSet: Boolean by lazy { checkIfProviderSet() }

    /**
     * Job of the current device load. It is replaced on each loadDevices call, so only the latest
     * load keeps its timer.
     */
    private var deviceUpdateJob: Job? = null

    /** Подписка на обновление списка устройств. */
    private var deviceUpdateSubscription: Subscription? = null

    /** Подписка на сканирование QR-кода. */
    private var scanQrCodeSubscription: Subscription? = null

    /** Подписка на получение PFX с удаленного устройства. */
    private var remotePfxImportSubscription: Subscription? = null

    /** Подписка на установку и получение сгенерированного пароля. */
    private var passwordGeneratedSubscription: Subscription? = null

    /** Подписка на прерывание операции при повторном сканировании QR-кода. */
    private var cancelOnImportSubscription: Subscription? = null

    override fun dispose() {
        stopCurrentSubscriptions()
        deviceUpdateJob = null
        // Called last. The base executor tears down its coroutine scope here.
        super.dispose()
    }

    override fun executeIntent(
        intent: CopyingIntent,
        getState: () -> CopyingState
    ) {
        // Every intent is handled in a coroutine of the executor scope. getState() is read when
        // the coroutine runs, and nothing runs after release() has cancelled the scope.
        scope.launch {
            when (intent) {
                is CopyingIntent.Init,
                is CopyingIntent.CopyingPrepared,
                is CopyingIntent.StepChanged -> getState().executeScenario()
                is CopyingIntent.LoadDevices -> getState().let {
                    loadDevices(it.scenario.direction, it.thumbprint, it.operationId)
                }
                is CopyingIntent.BackPressed -> onBackPressed(getState())
                is CopyingIntent.DialogDismissed -> onDialogDismissed(getState())
                is CopyingIntent.OptionClicked -> intent.option
                    ?.let { onOptionClicked(getState(), it, intent.input, intent.inputConfirmation) }
                    ?: abort()
                is CopyingIntent.DeviceClicked ->
                    onDeviceClicked(getState(), intent.deviceId, intent.isMobile, intent.isAvailable)
                is CopyingIntent.OperationRejected -> onRejectClicked(getState())
                is CopyingIntent.FileSelected ->
                    onFileSelected(getState(), intent.isSuccess, intent.uri, intent.type)
                is CopyingIntent.FileRead -> onFileRead(getState(), intent.bytes)
                is CopyingIntent.FileWritten -> onFileWritten(intent.isSuccess, getState().thumbprint)
                is CopyingIntent.QrCodeScanned -> onQrCodeScanned(getState(), intent.content)
                is CopyingIntent.QrCodeDismissed -> onQrCodeDismissed(getState())
            }
        }
    }

    /**
     * Проверка наличия криптопровайдера в сборке.
     * Вне debug-сборки провайдер считается установленным.
     */
    private fun checkIfProviderSet(): Boolean =
        if (AppConfig.isDebug()) runBlocking { copyingInteractor.checkIfCryptoProviderSet() } else true

    //region Действия реакций на пользовательские события
    /**
     * Действие обработки выбора операции.
     *
     * @param option выбранный пользователем вариант действия.
     */
    internal fun handleScenarioSelection(
        option: Option
    ) {
        when (option) {
            // These options are not valid on scenario selection and end the operation without a
            // specific cause.
            Option.YES, Option.NO, Option.REFRESH, Option.OK,
            Option.CONFIRM, Option.SCAN_QR -> abort()
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            Option.FILE_IMPORT -> dispatch(CopyingMessage.UpdateScenario(CopyingScenario.AndroidFromPfx))
            Option.FILE_EXPORT -> dispatch(CopyingMessage.UpdateScenario(CopyingScenario.AndroidToSabykey))
            Option.QR_CRYPTO_PRO_IMPORT -> dispatch(CopyingMessage.UpdateScenario(CopyingScenario.AndroidFromPfxQr))
            Option.QR_SABY_IMPORT -> dispatch(CopyingMessage.UpdateScenario(CopyingScenario.AndroidFromDevice))
            Option.QR_SABY_EXPORT -> dispatch(CopyingMessage.UpdateScenario(CopyingScenario.AndroidToDevice))
        }
    }

    /**
     * Действие обработки подтверждения при импорте по QR-коду
     * и синхронизации паролей экспорта и импорта на мобильном устройстве.
     *
     * @param option выбранный пользователем вариант действия.
     */
    internal fun handleDeviceAwaitingOption(
        option: Option
    ) {
        when (option) {
            // Cancelling the wait does not end the operation. Only the device list is reset, and
            // subscriptions are stopped so remote events cannot move the flow on.
            Option.CANCEL -> {
                dispatch(CopyingMessage.HandleDeviceListAbort)
                stopCurrentSubscriptions()
                hideDialog()
            }
            // Order: the dialog is hidden, the scan event is handled as if received (this also
            // drops the scan subscription), and then cancel/PFX events are listened for while
            // scanning.
            Option.CONFIRM -> {
                hideDialog()
                onScanQrCodeRequired()
                scope.launch {
                    listenCancelOnImportEvent()
                }
            }
            else -> abort()
        }
    }

    /**
     * Действие обработки выбора устройства.
     *
     * @param option выбранный пользователем вариант действия.
     * @param direction направление.
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     */
    internal fun handleDeviceSelectionOption(
        option: Option,
        direction: CopyingDirection,
        thumbprint: String?,
        operationId: String?
    ) {
        when (option) {
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            // Refresh reloads with the same direction, thumbprint and operation id, cancelling any
            // load in progress.
            Option.REFRESH -> loadDevices(direction, thumbprint, operationId)
            else -> abort()
        }
    }

    /**
     * Действие обработки подтверждения информации о пароле контейнера.
     *
     * @param option выбранный пользователем вариант действия.
     */
    internal fun handlePasswordInfoOption(
        option: Option
    ) {
        when (option) {
            Option.CANCEL -> {
                hideDialog()
                // Declining on the password info step does not abort. The flow continues with an
                // empty password, as if none were required.
                dispatch(CopyingMessage.HandlePassword(Code("")))
            }
            Option.CONFIRM -> {
                hideDialog()
                dispatch(CopyingMessage.HandlePasswordRequired)
            }
            else -> abort()
        }
    }

    /**
     * Действие обработки ввода пароля.
     *
     * @param option выбранный пользователем вариант действия.
     * @param password введенный пароль.
     */
    private fun handlePassword(
        option: Option,
        password: Code
    ) {
        when (option) {
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            // Unlike the input with confirmation, an empty password is accepted here and the
            // dialog is not hidden.
            Option.CONFIRM -> dispatch(CopyingMessage.UpdatePassword(password))
            else -> abort()
        }
    }

    /**
     * Действие обработки ввода пароля с подтверждением.
     *
     * @param option выбранный пользователем вариант действия.
     * @param password введенный пароль.
     * @param passwordConfirmation подтверждение пароля.
     */
    private fun handlePasswordOption(
        option: Option,
        password: Code,
        passwordConfirmation: Code
    ) {
        when (option) {
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            Option.CONFIRM -> {
                // The empty check comes before the match check. Both return before hideDialog, so
                // the dialog stays open for another attempt.
                if (password.isEmpty()) {
                    showMessage(MessageData.PopupData(R.string.certcopy_password_is_empty_message.getRes()))
                    return
                }
                if (password != passwordConfirmation) {
                    showMessage(MessageData.PopupData(R.string.certcopy_password_dont_match_message.getRes()))
                    return
                }
                hideDialog()
                dispatch(CopyingMessage.HandlePassword(password))
            }
            else -> abort()
        }
    }

    /**
     * Действие обработки пароля, полученного по QR-коду.
     *
     * @param content содержимое QR-кода.
     */
    private fun handlePasswordQr(
        content: Code
    ): Unit = dispatch(CopyingMessage.UpdatePassword(content))

    /**
     * Действие обработки подтверждения отображения QR-кода.
     *
     * @param option выбранный пользователем вариант действия.
     * @param direction направление.
     * @param thumbprint отпечаток сертификата.
     */
    internal fun handleQrDisplayOption(
        option: Option,
        direction: CopyingDirection,
        thumbprint: String?
    ) {
        // Cancel hides the QR code and cancels the remote operation. Any other option aborts with
        // an undefined cause.
        if (option == Option.CANCEL) {
            hideDialog()
            cancelOperation(thumbprint, null, null, direction)
            return
        }
        abort()
    }

    /**
     * Действие обработки подтверждения сканирования QR-кода.
     *
     * @param option выбранный пользователем вариант действия.
     * @param scenario сценарий.
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     * @param remoteDeviceId идентификатор удаленного устройства.
     */
    internal fun handleQrScanOption(
        option: Option,
        scenario: CopyingScenario,
        thumbprint: String?,
        operationId: String?,
        remoteDeviceId: String?
    ) {
        when (option) {
            Option.CONFIRM, Option.SCAN_QR -> {
                // The scan-ready subscription is dropped before opening the scanner, so a late
                // ready event cannot re-enter onScanQrCodeRequired.
                scanQrCodeSubscription?.disable()
                scanQrCodeSubscription = null
                hideDialog()
                showQrScanner()
            }
            // Device scenarios have a remote side that must be told about the cancellation. Every
            // other scenario ends locally as rejected by the user.
            Option.CANCEL -> when (scenario) {
                is CopyingScenario.AndroidFromDevice,
                is CopyingScenario.AndroidToDevice -> cancelOperation(
                    thumbprint,
                    operationId,
                    remoteDeviceId,
                    scenario.direction
                )
                else -> abort(Cause.RejectedByUser())
            }
            else -> abort()
        }
    }

    /**
     * Действие обработки подтверждения отображения сведений о сценарии.
     *
     * @param option выбранный пользователем вариант действия.
     */
    internal fun handleScenarioInfoOption(
        option: Option
    ) {
        when (option) {
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            // An operation id is generated only after the user confirms the scenario info.
            Option.CONFIRM -> {
                hideDialog()
                onOperationIdRequired()
            }
            else -> abort()
        }
    }

    /**
     * Действие обработки выбора на этапе копирования.
     *
     * @param option выбранный пользователем вариант действия.
     */
    internal fun handleCopyingOption(
        option: Option
    ) {
        when (option) {
            Option.CANCEL -> abort(CopyingException.CanceledByUser)
            else -> abort()
        }
    }

    /**
     * Действие отправки пользователю списка доступных для подключения мобильных устройств,
     * кроме текущего устройства.
     */
    private fun ArrayList<DeviceInfo>.handle() {
        // An empty response shows the empty-list stub. A non-empty response containing only this
        // device adds nothing and shows no stub.
        if (isNotEmpty()) {
            val thisDeviceId = copyingInteractor.getThisDeviceId()
            asSequence()
                .filter { it.certOwnerMobileDeviceId != thisDeviceId }
                .forEach { dispatch(CopyingMessage.AddMobileDevice(it)) }
        } else dispatch(CopyingMessage.UpdateDeviceListStub(StubViewCase.EMPTY_LIST))
    }

    /**
     * Действие отправки пользователю ошибки, полученной при загрузке устройств.
     */
    private fun DevicesLoadingResult.Failure.handle() {
        when (val loadingError = error) {
            is DevicesLoadingError.NoInternetConnection ->
                dispatch(CopyingMessage.UpdateDeviceListStub(StubViewCase.NO_CONNECTION))
            is DevicesLoadingError.Common -> {
                // The dialog is shown only when the error carries a user message. The empty-list
                // stub is set in both cases.
                loadingError.userMessage?.let { userMessage ->
                    showMessage(MessageData.DialogData(userMessage.getValue()))
                }
                dispatch(CopyingMessage.UpdateDeviceListStub(StubViewCase.EMPTY_LIST))
            }
        }
    }
    //endregion Действия реакций на пользовательские события

    //region Действия реакций на получение меток операции
    /**
     * Действие удаления неиспользованного файла при экспорте.
     *
     * @param state состояние.
     */
    private fun deleteUnusedFileIfNeeded(state: CopyingState) {
        // Only export creates a file through the picker, so only export can leave an unused file
        // behind. With a null uri there is nothing to delete.
        if (state.scenario.direction == CopyingDirection.EXPORT) state.uri?.let {
            publish(CopyingLabel.DeleteUnusedFile(it))
        }
    }

    /**
     * Действие обработки перехода к следующему шагу операции.
     */
    internal fun CopyingState.executeScenario() {
        // The first access evaluates checkIfProviderSet. The result is cached for the executor's
        // lifetime.
        when (isCryptoProviderSet) {
            true -> {
                // The previous step is recorded before each step action runs, including steps that
                // end in abort.
                dispatch(CopyingMessage.UpdatePreviousStep)
                when (scenario) {
                    is CopyingScenario.AndroidToSabykey -> executeAndroidToLocal()
                    is CopyingScenario.AndroidFromPfx,
                    is CopyingScenario.AndroidFromSabykey -> executeAndroidFromLocal()
                    is CopyingScenario.AndroidFromPfxQr -> executeAndroidFromPfxQr()
                    is CopyingScenario.OsrToAndroid -> executeOsrToAndroid()
                    is CopyingScenario.AndroidFromDevice -> executeAndroidFromDevice()
                    is CopyingScenario.AndroidToDevice -> executeAndroidToDevice()
                    is CopyingScenario.DeviceFromAndroid -> executeMobileFromAndroid()
                    is CopyingScenario.Undefined -> executeUndefined()
                }
            }
            else -> {
                log("Сборка не содержит криптопровайдер")
                "Сборка не содержит криптопровайдер".getValue().let {
                    showMessage(MessageData.DialogData(it, description = "См. cryptopro_config/README.md: `Условия подключения провайдеров`.".getValue()))
                }
                // The operation ends before any scenario step runs. A message dialog is published
                // first, then the failure result.
                setResult(CopyingResult.Failure(Cause.NothingToCopy(), true))
            }
        }
    }
    //endregion Действия реакций на получение меток операции

    //region Действия сценариев
    /**
     * Действие с неопределенным сценарием: выбор сценария.
     */
    private fun CopyingState.executeUndefined(): Unit = when (currentStep) {
        is CopyingStep.ScenarioSelection -> CopyingDialog.Scenario(
            titleRes = R.string.certcopy_start_message_multiple,
            options = scenario.direction.asOptions()
        ).let { showDialog(it) }
        is CopyingStep.Cancelling -> abort(CopyingException.CanceledByUser)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария экспорта в файл.
     */
    private fun CopyingState.executeAndroidToLocal(): Unit = when (currentStep) {
        is CopyingStep.FileSelection -> showFilePicker(this)
        is CopyingStep.EncryptionPasswordInput -> CopyingDialog.Password.FileExport.let { showDialog(it) }
        is CopyingStep.Copying.File -> writeFile(this)
        is CopyingStep.Cancelling -> deleteUnusedFileIfNeeded(this)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария импорта из файла.
     */
    private fun CopyingState.executeAndroidFromLocal(): Unit = when (currentStep) {
        is CopyingStep.FileSelection -> showFilePicker(this)
        is CopyingStep.DecryptionPasswordInput -> CopyingDialog.Password.FileImport.let { showDialog(it) }
        is CopyingStep.PasswordCheck -> readFile(this)
        is CopyingStep.EncryptionPasswordWithConfirmationInfo -> CopyingDialog.Password.EncryptionInfo.let { showDialog(it) }
        is CopyingStep.EncryptionPasswordWithConfirmationInput -> CopyingDialog.Password.InputWithConfirmation.let { showDialog(it) }
        is CopyingStep.Copying.File -> importFromFile(this)
        is CopyingStep.Cancelling -> { /* Noop. */ }
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария добавления сертификата на мобильное устройство по QR-коду с PFX.
     */
    private fun CopyingState.executeAndroidFromPfxQr(): Unit = when (currentStep) {
        is CopyingStep.QrScanning -> showQrScanner()
        is CopyingStep.DecryptionPasswordInput -> CopyingDialog.Password.Pfx.let { showDialog(it) }
        is CopyingStep.EncryptionPasswordWithConfirmationInfo -> CopyingDialog.Password.EncryptionInfo.let { showDialog(it) }
        is CopyingStep.EncryptionPasswordWithConfirmationInput -> CopyingDialog.Password.InputWithConfirmation.let { showDialog(it) }
        is CopyingStep.Copying.QrPfx -> importFromPfxQrCode(this)
        is CopyingStep.Cancelling -> abort(CopyingException.CanceledByUser)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария получения сертификата по QR-коду с устройства СБИС (end to end).
     */
    private fun CopyingState.executeOsrToAndroid(): Unit = when (currentStep) {
        is CopyingStep.QrScanning -> runQrScanner()
        is CopyingStep.EncryptionPasswordWithConfirmationInfo -> CopyingDialog.Password.EncryptionInfo.let { showDialog(it) }
        is CopyingStep.EncryptionPasswordWithConfirmationInput -> CopyingDialog.Password.InputWithConfirmation.let { showDialog(it) }
        is CopyingStep.Copying.QrPassword -> importFromCloud(this)
        is CopyingStep.Cancelling -> cancelOperation(thumbprint, operationId, remoteDeviceId, scenario.direction)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария получения сертификата по QR-коду с устройства СБИС.
     */
    private fun CopyingState.executeAndroidFromDevice(): Unit = when (currentStep) {
        is CopyingStep.ScenarioInfo -> showInfo()
        is CopyingStep.DeviceSelection -> onRemoteDeviceRequired(this)
        is CopyingStep.RemoteDeviceAwaiting -> onRemoteDeviceAwaiting()
        is CopyingStep.QrScanning -> runQrScanner()
        is CopyingStep.EncryptionPasswordWithConfirmationInfo -> CopyingDialog.Password.EncryptionInfo.let { showDialog(it) }
        is CopyingStep.EncryptionPasswordWithConfirmationInput -> CopyingDialog.Password.InputWithConfirmation.let { showDialog(it) }
        is CopyingStep.Copying.QrPassword -> importFromCloud(this)
        is CopyingStep.Cancelling -> abort(CopyingException.CanceledByUser)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария выгрузки на устройство СБИС.
     */
    private fun CopyingState.executeAndroidToDevice(): Unit = when (currentStep) {
        is CopyingStep.ScenarioInfo -> showInfo()
        is CopyingStep.DeviceSelection -> onRemoteDeviceRequired(this)
        is CopyingStep.RemoteDeviceAwaiting -> onRemoteDeviceAwaiting()
        is CopyingStep.QrScanning -> runQrScanner()
        is CopyingStep.ContainerPasswordInfo -> getIsContainerPasswordSet(thumbprint)
        is CopyingStep.DecryptionPasswordInput -> CopyingDialog.Password.Common.let { showDialog(it) }
        is CopyingStep.Copying.QrPassword -> export(this)
        is CopyingStep.QrDisplaying -> runQrCode()
        is CopyingStep.Cancelling -> cancelOperation(thumbprint, operationId, remoteDeviceId, scenario.direction)
        else -> abortAsIllegalStep()
    }

    /**
     * Действие сценария выгрузки сертификата с мобильного android на мобильную ОСР.
     */
    private fun CopyingState.executeMobileFromAndroid(): Unit = when (currentStep) {
        is CopyingStep.ContainerPasswordInfo -> getIsContainerPasswordSet(thumbprint)
        is CopyingStep.DecryptionPasswordInput -> CopyingDialog.Password.Common.let { showDialog(it) }
        is CopyingStep.Copying.QrPassword -> exportToMobile(this)
        is CopyingStep.QrDisplaying -> runQrCode()
        is CopyingStep.Cancelling -> cancelOperation(thumbprint, operationId, remoteDeviceId, scenario.direction)
        else -> abortAsIllegalStep()
    }
    //endregion Действия сценариев

    //region Действие абстрактных/умных реакций на ошибки
    /**
     * Действие экстренного останова операции.
     *
     * @param throwable причина, остановившая операцию.
     */
    internal fun abort(throwable: Throwable = Cause.Undefined()) {
        // User cancellation is an expected outcome and is not logged. Every other cause is logged
        // before the result is set.
        if (throwable !is CopyingException.CanceledByUser) {
            log(throwable)
        }
        // Every abort ends the operation: setResult releases subscriptions and cancels the scope.
        setResult(CopyingResult.Failure(throwable.toCause()))
    }

    /**
     * Действие реагирования на недопустимый сценарий операции импорта/экспорта.
     */
    internal fun abortAsIllegalScenario() = abort(IllegalStateException("Unexpected scenario."))

    /**
     * Действие реагирования на недопустимый шаг операции импорта/экспорта.
     */
    internal fun abortAsIllegalStep() = abort(IllegalStateException("Unexpected step."))
    //endregion Действие абстрактных/умных реакций на ошибки

    //region Действия операций копирования
    /**
     * Действие попытки отмены операции для импорта/экспорта с устройства СБИС/на устройство СБИС.
     *
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     * @param remoteDeviceId идентификатор устройства СБИС.
     * @param direction направление.
     */
    private fun cancelOperation(
        thumbprint: String?,
        operationId: String?,
        remoteDeviceId: String?,
        direction: CopyingDirection
    ) {
        scope.launch {
            trySuspendOrAbort {
                copyingInteractor.cancelOperation(
                    thumbprint ?: throw Cause.IncorrectThumbprint(),
                    operationId.orEmpty(),
                    remoteDeviceId.orEmpty(),
                    direction == CopyingDirection.EXPORT
                )
                // abort runs only after the remote cancel returned. If the interactor throws,
                // trySuspendOrAbort aborts with that error instead, so the operation ends either
                // way.
                abort(CopyingException.CanceledByUser)
            }
        }
    }

    /**
     * Действие чтения файла.
     *
     * @param state состояние.
     */
    private fun readFile(state: CopyingState) {
        tryOrAbort {
            // The read is synchronous. Its exceptions, like those of onFileRead, go through
            // tryOrAbort.
            publish(CopyingLabel.ReadFile(state.uri ?: throw CopyingException.NothingToCopy))
        }
    }

    /**
     * Действие импорта из файла.
     *
     * @param state состояние.
     */
    private fun importFromFile(state: CopyingState) {
        scope.launch {
            trySuspendOrAbort {
                ImportFromFileAction(this@CopyingExecutor, state)()
            }
        }
    }

    /**
     * Действие импорта PFX, полученного по QR-коду.
     *
     * @param state состояние.
     */
    private fun importFromPfxQrCode(state: CopyingState) {
        scope.launch {
            trySuspendOrAbort {
                ImportFromPfxQrCodeAction(state, this@CopyingExecutor)()
            }
        }
    }

    /**
     * Действие получения сведений о установке парольной защиты для контейнера сертификата.
     *
     * @param thumbprint отпечаток сертификата.
     */
    private fun getIsContainerPasswordSet(
        thumbprint: String?
    ) {
        scope.launch {
            if (thumbprint?.let { copyingInteractor.getIsContainerPasswordSet(it) } == true) {
                dispatch(CopyingMessage.HandlePasswordRequired)
            } else {
                // A container without password protection is passed on with an empty password, so
                // no password dialog is shown.
                dispatch(CopyingMessage.HandlePassword(Code("")))
            }
        }
    }

    /**
     * Действие записи в файл.
     *
     * @param state состояние.
     */
    private fun writeFile(state: CopyingState) {
        scope.launch {
            trySuspendOrAbort {
                val password = state.password ?: throw CopyingException.WrongPassword
                val certContainerName = state.certContainerName ?: throw CopyingException.NothingToCopy
                val uri = state.uri ?: throw CopyingException.NothingToCopy
                val bytes = copyingInteractor.readContainer(password, certContainerName)
                if (bytes.isEmpty()) throw Cause.Undefined()
                publish(CopyingLabel.WriteFile(bytes, uri))
            }
        }
    }

    /**
     * Действие импорта из облака (методом получения PFX-контейнера по QR-коду с устройства СБИС).
     *
     * @param state состояние.
     */
    private fun importFromCloud(
        state: CopyingState
    ) {
        scope.launch {
            trySuspendOrAbort {
                ImportFromCloudAction(state, this@CopyingExecutor)()
            }
        }
    }

    /**
     * Действие экспорта в облако.
     * Выбор способа экспорта в зависимости от типа устройства, на который экспортируется сертификат.
     *
     * @param state состояние.
     */
    private fun export(
        state: CopyingState
    ) {
        // Only true selects the mobile export. Any other value goes to the desktop export.
        when (state.isRemoteDeviceMobile) {
            true -> exportToMobile(state)
            else -> exportToDesktop(state)
        }
    }

    /**
     * Действие экспорта в облако (передача PFX на СБИС).
     *
     * @param state состояние.
     */
    private fun exportToDesktop(
        state: CopyingState
    ) {
        scope.launch {
            trySuspendOrAbort {
                exportToDesktopAction(state)
            }
        }
    }

    /**
     * Действие экспорта на мобильное устройство.
     *
     * @param state состояние.
     */
    private fun exportToMobile(state: CopyingState) {
        scope.launch {
            trySuspendOrAbort {
                val thumbprint = state.thumbprint ?: throw Cause.IncorrectThumbprint()
                showDialog(CopyingDialog.Processing.InProgress)
                val pfxPassword = copyingInteractor.getPfxPassword(
                    thumbprint,
                    state.operationId,
                    state.remoteDeviceId,
                    state.containerPassword
                )["PasswordPFX"] ?: throw CopyingException.General()
                hideDialog()
                dispatch(CopyingMessage.HandlePasswordGeneratedEvent(Code(pfxPassword)))
            }
        }
    }

    /**
     * Действие получения устройств для экспорта.
     *
     * @param operationId идентификатор операции.
     */
    private suspend fun loadForExport(operationId: String?) {
        trySuspendOrAbort {
            if (operationId == null) throw Cause.Undefined()
            when (val result = deviceSelectionInteractor.searchDevicesForExport(operationId)) {
                is DevicesLoadingResult.Success.ImportOperation -> abortAsIllegalScenario()
                is DevicesLoadingResult.Success.ExportOperation -> result.operationInfo.devicesInfo.handle()
                is DevicesLoadingResult.Failure -> result.handle()
            }
        }
    }

    /**
     * Действие получения устройств для импорта.
     *
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     */
    private suspend fun loadForImport(thumbprint: String?, operationId: String?) {
        trySuspendOrAbort {
            if (thumbprint == null) throw Cause.IncorrectThumbprint()
            if (operationId == null) throw Cause.Undefined()
            when (val result = deviceSelectionInteractor.searchDevicesForImport(thumbprint, operationId)) {
                is DevicesLoadingResult.Success.ImportOperation -> result.operationInfo.devicesInfo.handle()
                is DevicesLoadingResult.Success.ExportOperation -> abortAsIllegalScenario()
                is DevicesLoadingResult.Failure -> result.handle()
            }
        }
    }

    /**
     * Действие загрузки устройств.
     * Список устройств обновляется по событиям до истечения [deviceUpdateTimeoutMillis].
     *
     * @param direction направление.
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     *
     * @see loadForImport
     * @see loadForExport
     */
    private fun loadDevices(direction: CopyingDirection, thumbprint: String?, operationId: String?) {
        // A refresh cancels the previous load, so only one timeout timer and one update
        // subscription belong to the device list at a time.
        deviceUpdateJob?.cancel()
        deviceUpdateJob = scope.launch {
            // The old list is cleared before the pause, so the user sees the reset immediately.
            // Cancelling the job during the pause skips subscribing and loading.
            dispatch(CopyingMessage.ResetDeviceList)
            delay(Timeout.second.value)
            // The update subscription is opened before the initial load, so "UpdateDevices" events
            // that arrive while the load is running are still handled.
            listenDeviceUpdateEvent()
            when (direction) {
                CopyingDirection.IMPORT -> loadForImport(thumbprint, operationId)
                CopyingDirection.EXPORT -> loadForExport(operationId)
            }
            // After deviceUpdateTimeoutMillis with no new refresh, the loading indicator is
            // switched off and live updates stop. The list gathered so far stays on screen.
            delay(deviceUpdateTimeoutMillis.value)
            // The field is null when another listener or release() already ran
            // stopCurrentSubscriptions. In that case the loading state is left to whoever replaced
            // it.
            if (deviceUpdateSubscription != null) {
                dispatch(CopyingMessage.UpdateDeviceListLoadingState(false))
                deviceUpdateSubscription?.disable()
                deviceUpdateSubscription = null
            }
        }
    }

    /**
     * Действие прослушивания колбека об обновлении списка устройств.
     */
    private suspend fun listenDeviceUpdateEvent() {
        // Every listen* method clears all subscriptions first, so at most one event subscription
        // is active at any time.
        stopCurrentSubscriptions()
        dispatch(CopyingMessage.UpdateDeviceListLoadingState(true))
        val callback = object : OnCryptoMobileExportCertificateEventCallback() {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                when (event) {
                    "UpdateDevices", "DeviceForImportFounded" -> scope.launch(Dispatchers.Main) {
                        dispatch(CopyingMessage.AddDesktopDevice(params))
                    }
                    else -> { /* Noop. */ }
                }
            }
        }
        // Kept in a field so that stopCurrentSubscriptions and the timeout in loadDevices can
        // disable it.
        deviceUpdateSubscription = deviceSelectionInteractor.subscribeOnCryptoMobileExportCertificateEvents(callback)
            .enabled
    }

    /**
     * Действие прослушивания колбека о готовности получить по сканированию QR-кода пароль или PFX.
     *
     * @see onScanQrCodeRequired
     */
    private suspend fun listenScanQrCodeEvent() {
        stopCurrentSubscriptions()
        val callback = object : OnCryptoMobileExportCertificateEventCallback() {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                log("Вызов OnCryptoMobileExportCertificateEventCallback:event=$event\nparams=$params")
                when (event) {
                    "PFXImported" -> scope.launch(Dispatchers.Main) {
                        ScanQrCodeResultHandler(params, this@CopyingExecutor).handle()
                    }
                    "GeneratedPassSuccessfully", "ScanQRCode" -> scope.launch(Dispatchers.Main) {
                        onScanQrCodeRequired()
                    }
                    "CancelOperation" -> scope.launch(Dispatchers.Main) {
                        abort(CopyingException.CanceledByUser)
                    }
                    else -> { /* Noop. */ }
                }
            }
        }
        scanQrCodeSubscription = deviceSelectionInteractor.subscribeOnCryptoMobileExportCertificateEvents(callback)
            .enabled
    }

    /**
     * Действие прослушивания колбека об импорте/экспорте PFX на удаленном устройстве.
     */
    internal suspend fun listenRemotePfxImportEvent() {
        stopCurrentSubscriptions()
        val callback = object : OnCryptoMobileExportCertificateEventCallback() {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                log("Вызов OnCryptoMobileExportCertificateEventCallback:\nevent=$event\nparams=$params")
                when (event) {
                    "PFXImported" -> scope.launch(Dispatchers.Main) {
                        RemotePfxImportResultHandler(params, this@CopyingExecutor).handle()
                    }
                    "PFXExported" -> scope.launch(Dispatchers.Main) {
                        RemotePfxExportResultHandler(params, this@CopyingExecutor).handle()
                    }
                    "CancelOperation" -> scope.launch(Dispatchers.Main) {
                        abort(CopyingException.CanceledByUser)
                    }
                    else -> { /* Noop. */ }
                }
            }
        }
        remotePfxImportSubscription = deviceSelectionInteractor.subscribeOnCryptoMobileExportCertificateEvents(callback)
            .enabled
    }

    /**
     * Действие прослушивания колбека об отмене операции или импорте PFX при импорте по QR-коду.
     */
    private suspend fun listenCancelOnImportEvent() {
        stopCurrentSubscriptions()
        val callback = object : OnCryptoMobileExportCertificateEventCallback() {
            override fun onEvent(event: String, params: HashMap<String, String>) {
                log("Вызов OnCryptoMobileExportCertificateEventCallback:event=$event\nparams=$params")
                when (event) {
                    "CancelOperation" -> scope.launch(Dispatchers.Main) {
                        abort(CopyingException.CanceledByUser)
                    }
                    "PFXImported" -> scope.launch(Dispatchers.Main) {
                        CancelOnImportResultHandler(params, this@CopyingExecutor).handle()
                    }
                    else -> { /* Noop. */ }
                }
            }
        }
        cancelOnImportSubscription = deviceSelectionInteractor.subscribeOnCryptoMobileExportCertificateEvents(callback)
            .enabled
    }

    /**
     * Действие реагирования на выбор устройства для экспорта с него.
     *
     * @param thumbprint отпечаток сертификата.
     * @param operationId идентификатор операции.
     * @param deviceId идентификатор устройства.
     * @param isMobile признак мобильного устройства.
     */
    private fun initializeRemoteExportFromDevice(
        thumbprint: String?, operationId: String?, deviceId: String, isMobile: Boolean
    ) {
        scope.launch {
            trySuspendOrAbort {
                if (thumbprint == null) throw Cause.IncorrectThumbprint()
                if (operationId == null) throw Cause.Undefined()
                dispatch(CopyingMessage.HandleDeviceSelected(deviceId, isMobile))
                copyingInteractor.initializeRemoteExportFromDevice(
                    thumbprint, operationId, if (isMobile) null else deviceId, if (isMobile) deviceId else null
                )
            }
        }
    }

    /**
     * Действие реагирования на выбор устройства для импорта на него.
     *
     * @param operationId идентификатор операции.
     * @param deviceId идентификатор устройства.
     * @param isMobile признак мобильного устройства.
     */
    private fun initializeRemoteImportToDevice(
        operationId: String?, deviceId: String, isMobile: Boolean
    ) {
        scope.launch {
            trySuspendOrAbort {
                if (operationId == null) throw Cause.Undefined()
                dispatch(CopyingMessage.HandleDeviceSelected(deviceId, isMobile))
                copyingInteractor.initializeRemoteImportToDevice(operationId, deviceId)
            }
        }
    }

    /**
     * Действие обработки QR-кода, содержащего PFX.
     *
     * @param state состояние.
     * @param content содержимое QR-кода.
     */
    private fun handlePfxQr(state: CopyingState, content: String) {
        tryOrAbort {
            // Errors of the part check abort synchronously.
            val countOfParts = PfxUriUtil.getCountOfParts(content)
            val indexOfCurrentPart = PfxUriUtil.getIndexOfCurrentPart(content)
            when(PfxUriUtil.getPfxPartState(content,
                            countOfParts,
                            indexOfCurrentPart,
                            state.actualCountOfParts,
                            state.actualCurrentPartIndex)) {
                PfxPartState.CORRECT -> {
                    // A single-part certificate is stored whole without an index, and no further scan
                    // is requested.
                    if (countOfParts == 1) {
                        dispatch(CopyingMessage.UpdateComplexPfxData(content = content))
                    } else if (indexOfCurrentPart < countOfParts - 1) {
                        // Only the first part records the total count, so later parts are checked
                        // against it.
                        if (indexOfCurrentPart == 0) {
                            dispatch(CopyingMessage.UpdateCountOfPfxParts(countOfParts))
                        }
                        dispatch(CopyingMessage.UpdateComplexPfxData(indexOfCurrentPart, content))
                        // Storing the index lets the next scan be checked for order before the user is
                        // asked for the next part.
                        dispatch(CopyingMessage.UpdateCurrentPfxPartIndex(indexOfCurrentPart))
                        showDialog(CopyingDialog.ScanNext)
                    } else if (indexOfCurrentPart == countOfParts - 1) {
                        // The last part only stores its data; no scan prompt follows.
                        dispatch(CopyingMessage.UpdateComplexPfxData(indexOfCurrentPart, content))
                    }
                }
                PfxPartState.INCORRECT_PART_INDEX -> {
                    // With no index stored yet, Int.MIN_VALUE makes the comparison false, so the part
                    // is reported as unexpected rather than already scanned.
                    val error = if (indexOfCurrentPart <= state.actualCurrentPartIndex ?: Int.MIN_VALUE) {
                        getRes(R.string.certcopy_import_via_qr_message_error_already_scanned)
                    } else {
                        getRes(R.string.certcopy_import_via_qr_message_error_unexpected)
                    }
                    showMessage(MessageData.DialogData(error))
                    // After an out-of-order part, the prompt is shown again so the user can retry
                    // without losing earlier parts.
                    showDialog(CopyingDialog.ScanNext)
                }
                PfxPartState.INCORRECT_COUNT_OF_PARTS -> throw Cause.IncorrectQrData()
                // An empty scan is treated as the user cancelling, not as bad data.
                PfxPartState.EMPTY -> throw CopyingException.CanceledByUser
            }
        }
    }
    //endregion Действия операций копирования

    //region Действия реакций на получение колбеков о смене состояния
    /**
     * Действие получения идентификатора операции.
     */
    private fun onOperationIdRequired() {
        scope.launch {
            trySuspendOrAbort {
                dispatch(CopyingMessage.UpdateOperationId(deviceSelectionInteractor.getOperationId()))
            }
        }
    }

    /**
     * Действие реагирования на сигнал удаленного устройства о генерации и готовности принять QR-код с паролем.
     */
    internal fun onScanQrCodeRequired() {
        // The scan subscription is one-shot. After the first
        // "GeneratedPassSuccessfully"/"ScanQRCode" event it is dropped, so repeated events do not
        // dispatch HandleScanQrEvent again.
        dispatch(CopyingMessage.HandleScanQrEvent)
        scanQrCodeSubscription?.disable()
        scanQrCodeSubscription = null
    }

    /**
     * Действие ожидания подключения удаленного устройства:
     * отображение подготовки QR-кода и прослушивание событий сканирования.
     */
    private fun onRemoteDeviceAwaiting() {
        hideDialog()
        // Any open dialog is replaced by the preparing-QR dialog while the remote device readiness
        // events are awaited.
        showDialog(CopyingDialog.Processing.PreparingQr)
        scope.launch { listenScanQrCodeEvent() }
    }

    /**
     * Действие реагирования на необходимость выбора удаленного устройства.
     *
     * @param state состояние.
     *
     * @see loadDevices
     * @see showDeviceList
     */
    private fun onRemoteDeviceRequired(state: CopyingState) {
        // Loading starts before the list is shown. The list is reset inside the load coroutine
        // after it is launched.
        loadDevices(state.scenario.direction, state.thumbprint, state.operationId)
        showDeviceList()
    }

    /**
     * Действие отображения QR-кода и прослушивания событий удаленного устройства.
     */
    private fun runQrCode() {
        showQrCode()
        // While the QR code is shown, the remote side reports PFX import, export or cancellation.
        scope.launch { listenRemotePfxImportEvent() }
    }

    /**
     * Действие отображения сканера QR-кода и прослушивания отмены операции.
     */
    private fun runQrScanner() {
        showQrScanner()
        // While scanning, a remote cancellation or PFX import can end or advance the flow without
        // a scan result.
        scope.launch { listenCancelOnImportEvent() }
    }
    //endregion Действия реакций на получение колбеков о смене состояния

    //region Действия выбора/чтения/записи файла
    /**
     * Действие обработки выбора файла.
     *
     * @param state состояние.
     * @param isSuccess флаг успеха выбора файла.
     * @param uri путь к файлу.
     * @param type тип файла.
     */
    internal fun onFileSelected(state: CopyingState, isSuccess: Boolean, uri: Uri?, type: FileType?) {
        tryOrAbort(
            onError = { deleteUnusedFileIfNeeded(state) },
            action = {
                if (!isSuccess || uri == null) throw Cause.Undefined()
                dispatch(CopyingMessage.UpdateCurrentUri(uri, type))
            }
        )
    }

    /**
     * Действие обработки считанных данных из файла.
     *
     * @param state состояние.
     * @param bytes массив считанных данных из файла.
     *
     * @see checkPassword
     */
    internal fun onFileRead(state: CopyingState, bytes: ByteArray) {
        // An empty file counts as a failed read. Bytes are stored before the password check, which
        // runs asynchronously.
        if (bytes.isEmpty()) {
            abort(Cause.Undefined())
            return
        }
        dispatch(CopyingMessage.UpdateBytes(bytes))
        checkPassword(state, bytes)
    }

    /**
     * Действие обработки записи данных в файл.
     *
     * @param isSuccess флаг успеха записи в файл.
     * @param thumbprint отпечаток сертификата.
     */
    internal fun onFileWritten(isSuccess: Boolean, thumbprint: String?) {
        tryOrAbort {
            // A failed write is thrown to reach abort through the same path as other errors.
            if (!isSuccess) throw Cause.Undefined()
            setResult(CopyingResult.Success(direction = CopyingDirection.EXPORT, thumbprint = thumbprint))
        }
    }

    /** Действие отображения окна выбора файла; при экспорте предлагается имя файла. */
    private fun showFilePicker(
        state: CopyingState
    ): Unit = publish(CopyingLabel.ShowFilePicker(
        state.scenario.direction,
        when (state.scenario.direction) {
            CopyingDirection.EXPORT -> {
                // Suggested name = expiration date part followed by the organization name cut to
                // 100 characters, for example a 150-character name keeps its first 100. A null
                // part becomes empty, so both null gives "". Import passes null.
                val expirationDate = state.certExpirationDate?.expirationDateOrEmpty()
                // Имя организации ограничено 100 символами.
                val organizationName = state.certContractorName?.take(100)
                "${expirationDate.orEmpty()}${organizationName.orEmpty()}"
            }
            else -> null
        }
    ))
    //endregion Действия выбора/чтения/записи файла

    //region Действия проверки пароля
    /**
     * Действие проверки пароля для чтения содержимого файла.
     *
     * @param state состояние.
     * @param bytes массив байтов из файла.
     *
     * @see trySuspendOrAbort
     */
    private fun checkPassword(
        state: CopyingState,
        bytes: ByteArray
    ) {
        scope.launch {
            trySuspendOrAbort {
                val isCheckPassed = copyingInteractor.checkIfPasswordCorrect(bytes, state.password ?: Code(""))
                if (!isCheckPassed) throw CopyingException.WrongPassword
                dispatch(CopyingMessage.HandlePasswordCorrect)
            }
        }
    }
    //endregion Действия проверки пароля

    //region Действия отображения состояний
    /**
     * Действие отображения информации о сценарии.
     */
    private fun showInfo() { publish(CopyingLabel.ShowInfo) }

    /**
     * Действие отображения списка устройств.
     */
    private fun showDeviceList() { publish(CopyingLabel.ShowDeviceList) }

    /**
     * Действие отображения QR-кода.
     */
    private fun showQrCode() { publish(CopyingLabel.ShowQrCode) }

    /**
     * Действие отображения диалогового окна выбора действия из представленных.
     *
     * @param dialog диалоговое окно выбора действий.
     */
    internal fun showDialog(dialog: CopyingDialog) {
        publish(CopyingLabel.ShowDialog(dialog))
    }

    /** Действие отображения сканера QR-кода. */
    private fun showQrScanner() { publish(CopyingLabel.ShowQrScanner) }
    //endregion Действия отображения состояний

    //region Действия скрытия контролов
    /**
     * Действие скрытия сканера QR-кода.
     */
    private fun hideQrScanner() { publish(CopyingLabel.HideQrScanner) }

    /**
     * Действие скрытия диалогового окна.
     */
    internal fun hideDialog() {
        publish(CopyingLabel.HideDialog)
    }
    //endregion Действия скрытия контролов

    //region Действия обработки событий
    /**
     * Действие реагирования на обратное действие пользователя.
     *
     * @param state состояние.
     *
     * @see abort
     * @see onQrCodeDismissed
     */
    internal fun onBackPressed(state: CopyingState) {
        // Back is handled only on scenario selection and in the scanner. On all other steps it is
        // ignored.
        when (state.currentStep) {
            is CopyingStep.ScenarioSelection -> abort(CopyingException.CanceledByUser)
            is CopyingStep.QrScanning -> onQrCodeDismissed(state)
            else -> { /* Noop. */ }
        }
    }

    /**
     * Действие реагирования на выбор варианта действия в диалоге.
     *
     * @param state состояние.
     * @param option выбранный пользователем вариант действия.
     * @param input пользовательский ввод.
     * @param inputConfirmation пользовательский ввод для подтверждения.
     */
    internal fun onOptionClicked(
        state: CopyingState,
        option: Option,
        input: String?,
        inputConfirmation: String?,
    ) {
        // Exceptions thrown by any handler end the operation. Steps without a handler abort as
        // illegal, and null input becomes an empty Code.
        tryOrAbort {
            when (state.currentStep) {
                is CopyingStep.ScenarioSelection -> handleScenarioSelection(option)
                is CopyingStep.ScenarioInfo -> handleScenarioInfoOption(option)
                is CopyingStep.DeviceSelection -> handleDeviceSelectionOption(
                    option, state.scenario.direction, state.thumbprint, state.operationId
                )
                is CopyingStep.RemoteDeviceAwaiting -> handleDeviceAwaitingOption(option)
                is CopyingStep.QrScanning -> handleQrScanOption(
                    option, state.scenario, state.thumbprint, state.operationId, state.remoteDeviceId
                )
                is CopyingStep.QrDisplaying -> handleQrDisplayOption(option, state.scenario.direction, state.thumbprint)
                is CopyingStep.ContainerPasswordInfo,
                is CopyingStep.EncryptionPasswordWithConfirmationInfo -> handlePasswordInfoOption(option)
                is CopyingStep.EncryptionPasswordWithConfirmationInput -> handlePasswordOption(
                    option, Code(input.orEmpty()), Code(inputConfirmation.orEmpty())
                )
                is CopyingStep.DecryptionPasswordInput,
                is CopyingStep.EncryptionPasswordInput -> handlePassword(option, Code(input.orEmpty()))
                is CopyingStep.Copying -> handleCopyingOption(option)
                else -> abortAsIllegalStep()
            }
        }
    }

    /**
     * Действие реагирования на нажатие на устройство.
     *
     * @param state состояние.
     * @param deviceId идентификатор устройства.
     * @param isMobile признак принадлежности устройства типу "мобильное".
     * @param isAvailable признак доступности устройства.
     *
     * @see initializeRemoteExportFromDevice
     * @see initializeRemoteImportToDevice
     */
    internal fun onDeviceClicked(
        state: CopyingState,
        deviceId: String,
        isMobile: Boolean,
        isAvailable: Boolean
    ) {
        when {
            // Connectivity is checked before availability, so without a network the no-connection
            // message is shown even for an unavailable device. Neither message starts remote
            // initialization.
            networkUtils.isConnected().not() -> {
                val message = MessageData.DialogData(
                    ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection.getRes()
                )
                showMessage(message)
            }
            isAvailable.not() -> {
                val message = MessageData.DialogData(R.string.certcopy_import_via_saby_device_unavailable.getRes())
                showMessage(message)
            }
            else -> when (state.scenario) {
                is CopyingScenario.AndroidFromDevice -> {
                    initializeRemoteExportFromDevice(
                        state.thumbprint,
                        state.operationId, deviceId, isMobile
                    )
                }
                is CopyingScenario.AndroidToDevice -> {
                    initializeRemoteImportToDevice(state.operationId, deviceId, isMobile)
                }
                else -> {
                    abortAsIllegalScenario()
                }
            }
        }
    }

    /**
     * Действие реагирования на закрытие/отмену диалогового окна.
     */
    internal fun onDialogDismissed(
        state: CopyingState
    ) {
        // Only these two scenarios cancel the remote operation on dismissal. All others, including
        // AndroidFromDevice, end locally.
        when (state.scenario) {
            is CopyingScenario.DeviceFromAndroid, is CopyingScenario.AndroidToDevice -> {
                cancelOperation(state.thumbprint, state.operationId, state.remoteDeviceId, state.scenario.direction)
            }
            else -> abort(CopyingException.CanceledByUser)
        }
    }

    /**
     * Действие реагирования на пользовательское нажатие "Отклонить".
     */
    internal fun onRejectClicked(
        state: CopyingState
    ) {
        // A missing thumbprint or operation id is passed as an empty string.
        dispatch(
            CopyingMessage.HandleRejection(state.thumbprint.orEmpty(), state.operationId.orEmpty())
        )
    }

    /**
     * Действие реагирования на закрытие сканера QR-кода.
     */
    internal fun onQrCodeDismissed(state: CopyingState? = null) {
        // The scanner is hidden first in every case. Without a state (the default), or for
        // scenarios without a remote side, the operation ends locally.
        hideQrScanner()
        val scenario = state?.scenario
        if (state != null && (
                scenario is CopyingScenario.AndroidFromDevice ||
                scenario is CopyingScenario.AndroidToDevice ||
                scenario is CopyingScenario.OsrToAndroid
            )
        ) {
            cancelOperation(state.thumbprint, state.operationId, state.remoteDeviceId, state.scenario.direction)
        } else {
            abort(CopyingException.CanceledByUser)
        }
    }

    /**
     * Действие реагирования на завершение сканирования QR-кода.
     *
     * @param state состояние.
     * @param content содержимое QR-кода.
     *
     * @see handlePfxQr
     * @see handlePasswordQr
     */
    internal fun onQrCodeScanned(state: CopyingState, content: String) {
        // For AndroidFromPfxQr the content is decoded as a PFX. For the device scenarios it is
        // used as the password.
        hideQrScanner()
        when (state.scenario) {
            is CopyingScenario.AndroidFromPfxQr -> handlePfxQr(state, content)
            is CopyingScenario.OsrToAndroid,
            is CopyingScenario.AndroidFromDevice,
            is CopyingScenario.AndroidToDevice -> handlePasswordQr(Code(content))
            else -> abortAsIllegalScenario()
        }
    }
    //endregion Действия обработки событий

    // ------------------------------------------------------------------
    // Помощники
    // ------------------------------------------------------------------
    //region Перехват ошибок для выполнения последующих методов или прекращения операции
    /**
     * Выполнение [action] с прекращением операции вызовом [abort] при ошибке.
     * Отмена корутины пробрасывается дальше.
     *
     * @param onError обработчик, вызываемый перед прекращением операции.
     * @param action действие.
     *
     * @see abort
     */
    private fun tryOrAbort(
        onError: (() -> Unit)? = null,
        action: () -> Unit,
    ) {
        try {
            action.invoke()
        }
        catch (error: CancellationException) {
            throw error
        }
        catch (throwable: Throwable) {
            // onError runs before abort. abort ends with setResult, which cancels the scope, so
            // cleanup has to happen first.
            onError?.invoke()
            abort(throwable)
        }
    }

    /**
     * Выполнение suspend-действия с прекращением операции вызовом [abort] на главном потоке при ошибке.
     * Отмена корутины пробрасывается дальше.
     *
     * @param action suspend действие.
     *
     * @see abort
     */
    internal suspend fun trySuspendOrAbort(action: suspend () -> Unit) {
        try { action.invoke() }
        catch (error: CancellationException) {
            throw error
        }
        catch (throwable: Throwable) {
            // The action may have run on another dispatcher. Per the KDoc, abort and therefore
            // dispatch/publish are run on the main thread.
            main {
                abort(throwable)
            }
        }
    }
    //endregion Перехват ошибок для выполнения последующих методов или прекращения операции

    /**
     *  Действие остановки текущих подписок.
     */
    private fun stopCurrentSubscriptions() {
        deviceUpdateSubscription?.disable()
        deviceUpdateSubscription = null
        scanQrCodeSubscription?.disable()
        scanQrCodeSubscription = null
        remotePfxImportSubscription?.disable()
        remotePfxImportSubscription = null
        passwordGeneratedSubscription?.disable()
        passwordGeneratedSubscription = null
        cancelOnImportSubscription?.disable()
        cancelOnImportSubscription = null
    }

    /**
     * Действие установки результата.
     */
    internal fun setResult(result: CopyingResult) {
        // Release happens before the result label is published. Subscriptions are already disabled
        // and the scope cancelled, so no late remote event can dispatch after the result. publish
        // itself does not need the scope.
        release()
        publish(CopyingLabel.SetResult(result))
    }

    /**
     * Действие отображения информационного сообщения об ошибке.
     *
     * @param messageData данные сообщения об ошибке.
     */
    internal fun showMessage(messageData: MessageData) {
        publish(CopyingLabel.ShowError(messageData))
    }

    /**
     * Действие освобождения ресурсов работы исполнителя.
     */
    private fun release() {
        stopCurrentSubscriptions()
        // Cancelling the scope stops every coroutine started through it, including pending
        // callback handlers and the device-list timer. After this, intents launched in
        // executeIntent no longer run.
        scope.cancel()
    }

}
