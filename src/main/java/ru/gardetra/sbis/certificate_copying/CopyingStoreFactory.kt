package ru.gardetra.sbis.certificate_copying

import android.net.Uri
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage.*
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.utils.DeviceInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection.EXPORT
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidFromDevice
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidFromPfx
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidFromSabykey
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidFromPfxQr
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidToDevice
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.AndroidToSabykey
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.DeviceFromAndroid
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.OsrToAndroid
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario.Undefined
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.ContainerPasswordInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.Copying
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.DecryptionPasswordInput
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.DeviceSelection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.EncryptionPasswordInput
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.EncryptionPasswordWithConfirmationInput
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.FileSelection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.PasswordCheck
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.QrDisplaying
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.QrScanning
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep.RemoteDeviceAwaiting
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Builds the copying store. The constructor dependencies are handed to every executor the store
 * creates, and copyingInfo is used only when no saved state is available.
 */
internal class CopyingStoreFactory(
    private val storeFactory: StoreFactory,
    private val copyingInfo: CopyingInfo,
    private val copyingInteractor: CopyingInteractor,
    private val deviceSelectionInteractor: DeviceSelectionInteractor,
    private val networkUtils: NetworkUtils
) {

    /**
     * Создает Store для фича CertificateCopying.
     *
     * @param stateKeeper реестр для сохранения состояния в рамках разрушения Activity.
     * @see StateKeeper
     */
    fun create(stateKeeper: StateKeeper): CopyingStore {
        return CopyingStoreImpl(this, stateKeeper)
    }

    /**
     * Реализация интерфейса [CopyingStore].
     *
     * @param copyingStoreFactory фабрика стора.
     * @param stateKeeper реестр состояния.
     */
    private inner class CopyingStoreImpl(
        copyingStoreFactory: CopyingStoreFactory,
        stateKeeper: StateKeeper
    ) : CopyingStore, Store<CopyingIntent, CopyingState, CopyingLabel> by (with(copyingStoreFactory) {
        /**
         * Both the consume key and the register key are CopyingState::class.toString(). They must
         * stay equal, or a restored Activity starts from copyingInfo again.
         */
        val stateSupplier = CopyingStateSupplier()
        storeFactory.create(
            name = CopyingStore::class.simpleName,
            initialState = stateKeeper.consume(CopyingState::class.toString(), CopyingState::class)
                ?: with(copyingInfo) {
                    // This fresh state is built only when nothing was restored. It fails with
                    // NoSuchElementException if the scenario has no steps.
                    CopyingState(
                        currentStep = scenario.steps.first(),
                        previousStep = null,
                        scenario = scenario,
                        thumbprint = thumbprint,
                        operationId = operationId,
                        pfxCloudId = pfxCloudId,
                        certContainerName = certContainerName,
                        certExpirationDate = certExpirationDate,
                        certContractorName = certContractorName,
                        isLoadingVisible = true,
                        isSilentOnSuccess = isSilentOnSuccess
                    )
                },
            executorFactory = { CopyingExecutor(copyingInteractor, deviceSelectionInteractor, networkUtils) },
            reducer = ReducerImpl()
        ).apply {
            // Сохраняет текущее состояние стора при разрушении Activity.
            stateKeeper.register(CopyingState::class.toString()) { stateSupplier(state) }
        }
    })

    /**
     * Редьюсер для обработки приходящих месседжей [CopyingMessage].
     */
    class ReducerImpl : Reducer<CopyingState, CopyingMessage> {
        // The when is exhaustive over CopyingMessage, so adding a message type requires a branch
        // and a matching reduce overload. Each call here resolves statically to the overload for
        // that message type.
        override fun CopyingState.reduce(msg: CopyingMessage): CopyingState = when (msg) {
            is UpdateScenario -> reduce(msg)
            is UpdateCurrentUri -> reduce(msg)
            is UpdateBytes -> reduce(msg)
            is UpdateComplexPfxData -> reduce(msg)
            is UpdateCountOfPfxParts -> reduce(msg)
            is UpdateCurrentPfxPartIndex -> reduce(msg)
            is HandlePasswordCorrect -> reduce(msg)
            is UpdateOperationId -> reduce(msg)
            is HandleDeviceSelected -> reduce(msg)
            is ResetDeviceList -> reduce(msg)
            is AddDesktopDevice -> reduce(msg)
            is AddMobileDevice -> reduce(msg)
            is UpdateDeviceListStub -> reduce(msg)
            is UpdateDeviceListLoadingState -> reduce(msg)
            is HandleDeviceListAbort -> reduce(msg)
            is HandleScanQrEvent -> reduce(msg)
            is HandlePasswordGeneratedEvent -> reduce(msg)
            is UpdatePassword -> reduce(msg)
            is HandleIsPasswordSet -> reduce(msg)
            is HandlePasswordRequired -> reduce(msg)
            is HandlePassword -> reduce(msg)
            is HandleRejection -> reduce(msg)
            is UpdatePreviousStep -> reduce(msg)
        }

        /**
         * Установить конечное состояние, сценарий копирования прерван.
         *
         * @return экземпляр состояния [CopyingState].
         * @see [CopyingState.currentStep]
         * @see [CopyingStep.Cancelling]
         */
        private fun CopyingState.setAborted(): CopyingState {
            // previousStep records the step the flow was in when it was aborted, so Cancelling can
            // tell where the flow stopped.
            return copy(
                previousStep = currentStep,
                currentStep = CopyingStep.Cancelling
            )
        }

        /**
         *  Обработать основной сценарий [scenario].
         *
         *  @param message сообщение редьюсера [UpdateScenario].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingStep.Cancelling]
         *  @see [CopyingState.scenario]
         */
        private fun CopyingState.reduce(
            message: UpdateScenario
        ): CopyingState = when {
            // A scenario can be chosen only once, while it is still Undefined. A second
            // UpdateScenario, or one that carries Undefined, ends the flow in Cancelling. The
            // inner when is exhaustive, so a new scenario type needs a branch here.
            scenario is Undefined -> when (message.scenario) {
                is AndroidFromPfx,
                is AndroidFromSabykey,
                is AndroidToSabykey,
                is AndroidFromPfxQr,
                is AndroidFromDevice,
                is AndroidToDevice,
                is DeviceFromAndroid,
                is OsrToAndroid -> copy(
                    previousStep = currentStep,
                    currentStep = message.scenario.steps.first(),
                    scenario = message.scenario,
                    isLoadingVisible = true
                )
                is Undefined -> setAborted()
            }
            else -> setAborted()
        }

        /**
         *  Получить, обработать адрес [uri] и тип файла [type] файла для их копирования.
         *
         *  @param message сообщение редьюсера [UpdateCurrentUri].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingStep.Cancelling]
         *  @see [CopyingState.uri]
         *  @see [CopyingState.currentStep]
         *  @see [Uri]
         *  @see [FileType]
         */
        private fun CopyingState.reduce(
            message: UpdateCurrentUri
        ): CopyingState = if (currentStep is FileSelection && message.uri != null && message.type != null) {
            // All three conditions are required: the current step is FileSelection, and both uri
            // and type are non-null. Any other combination aborts. Only IMPORT leads to
            // DecryptionPasswordInput; every other direction goes to EncryptionPasswordInput.
            copy(
                previousStep = currentStep,
                currentStep = if (scenario.direction == CopyingDirection.IMPORT) DecryptionPasswordInput
                    else EncryptionPasswordInput,
                uri = message.uri,
                fileType = message.type,
                isLoadingVisible = false
            )
        } else setAborted()

        /**
         *  Получить байты из PFX файла [bytes].
         *
         *  @param message сообщение редьюсера [UpdateBytes].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.bytes]
         */
        private fun CopyingState.reduce(
            message: UpdateBytes
        ): CopyingState = copy(
            isLoadingVisible = false,
            bytes = message.bytes
        )

        /**
         *  Получить сложный PFX (разшитый на несколько QR кодов), при сканировании QR кода, содержимое
         *  которого переводится в состояние [content]. Полученное состояние записывается в коллекцию
         *  [complexPfxData] по определенному индексу [index].
         *
         *  @param message сообщение редьюсера [UpdateComplexPfxData].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingStep.Cancelling]
         *  @see [CopyingStep.DecryptionPasswordInput]
         */
        private fun CopyingState.reduce(
            message: UpdateComplexPfxData
        ): CopyingState {
            // The switch fires only on the last part, when index + 1 equals actualCountOfParts.
            // For example, with 3 parts, index 2 moves on to DecryptionPasswordInput, while
            // indexes 0 and 1 keep QrScanning. A part without an index never switches the step.
            val shouldSwitchStep = message.index != null && actualCountOfParts == message.index + 1
            // Part data is accepted only during QrScanning. previousStep is overwritten even when
            // the step stays QrScanning, so after several parts both steps are QrScanning.
            return if (currentStep is QrScanning) copy(
                previousStep = currentStep,
                currentStep = if (shouldSwitchStep) DecryptionPasswordInput else currentStep,
                isLoadingVisible = false,
                complexPfxData = when {
                    // The first part starts a new list and ignores message.index, so the first
                    // stored part is always at position 0.
                    complexPfxData == null -> listOf(message.content)
                    message.index == null -> complexPfxData.toMutableList().apply {
                        add(message.content)
                    }
                    else -> complexPfxData.toMutableList().apply {
                        // This inserts rather than replaces: parts already at index or later shift
                        // one place right. The index must not exceed the current list size, or add
                        // throws IndexOutOfBoundsException.
                        add(message.index, message.content)
                    }
                }
            ) else setAborted()
        }

        /**
         *  Установить, обновить количество [count] фактических сложных PFX частей в рамках сканирования
         *  QR кода.
         *
         *  @param message сообщение редьюсера [UpdateCountOfPfxParts].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingState.actualCountOfParts]
         *  @see [CopyingStep.Cancelling]
         */
        private fun CopyingState.reduce(
            message: UpdateCountOfPfxParts
        ): CopyingState = if (currentStep is QrScanning) copy(
            actualCountOfParts = message.count
        ) else setAborted()

        /**
         *  Установить, обновить индекс [index] текущей обрабатываемой сложной PFX части.
         *
         *  @param message сообщение редьюсера [UpdateCurrentPfxPartIndex].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingState.actualCountOfParts]
         *  @see [CopyingStep.Cancelling]
         */
        private fun CopyingState.reduce(
            message: UpdateCurrentPfxPartIndex
        ): CopyingState = if (currentStep is QrScanning) copy(
            actualCurrentPartIndex = message.index
        ) else setAborted()

        /**
         *  Обработать корректность ввода пароля.
         *
         *  @param message сообщение редьюсера [HandlePasswordCorrect].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingStep.Cancelling]
         *  @see [CopyingStep.EncryptionPasswordWithConfirmationInfo]
         *  @see [CopyingStep.Copying]
         */
        private fun CopyingState.reduce(
            message: HandlePasswordCorrect
        ): CopyingState = if (currentStep is PasswordCheck && fileType != null) copy(
            previousStep = currentStep,
            currentStep = when (fileType) {
                // The when over fileType is exhaustive, and fileType is known to be non-null here.
                // A new FileType needs its own branch.
                is FileType.Pfx -> CopyingStep.EncryptionPasswordWithConfirmationInfo
                is FileType.Sabykey, is FileType.Zip -> Copying.File
            }
        ) else setAborted()

        /**
         *  Получить, обработать пароль доступа к контейнеру [password].
         *
         *  @param message сообщение редьюсера [UpdatePassword].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.password]
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.PasswordCheck]
         *  @see [CopyingStep.EncryptionPasswordWithConfirmationInfo]
         *  @see [CopyingStep.Cancelling]
         *  @see [CopyingStep.Copying]
         */
        private fun CopyingState.reduce(
            message: UpdatePassword,
        ): CopyingState {
            return when {
                // Branch order matters. AndroidFromLocal is matched before the PFX check, so a
                // local PFX still goes to PasswordCheck. For every scenario below this branch, a
                // PFX file type goes to the confirmation step before its own branch is reached.
                scenario is AndroidFromPfx || scenario is AndroidFromSabykey -> copy(
                    previousStep = currentStep,
                    currentStep = CopyingStep.PasswordCheck,
                    password = message.password,
                    isLoadingVisible = true
                )
                scenario is OsrToAndroid ||
                (scenario is AndroidFromPfxQr) ||
                (scenario is AndroidFromDevice) ||
                fileType == FileType.Pfx -> copy(
                    previousStep = currentStep,
                    currentStep = CopyingStep.EncryptionPasswordWithConfirmationInfo,
                    password = message.password,
                    isLoadingVisible = true
                )
                scenario is AndroidToDevice -> when {
                    // isRemoteDeviceMobile is nullable. Only an explicit true takes the QR path,
                    // and null is treated as a desktop device.
                    isRemoteDeviceMobile == true -> {
                        copy(
                            previousStep = currentStep,
                            currentStep = Copying.QrPassword,
                            containerPassword = message.password,
                            isLoadingVisible = true
                        )
                    }
                    // The first password entered in AndroidToDevice is kept as the container
                    // password and leads to ContainerPasswordInfo. A later entry, when password is
                    // already set, is stored as transferPassword.
                    password == null -> copy(
                        previousStep = currentStep,
                        currentStep = ContainerPasswordInfo,
                        password = message.password,
                        isLoadingVisible = true
                    )
                    else -> {
                        // The step after the last password input in the scenario is taken, e.g. if
                        // that input is at position 2, steps[3] becomes current. If the scenario
                        // has no such input, indexOfLast gives -1 and the first step is chosen. If
                        // the input is the last step, steps[index + 1] throws.
                        val index = scenario.steps.indexOfLast {
                            it is EncryptionPasswordWithConfirmationInput ||
                                    it is DecryptionPasswordInput ||
                                    it is EncryptionPasswordInput
                        }
                        copy(
                            previousStep = currentStep,
                            currentStep = scenario.steps[index + 1],
                            containerPassword = message.password,
                            isLoadingVisible = true
                        )
                    }
                }
                // A non-PFX file in AndroidToSabykey goes straight to copying. PFX was already
                // routed to the confirmation step above.
                scenario is AndroidToSabykey -> copy(
                    previousStep = currentStep,
                    currentStep = Copying.File,
                    password = message.password,
                    isLoadingVisible = true
                )
                scenario is DeviceFromAndroid -> copy(
                    previousStep = currentStep,
                    currentStep = Copying.QrPassword,
                    password = message.password,
                    isLoadingVisible = true
                )
                else -> setAborted()
            }
        }

        /**
         *  Обработать Id операции для передачи и получения сертификата при копировании между
         *  мобильными устройствами, обработать сброс списка доступных устройств.
         *
         *  @param message сообщение редьюсера [UpdateOperationId].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.operationId]
         *  @see [CopyingState.desktopDevices]
         *  @see [CopyingState.mobileDevices]
         */
        private fun CopyingState.reduce(
            message: UpdateOperationId,
        ): CopyingState {
            // apply returns the same list after clear(), so the new state holds the existing list
            // objects, now emptied, not new lists.
            return copy(
                previousStep = currentStep,
                currentStep = DeviceSelection,
                desktopDevices = linkedSetOf(),
                mobileDevices = linkedSetOf(),
                operationId = message.operationId
            )
        }

        /**
         *  Обработать сброс списка доступных устройств.
         *
         *  @param message сообщение редьюсера [ResetDeviceList].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.desktopDevices]
         *  @see [CopyingState.mobileDevices]
         */
        private fun CopyingState.reduce(
            message: ResetDeviceList,
        ): CopyingState = copy(
            desktopDevices = linkedSetOf(),
            mobileDevices = linkedSetOf(),
        )

        /**
         *  Обработать состояние загрузки списка устройств.
         *
         *  @param message сообщение редьюсера [UpdateDeviceListLoadingState].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.isLoadingVisible]
         */
        private fun CopyingState.reduce(
            message: UpdateDeviceListLoadingState,
        ): CopyingState = copy(
            isLoadingVisible = message.isInProgress
        )

        /**
         *  Обработать прерывание получения списка устройств.
         *
         *  @param message сообщение редьюсера [HandleDeviceListAbort].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.DeviceSelection]
         */
        private fun CopyingState.reduce(
            message: HandleDeviceListAbort,
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = DeviceSelection,
            isLoadingVisible = false
        )

        /**
         *  Обработать событие сканирования QR кода.
         *
         *  @param message сообщение редьюсера [HandleScanQrEvent].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.QrScanning]
         */
        private fun CopyingState.reduce(message: HandleScanQrEvent): CopyingState = copy(
            previousStep = currentStep,
            currentStep = QrScanning,
            isLoadingVisible = false
        )

        /**
         *  Обработать событие генерации QR кода.
         *
         *  @param message сообщение редьюсера [HandlePasswordGeneratedEvent].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.password]
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.QrDisplaying]
         */
        private fun CopyingState.reduce(
            message: HandlePasswordGeneratedEvent
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = QrDisplaying,
            password = message.password,
            isLoadingVisible = true
        )

        /**
         *  Добавить Desktop устройство [desktopDevice] в список устройств [desktopDevices] по условию
         *  соответствия Id операции этого устройства [DeviceInfo.OPERATION_ID.key]  с Id операции
         *  передачи сертификата [operationId].
         *
         *  @param message сообщение редьюсера [AddDesktopDevice].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.desktopDevices]
         *  @see [CopyingState.stubCase]
         */
        private fun CopyingState.reduce(
            message: AddDesktopDevice
        ): CopyingState = if (message.desktopDevice[DeviceInfo.OPERATION_ID.key] == operationId) {
            // A desktop device is kept only when its operation id matches the current operationId.
            // Otherwise the state is returned unchanged, so case and inProgress stay as they were.
            copy(
                desktopDevices = desktopDevices + message.desktopDevice,
                stubCase = null
            )
        } else this

        /**
         *  Добавить Mobile устройство [mobileDevice] в список устройств [mobileDevices].
         *
         *  @param message сообщение редьюсера [AddMobileDevice].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.mobileDevices]
         *  @see [CopyingState.stubCase]
         */
        private fun CopyingState.reduce(
            message: AddMobileDevice
        ): CopyingState = copy(
            mobileDevices = mobileDevices + message.mobileDevice,
            stubCase = null
        )

        /**
         *  Обработать отображение заглушки списка устройств, когда в нем нет устройств.
         *
         *  @param message сообщение редьюсера [UpdateDeviceListStub].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.mobileDevices]
         *  @see [CopyingState.desktopDevices]
         *  @see [CopyingState.stubCase]
         *  @see [CopyingState.isLoadingVisible]
         */
        private fun CopyingState.reduce(
            message: UpdateDeviceListStub
        ): CopyingState = copy(
            stubCase = if (mobileDevices.isEmpty() && desktopDevices.isEmpty()) message.case else null,
            isLoadingVisible = false
        )

        /**
         *  Обработать выбор устройства [deviceId], которое может быть как Mobile, так и Desktop
         *  устройством из общего списка устройств.
         *
         *  @param message сообщение редьюсера [HandleDeviceSelected].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.remoteDeviceId]
         *  @see [CopyingState.isRemoteDeviceMobile]
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.RemoteDeviceAwaiting]
         *  @see [CopyingStep.ContainerPasswordInfo]
         */
        private fun CopyingState.reduce(
            message: HandleDeviceSelected
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = if (scenario.direction == EXPORT && message.isMobile == true)
                ContainerPasswordInfo else RemoteDeviceAwaiting,
            mobileDevices = linkedSetOf(),
            desktopDevices = linkedSetOf(),
            remoteDeviceId = message.deviceId,
            isRemoteDeviceMobile = message.isMobile,
            isLoadingVisible = true
        )

        /**
         *  Установить, указан ли пароль в Desktop устройстве.
         *
         *  @param message сообщение редьюсера [HandleIsPasswordSet].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingState.scenario]
         *  @see [CopyingState.isLoadingVisible]
         */
        private fun CopyingState.reduce(
            message: HandleIsPasswordSet
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = if (message.isSet) DecryptionPasswordInput
                else scenario.steps[scenario.steps.indexOf(DecryptionPasswordInput) + 1],
            isLoadingVisible = false
        )

        /**
         *  Обработать требование ввода запароля на Mobile устройстве.
         *
         *  @param message сообщение редьюсера [HandlePasswordRequired].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         */
        private fun CopyingState.reduce(
            message: HandlePasswordRequired
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = EncryptionPasswordWithConfirmationInput,
            isLoadingVisible = false
        )

        /**
         *  Обработать пароль Desktop устройства для передачи сертификата на Mobile устройство.
         *
         *  @param message сообщение редьюсера [HandlePassword].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingState.scenario]
         */
        private fun CopyingState.reduce(
            message: HandlePassword
        ): CopyingState {
            // The next step is chosen like the AndroidToDevice branch of UpdatePassword: the step
            // after the last password input. It falls back to steps[0] when there is none and
            // throws when the input is the final step. The password goes to transferPassword, not
            // password.
            val index = scenario.steps.indexOfLast {
                it is EncryptionPasswordWithConfirmationInput ||
                        it is DecryptionPasswordInput ||
                        it is EncryptionPasswordInput
            }
            return copy(
                previousStep = currentStep,
                currentStep = scenario.steps[index + 1],
                containerPassword = message.password,
                isLoadingVisible = true
            )
        }

        /**
         *  Обработать отклонение запроса на передачу контейнера для Desktop устройства.
         *
         *  @param message сообщение редьюсера [HandleRejection].
         *  @return экземпляр состояния [CopyingState].
         *  @see [CopyingState.currentStep]
         *  @see [CopyingState.thumbprint]
         *  @see [CopyingState.operationId]
         *  @see [CopyingState.isLoadingVisible]
         *  @see [CopyingStep.Cancelling]
         */
        private fun CopyingState.reduce(
            message: HandleRejection
        ): CopyingState = copy(
            previousStep = currentStep,
            currentStep = CopyingStep.Cancelling,
            thumbprint = message.thumbprint,
            operationId = message.operationId,
            isLoadingVisible = false
        )

        /**
         * Обработать установку предыдущего этапа как текущего.
         *
         * @param message сообщение редьюсера [UpdatePreviousStep].
         * @return экземпляр состояния [CopyingState].
         * @see [CopyingState.currentStep]
         */
        private fun CopyingState.reduce(
            message: UpdatePreviousStep
        ): CopyingState = this.copy(
            previousStep = this.currentStep
        )
    }
}
