/*
 * Defines the MVI contract for the instruction card, where each intent carries its own reaction
 * and, given the current state, the use cases and a StoreCallbacks, emits messages, labels or
 * command/use-case pairs. Messages are pure state transforms applied by ReducerImpl, and labels
 * are one-shot effects that each call the InstructionCardRouter. Commands are paired with
 * CommandUseCase implementations, which launch coroutines in the scope they are given and report
 * back through the same callbacks. LoadInstruction issues both the document load and the error
 * subscription for the same uuid; InstructionLoaded and LoadingError then update the document, the
 * UI lock and the stub. Only openParameters and uiLocked are parcelled, so after restoration the
 * document, phase buttons, extra buttons and stub fall back to their defaults.
 */
package ru.gardetra.sbis.instruction_card.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.ScanUtil
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonsModel
import ru.gardetra.sbis.instruction_card.InstructionRepository
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card.data.InstructionDocument
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Intent
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Label
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.State
import ru.gardetra.sbis.instruction_card.ui.InstructionCardRouter
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOptionsConfig
import ru.gardetra.sbis.instructions.generated.ErrorInformation
import ru.gardetra.sbis.instructions.generated.ErrorType
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Store для карточки регламента/инструкции.
 */
interface InstructionCardStore : Store<Intent, State, Label> {

    /**
     * [State] хранилища "Карточка регламента/инструкции".
     *
     * @property openParameters параметры открытия карточки регламента
     * @property instructionDocument регламент/инструкция для отображения
     * @property phaseButtonModel модель для отображения кнопок этапа
     * @param additionalButtons дополнительные кнопки, отображаемые в тулбаре или в шторке меню
     * @property stubViewContent состояние для отображения полноэкранной заглушки
     * @property uiLocked флаг блокировки UI элементов
     */
    @Parcelize
    data class State(
            val openParameters: InstructionCardParameters,
            @IgnoredOnParcel val instructionDocument: InstructionDocument? = null,
            @IgnoredOnParcel val phaseButtonModel: StateButtonsModel? = null,
            @IgnoredOnParcel val additionalButtons: List<ButtonsContainer.Button> = emptyList(),
            @IgnoredOnParcel val stubViewContent: StubViewContent? = null,
            val uiLocked: Boolean = false
    ) : Parcelable {

        /**
         * Регламент/инструкция загружен.
         */
        val instructionLoaded: Boolean
            get() = instructionDocument != null

        /**
         * Информация об инструкция для отображения в карточке.
         */
        val fileInfo: FileInfo?
            get() = instructionDocument?.rpDocument?.files?.firstOrNull()
    }

    /**
     * [Intent] (намерение) для [InstructionCardStore].
     */
    sealed interface Intent {

        /**
         * Each intent reacts by emitting through callbacks and returns nothing. State is read
         * through getState at the moment of use, so a handler that reads it twice may see two
         * different states.
         */
        fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks)

        /**
         * Выйти из хранилища.
         */
        data object Quit : Intent {
            override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                // Only a label is emitted and the state is left untouched; closing the card is
                // done by the router.
                callbacks.label { Label.Quit }
            }
        }

        /**
         * Внутренние [Intent] [InstructionCardStore].
         */
        interface Internal {

            /**
             * Загрузить регламент/инструкцию.
             */
            data object LoadInstruction : Intent {
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    // Both commands take the uuid from openParameters; eventUuid may be null and
                    // is passed only to the load.
                    val openParameters = getState().openParameters
                    val uuid = openParameters.uuid
                    val eventUuid = openParameters.eventUuid
                    // The load command is dispatched before the error subscription, and both go
                    // out on every dispatch of this intent.
                    callbacks.command { Command.LoadInstruction(uuid, eventUuid) to useCases.loadInstructionUseCase }
                    callbacks.command { Command.SubscribeToErrors(uuid) to useCases.errorsUseCases }
                }
            }

            /**
             * Добавить кнопку в тулбар.
             *
             * @property button кнопка.
             */
            data class AddPanelButton(val button: ButtonsContainer.Button) : Intent {
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    // This mutates the button's view before the list is rebuilt, so the styling
                    // also applies when the button replaces one with the same id.
                    customizeButton()
                    // An existing button with the same params.id is dropped first, so adding a
                    // button twice keeps one entry. Example: state [A(order 1), B(order 3)] plus
                    // C(order 2) gives [A, C, B]; adding A again with order 5 then gives [C, B,
                    // A].
                    val buttonsToSet = getState().additionalButtons
                        .filterNot { it.params.id == button.params.id }
                        .toMutableList()
                    buttonsToSet.add(button)
                    // Sorting only matters with two or more buttons. sortBy is stable, so buttons
                    // with equal order keep their order, and the newly added one ends up last
                    // among them.
                    if (buttonsToSet.size > 1) {
                        buttonsToSet.sortBy { it.params.order }
                    }
                    callbacks.message { Message.UpdateAdditionalButtons(buttonsToSet) }
                }

                /**
                 * Only the two AttachmentButtonParams values matched by equality are adjusted. The
                 * open button always gets the secondary style, and its title is changed only if it
                 * is an SbisButton. The contents button is resized only if it is an
                 * SbisRoundButton, so a view of another type is left as it is.
                 */
                private fun customizeButton() {
                    when (button.params) {
                        AttachmentButtonParams.openButton -> {
                            button.value.style = secondaryButtonStyle
                            (button.value as? SbisButton)?.setTitleRes(ru.gardetra.sbis.attachments.R.string.attachments_file_previewer_open_instruction_btn_text)
                        }
                        AttachmentButtonParams.sabydocContentsButton -> {
                            (button.value as? SbisRoundButton)?.size = SbisRoundButtonSize.M
                        }
                        else -> { /* оставляем значения по умолчанию */ }
                    }
                }
            }

            /**
             * Убрать кнопку из тулбара.
             *
             * @property buttonId идентификатор кнопки.
             */
            data class RemovePanelButton(val buttonId: String) : Intent {
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    // Removing an id that is not in the list still emits an update, with a list
                    // equal to the current one.
                    val buttonsToSet = getState().additionalButtons.filterNot { it.params.id == buttonId }
                    callbacks.message { Message.UpdateAdditionalButtons(buttonsToSet) }
                }
            }

            /**
             * Регламент/инструкция загружен.
             *
             * @param instruction загруженный регламент/инструкция.
             */
            data class InstructionLoaded(val instruction: InstructionDocument) : Intent {
                /**
                 * There are three outcomes. An unpublished document with checkIsPublished set only
                 * redirects to the EDO screen and is not stored. A document with files whose
                 * viewer params differ from the stored document's unlocks the UI, opens the viewer
                 * and is stored. Any other document is only stored.
                 */
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    val state = getState()
                    val openParameters = state.openParameters
                    // Example: isPublished=false and checkIsPublished=true emit only
                    // ShowEdoInstruction, and instructionDocument keeps its previous value.
                    if (!instruction.isPublished && openParameters.checkIsPublished) {
                        callbacks.label { Label.ShowEdoInstruction(openParameters.uuid, openParameters.eventUuid) }
                    } else {
                        // isNullOrEmpty is true for a null rpDocument, null files and an empty
                        // list alike; in those cases the viewer is not opened and uiLocked keeps
                        // its value.
                        if (!instruction.rpDocument?.files.isNullOrEmpty()) {
                            val viewerParams = instruction.viewerParams()
                            // The params are compared with those of the stored document, so a
                            // repeated emission with the same file does not reopen the viewer. On
                            // the first load the stored document is null, and the comparison is
                            // made against null.
                            if (viewerParams != state.instructionDocument?.viewerParams()) {
                                callbacks.message { Message.UnlockUi }
                                callbacks.label { Label.ShowInstruction(instruction) }
                            }
                        }
                        // The document is stored after any label, and also when it has no files,
                        // so instructionLoaded becomes true on every non-redirect path.
                        callbacks.message { Message.UpdateDocument(instruction) }
                    }
                }
            }

            /**
             * Вызвать обновление этапа регламента.
             *
             * @param model модель для отображения кнопок этапа.
             */
            data class PhaseButtonChanged(val model: StateButtonsModel?) : Intent {
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    // A null model clears the phase buttons.
                    callbacks.message { Message.UpdatePhaseButton(model) }
                }
            }

            /**
             * Изменилось состояние загрузки вложения.
             *
             * @param downloadState состояние загрузки вложения.
             */
            data class DownloadStateChanged(val downloadState: DownloadState) : Intent {
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    // This only forwards the state to the use case and does not read the store
                    // state.
                    callbacks.command {
                        Command.HandleDownloadStateChange(downloadState) to useCases.handleDownloadStateChangeUseCase
                    }
                }
            }

            /**
             * Ошибка загрузки данных.
             *
             * @property errorInformation информация об ошибке.
             */
            data class LoadingError(val errorInformation: ErrorInformation) : Intent {
                /**
                 * NETWORK depends on whether a document is already loaded. DOCUMENT_NOT_FOUND,
                 * NO_RIGHTS and PERSON_NOT_FOUND only lock the UI, with no message. Every other
                 * type shows errorInformation.msg through an error label and leaves the lock as it
                 * is.
                 */
                override fun handle(getState: () -> State, useCases: UseCases, callbacks: StoreCallbacks) {
                    when (errorInformation.type) {
                        ErrorType.NETWORK -> handleNetworkError(callbacks, getState)
                        ErrorType.DOCUMENT_NOT_FOUND -> callbacks.message { Message.LockUi }
                        ErrorType.NO_RIGHTS, ErrorType.PERSON_NOT_FOUND -> callbacks.message { Message.LockUi }
                        else -> callbacks.label { Label.Error(message = errorInformation.msg) }
                    }
                }

                /**
                 * With a loaded document, the card keeps showing it and only adds a reconnect
                 * hint. Without one, the check is deferred to the file-level extension.
                 * callbacks.handleNetworkError resolves to that extension and not to this private
                 * method, because its receiver is StoreCallbacks.
                 */
                private fun handleNetworkError(callbacks: StoreCallbacks, getState: () -> State) {
                    val instructionLoaded = getState().instructionLoaded
                    if (instructionLoaded) {
                        callbacks.label {
                            Label.Error(messageRes = ru.gardetra.sbis.attachments.R.string.attachments_file_previewer_open_at_reconnect)
                        }
                    } else {
                        callbacks.handleNetworkError(getState)
                    }
                }
            }
        }
    }

    /**
     * [Message] (сообщения) для [InstructionCardStore].
     */
    sealed interface Message {

        /**
         * Every message turns a state into a new one through copy. ReducerImpl only delegates to
         * this method, so a new message needs no reducer change.
         */
        fun update(state: State): State

        /**
         * Обновить состояние.
         *
         * @param document регламент/инструкция для отображения.
         */
        data class UpdateDocument(val document: InstructionDocument) : Message {
            override fun update(state: State) = state.copy(instructionDocument = document)
        }

        /**
         * Обновить кнопки открытия/приведения этапа.
         *
         * @param model модель для отображения кнопок этапа.
         */
        data class UpdatePhaseButton(val model: StateButtonsModel?) : Message {
            override fun update(state: State) = state.copy(phaseButtonModel = model)
        }

        /**
         * Обновить дополнительные кнопки.
         *
         * @property buttons дополнительные кнопки.
         */
        class UpdateAdditionalButtons(val buttons: List<ButtonsContainer.Button>) : Message {
            override fun update(state: State) = state.copy(additionalButtons = buttons)
        }

        /**
         * Обновить заглушку.
         *
         * @property stubViewContent заглушка.
         */
        class UpdateStub(val stubViewContent: StubViewContent?) : Message {
            override fun update(state: State): State = state.copy(stubViewContent = stubViewContent)

        }

        /**
         * Заблокировать UI элементы.
         */
        data object LockUi : Message {
            /**
             * The lock is set here by LoadingError, the delayed network check and the conversation
             * lookup; InstructionLoaded clears it only when it opens the viewer.
             */
            override fun update(state: State) = state.copy(uiLocked = true)
        }

        /**
         * Разблокировать UI элементы.
         */
        data object UnlockUi : Message {
            override fun update(state: State) = state.copy(uiLocked = false)
        }
    }

    /**
     * [Label] (метки) для [InstructionCardStore].
     */
    sealed interface Label {

        /**
         * Each label performs its effect on the router it is given; every implementation here
         * calls exactly one router method.
         */
        fun handle(router: InstructionCardRouter)

        /**
         * Метка выхода из хранилища.
         */
        data object Quit : Label {
            override fun handle(router: InstructionCardRouter) {
                router.quit()
            }
        }

        /**
         * Метка ошибки.
         *
         * @property message сообщение об ошибке.
         * @property error ошибка выполнения.
         * @property messageRes ресурс с сообщением об ошибке.
         */
        data class Error(
                val message: String? = null,
                val error: Throwable? = null,
                @StringRes val messageRes: Int? = null
        ) : Label {

            override fun handle(router: InstructionCardRouter) {
                // All three values are optional and are passed through as they are; the callers in
                // this file set either message or messageRes.
                router.showError(message, error, messageRes)
            }
        }

        /**
         * Метка успешной операции.
         *
         * @property message сообщение.
         */
        class Success(val message: String) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.showSuccess(message)
            }
        }

        /**
         * Метка опций по карточке.
         *
         * @property optionsConfig конфигурация опций по карточке
         */
        data class ShowOptions(val optionsConfig: InstructionOptionsConfig) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.showOptions(optionsConfig)
            }
        }

        /**
         * Метка для открытия Документооборота.
         *
         * @property docUuid идентификатор документа для открытия
         * @property eventUuid идентификатор события для открытия
         */
        class ShowEdoInstruction(
                val docUuid: UUID,
                val eventUuid: UUID?
        ) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.showEdoInstruction(docUuid, eventUuid)
            }
        }

        /**
         * Метка для открытия регламента.
         *
         * @property instructionDocument регламент/инструкция для отображения
         */
        data class ShowInstruction(val instructionDocument: InstructionDocument) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.showInstruction(instructionDocument)
            }
        }

        /**
         * Метка открытия переписки.
         *
         * @property intent намерение для запуска
         */
        class OpenConversation(val intent: android.content.Intent) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.startActivity(intent)
            }
        }

        /**
         * Метка скачивания регламента/инструкции.
         *
         * @property downloadRequest запрос на загрузку файла
         */
        class Download(private val downloadRequest: DownloadRequest) : Label {

            override fun handle(router: InstructionCardRouter) {
                router.downloadInstruction(downloadRequest)
            }
        }
    }

    /**
     * [Command] (команды) для [InstructionCardStore].
     */
    sealed interface Command {

        /**
         * Загрузить регламент/инструкцию.
         *
         * @property uuid идентификатор регламента/инструкции
         */
        class LoadInstruction(
                val uuid: UUID,
                val eventUuid: UUID?
        ) : Command {

            /**
             * The use case keeps the job it launched, so within one instance a new command cancels
             * the previous collection before the next one starts.
             */
            class UseCase @Inject constructor(
                    private val instructionRepository: InstructionRepository
            ) : CommandUseCase<LoadInstruction> {

                /**
                 * Null until the first invoke; afterwards it holds the last launched job, even
                 * once that job has finished.
                 */
                private var loadInstructionJob: Job? = null

                override fun invoke(
                        command: LoadInstruction,
                        scope: CoroutineScope,
                        exceptionHandler: CoroutineExceptionHandler,
                        storeCallbacks: StoreCallbacks
                ) {
                    // Cancelling a job that is already completed has no effect, so the first call
                    // and later calls take the same path.
                    loadInstructionJob?.cancel()
                    // The flow is collected in the given scope. Uncaught exceptions from the
                    // repository flow go to exceptionHandler.
                    loadInstructionJob = scope.launch(exceptionHandler) {
                        instructionRepository.loadInstruction(command.uuid, command.eventUuid)
                            .collect(InstructionDocumentCollector(storeCallbacks))
                    }
                }
            }
        }

        /**
         * Обработать изменение состояния загрузки вложения.
         *
         * @param downloadState состояние загрузки вложения.
         */
        class HandleDownloadStateChange(val downloadState: DownloadState) : Command {

            /**
             * A download state becomes at most one label. A completed download whose path contains
             * the external storage directory is passed to ScanUtil.scanFile and reported as a
             * success. Failures and the wait for network report their message as an error. Other
             * states, and completions elsewhere, emit nothing.
             */
            class UseCase @Inject constructor(
                    private val externalStorage: SbisExternalStorage,
                    private val resourceProvider: ResourceProvider
            ) : CommandUseCase<HandleDownloadStateChange> {
                override fun invoke(
                        command: HandleDownloadStateChange,
                        scope: CoroutineScope,
                        exceptionHandler: CoroutineExceptionHandler,
                        storeCallbacks: StoreCallbacks
                ) {
                    val downloadState = command.downloadState
                    val message: String? = when (downloadState) {
                        is DownloadCompleted -> {
                            val exDirPath = externalStorage.externalStorageDir.dir.absolutePath
                            // This is a substring check, so the path only has to contain the
                            // external directory path, not start with it.
                            if (downloadState.path.contains(exDirPath)) {
                                val file = File(downloadState.path)
                                ScanUtil.scanFile(resourceProvider.mContext, file)
                                // The message is built from the file name and the parent directory
                                // relative to external storage.
                                val formattedMessage = resourceProvider.getString(
                                        ru.gardetra.sbis.attachments.loading.R.string.attachments_download_completed,
                                        file.name,
                                        prettyExternalFileParentDirPath(exDirPath, file)
                                )
                                storeCallbacks.label { Label.Success(formattedMessage) }
                            }
                            // return leaves invoke, so a completed download never reaches the
                            // error label below, whatever the path.
                            return
                        }
                        is DownloadFailure -> downloadState.cause.userMessage
                        is DownloadWaitingNetwork -> downloadState.waitingNetworkMessage
                        else -> null
                    }
                    // A null message, from an unlisted state or from a null text in the other
                    // branches, emits nothing.
                    message?.let { storeCallbacks.label { Label.Error(message = it) } }
                }

                /**
                 * Удалить из пути [file] начальную часть [externalStoragePath].
                 */
                private fun prettyExternalFileParentDirPath(externalStoragePath: String, file: File): String {
                    // checkNotNull throws IllegalStateException when the path has no parent
                    // directory.
                    val parentDir = checkNotNull(file.parentFile)
                    // substringAfter returns the text after the first match, or the whole path
                    // when the storage path is not found in it. Example: storage "/ext" and file
                    // "/ext/Download/a.pdf" give the parent "/ext/Download", then "/Download",
                    // then "Download" after the slash is removed. A file directly in "/ext" gives
                    // "".
                    val relativePath = parentDir.canonicalPath.substringAfter(externalStoragePath)
                    return if (relativePath.startsWith('/')) relativePath.substring(1) else relativePath
                }
            }
        }

        /**
         * Начать скачивание файла регламента/инструкции.
         *
         * @property fileInfo информация о файле.
         */
        class StartDownload(val fileInfo: FileInfo) : Command {

            class UseCase @Inject constructor(
                    private val externalStorage: SbisExternalStorage
            ) : CommandUseCase<StartDownload> {

                override fun invoke(
                        command: StartDownload,
                        scope: CoroutineScope,
                        exceptionHandler: CoroutineExceptionHandler,
                        storeCallbacks: StoreCallbacks
                ) {
                    val fileInfo = command.fileInfo
                    // The download goes to the external downloads directory. The file itself is
                    // not fetched here; the router receives the request through the Download
                    // label.
                    val request = DownloadOriginalRequest(
                            fileInfo.toAttachmentDownloadModel(),
                            fileInfo.data.relativeUrl,
                            destination = externalStorage.downloadsDir.dir
                    )
                    storeCallbacks.label { Label.Download(request) }
                }

                /**
                 * The fourth argument keeps the title and swaps its extension for the one taken
                 * from fileName. Example: title "Rules.v2.doc" with fileName "scan.pdf" gives
                 * "Rules.v2" followed by what FileUtil.getFileExtension returns for "scan.pdf". A
                 * title without a dot is kept whole, because substringBeforeLast returns the whole
                 * string when the delimiter is missing.
                 */
                private fun FileInfo.toAttachmentDownloadModel() = AttachmentDownloadModel(
                        attachmentId,
                        attachmentId.safeRequireLocalUuid(),
                        data.title,
                        data.title.substringBeforeLast('.') + FileUtil.getFileExtension(data.fileName),
                        previewInfo(),
                        data.isFormalized,
                        data.docType,
                        data.docSubType,
                        data.formatVersion,
                        data.formatSubVersion
                )
            }
        }

        /**
         * Подписаться на ошибки.
         *
         * @property uuid идентификатор регламента.
         */
        class SubscribeToErrors(val uuid: UUID) : Command {

            /**
             * Unlike LoadInstruction.UseCase, this use case keeps no job. Each invoke starts its
             * own collection, which runs until the flow completes or the scope is cancelled.
             */
            class UseCase @Inject constructor(
                    private val instructionRepository: InstructionRepository
            ) : CommandUseCase<SubscribeToErrors> {
                override fun invoke(
                        command: SubscribeToErrors,
                        scope: CoroutineScope,
                        exceptionHandler: CoroutineExceptionHandler,
                        storeCallbacks: StoreCallbacks
                ) {
                    scope.launch(exceptionHandler) {
                        instructionRepository.subscribeToErrors(command.uuid)
                            .collect(ErrorInformationCollector(storeCallbacks))
                    }
                }
            }
        }

        /**
         * Получить намерение для открытия переписки по документу.
         */
        class GetConversationIntent(val documentUuid: UUID) : Command {

            class UseCase @Inject constructor(
                    val conversationProvider: ConversationProvider
            ) : CommandUseCase<GetConversationIntent> {

                override fun invoke(
                        command: GetConversationIntent,
                        scope: CoroutineScope,
                        exceptionHandler: CoroutineExceptionHandler,
                        storeCallbacks: StoreCallbacks
                ) {
                    // The lock is emitted before the coroutine starts, so uiLocked is true for the
                    // whole lookup.
                    storeCallbacks.message { Message.LockUi }
                    scope.launch(exceptionHandler) {
                        // The UI is unlocked with each intent found, before it is opened.
                        collectConversationIntent(command, this@UseCase, storeCallbacks)
                    }
                }
            }
        }
    }

    /**
     * Use-case в ответ на [Command].
     */
    interface CommandUseCase<T : Command> {

        /**
         * Implementations receive the scope and exception handler instead of owning them, and
         * report results only through storeCallbacks.
         */
        operator fun invoke(
                command: T,
                scope: CoroutineScope,
                exceptionHandler: CoroutineExceptionHandler,
                storeCallbacks: StoreCallbacks
        )
    }
}

/**
 * The delay is in milliseconds and is passed directly to delay.
 */
private const val NETWORK_ERROR_DELAY_MS: Long = 100L

/**
 * Через [NETWORK_ERROR_DELAY_MS] проверяет, загружена ли инструкция, и если нет - отправляет сообщение об ошибке сети
 * и блокирует UI
 *
 * @param getState получение текущего состояния
 */
internal fun StoreCallbacks.handleNetworkError(
    getState: () -> InstructionCardStore.State
) {
    // The coroutine starts through launchCallback, so its scope and cancellation are set by
    // whoever built the StoreCallbacks. The returned job is not kept, so each call runs its own
    // check.
    launch {
        delay(NETWORK_ERROR_DELAY_MS)
        // State is read only after the delay, so an instruction loaded within 100 ms suppresses
        // the error message and keeps the UI unlocked.
        if (!getState().instructionLoaded) {
            // The no-connection stub is emitted before the lock, so both are set by the time the
            // check finishes.
            message(NoConnectionStubMessage)
            message { InstructionCardStore.Message.LockUi }
        }
    }
}
