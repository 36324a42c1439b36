/*
 * Connects CopyingFragment to the copying MVI store. Each view created during the fragment's life
 * is bound to the store: states render the view, labels become side effects, and view events go
 * back to the store as intents. The side effects are content resolver file I/O, the file picker,
 * dialogs, QR and info containers, the scanner fragment, error popups and the final activity
 * result. On the fragment's ON_CREATE it also starts a coroutine that moves or rejects steps based
 * on isExecutionAllowed, and registers the activity with CryptoProvider. ON_DESTROY, or a finished
 * result, undoes that registration and the barcode listeners.
 */
package ru.gardetra.sbis.certificate_copying.presentation.fragment

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingModel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.mvi.Option.CANCEL
import ru.gardetra.sbis.certificate_copying.mvi.Option.CONFIRM
import ru.gardetra.sbis.certificate_copying.mvi.Option.FILE_EXPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.FILE_IMPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_CRYPTO_PRO_IMPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_SBIS_EXPORT
import ru.gardetra.sbis.certificate_copying.mvi.Option.QR_SBIS_IMPORT
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.CopyingDialog
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.mvi.Step
import ru.gardetra.sbis.certificate_copying.presentation.result_contract.FilePickerContract
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListCreator
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrCreator
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoCreator
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.cryptopro.CryptoProvider
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/** Ключ для хранения идентификатора окна, с которым взаимодействует пользователь. */
private const val CERTCOPY_DIALOG_REQUEST_CODE = "CERTCOPY_DIALOG_REQUEST_CODE"

/** Тэг для единственного диалога. */
private const val CERTCOPY_DIALOG_TAG = "CERTCOPY_DIALOG_TAG"

/** Тэг фрагмента для сканирования QR-кода. */
private const val CERTCOPY_SCANNER_TAG = "CERTCOPY_SCANNER_TAG"

/** Конвертация события представления в намерение бизнес-логики. */
internal fun CopyingEvent.toIntent(): CopyingIntent =
    when (this) {
        is CopyingEvent.UiEvent.OptionClicked -> CopyingIntent.OptionClicked(option, input)
        is CopyingEvent.UiEvent.RejectClicked -> CopyingIntent.OperationRejected
        is CopyingEvent.UiEvent.BackPressed -> CopyingIntent.BackPressed
        is CopyingEvent.UiEvent.FileSelected -> CopyingIntent.FileSelected(isSuccess, uri)
        is CopyingEvent.UiEvent.QrCodeScanned -> CopyingIntent.QrCodeScanned(content)
        is CopyingEvent.UiEvent.QrCodeDismissed -> CopyingIntent.QrCodeDismissed
        is CopyingEvent.StateEvent.FileRead -> CopyingIntent.FileRead(bytes)
        is CopyingEvent.StateEvent.FileWritten -> CopyingIntent.FileWritten(isSuccess)
        is CopyingEvent.StateEvent.CopyingPrepared -> CopyingIntent.CopyingPrepared
        is CopyingEvent.StateEvent.ScenariosLoaded -> CopyingIntent.Init
    }

/** Конвертация состояния бизнес-логики в состояние представления. */
internal fun CopyingState.toModel(): CopyingModel =
    CopyingModel(isLoadingVisible = isLoadingVisible)

/** Конвертация в тип [Option] из [Int]. */
internal fun Int?.toOption(): Option? =
    when (this) {
        // Matching is by enum ordinal, the same value showDialog stores as a button id. For
        // example, an id equal to FILE_EXPORT.ordinal returns FILE_EXPORT. A null input, or any
        // ordinal not listed here (SCAN_QR's included), returns null.
        FILE_IMPORT.ordinal -> FILE_IMPORT
        FILE_EXPORT.ordinal -> FILE_EXPORT
        QR_CRYPTO_PRO_IMPORT.ordinal -> QR_CRYPTO_PRO_IMPORT
        QR_SBIS_IMPORT.ordinal -> QR_SBIS_IMPORT
        QR_SBIS_EXPORT.ordinal -> QR_SBIS_EXPORT
        CANCEL.ordinal -> CANCEL
        CONFIRM.ordinal -> CONFIRM
        else -> null
    }

/**
 * Контроллер логики работы плагина, который слушает событие жизненого цикла [CopyingFragment] и инициализирует
 * binder между [CopyingCommonView] и [CopyingStore].
 *
 * @param fragment           фрагмент, в котором будет создан сторадж
 * @param viewFactory        фабрика для создания [CopyingCommonView]
 * @param factory            фабрика [CopyingStore]
 */
internal class CopyingFragmentController @AssistedInject constructor(
    @Assisted internal val fragment: CopyingFragment,
    @Assisted private val viewFactory: (View) -> CopyingCommonView,
    factory: CopyingStoreFactory
) : LifecycleEventObserver,
    BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    /** MVI-компонент плагина. */
    internal val store = provideStore<CopyingStore>(fragment) {
        // Initialized during construction, before the init block, so the store exists before any
        // lifecycle callback or event can use it.
        factory.create(it)
    }

    /**
     * Registered while CopyingFragment.onCreate is running, before the fragment is created. A null
     * result counts as an unsuccessful selection, and a non-null one is passed as the uri.
     */
    private val filePickerResultContent =
        fragment.registerForActivityResult(FilePickerContract()) { result ->
            store.accept(CopyingEvent.UiEvent.FileSelected(result != null, result).toIntent())
        }

    /**
     * Added last, after store and launcher exist; the fragment's ON_CREATE then reaches
     * onStateChanged.
     */
    init {
        fragment.lifecycle.addObserver(this)
    }

    /** Прикрепить binder с [CopyingStore]. */
    private fun attachBinder() {
        // Every new view lifecycle owner gets its own observer, including one for a recreated
        // view. The null value sent when a view is destroyed is skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Each view gets a new binder attached with CREATE_DESTROY to this
                            // view's lifecycle. The bindings stop with the view, and the next view
                            // starts its own.
                            val view = viewFactory(fragment.requireView())

                            bind {
                                // Only the loading flag reaches the view, through toModel.
                                bindTo(store.states.map { it.toModel() }, view)

                                // Labels are one-off commands. Results of reads and writes are
                                // dispatched from the view as StateEvents, which toIntent turns
                                // into FileRead and FileWritten.
                                bindTo(store.labels) { label: CopyingLabel ->
                                    when (label) {
                                        is CopyingLabel.DeleteUnusedFile -> deleteUnusedFile(label.uri)
                                        is CopyingLabel.ReadFile ->
                                            readFile(label.uri) { view.dispatch(CopyingEvent.StateEvent.FileRead(it)) }
                                        is CopyingLabel.WriteFile ->
                                            writeFile(label.bytes, label.uri) {
                                                view.dispatch(CopyingEvent.StateEvent.FileWritten(it))
                                            }
                                        is CopyingLabel.ShowFilePicker ->
                                            showPicker(label.direction, label.fileTypes, label.title)
                                        is CopyingLabel.ShowDialog -> showDialog(label.dialog)
                                        is CopyingLabel.HideDialog -> hideDialog()
                                        is CopyingLabel.ShowQrCode -> showQrCode()
                                        is CopyingLabel.ShowQrScanner -> showQrScanner()
                                        is CopyingLabel.HideQrScanner -> hideQrScanner()
                                        is CopyingLabel.ShowDeviceList -> showDeviceList()
                                        is CopyingLabel.ShowInfo -> showInfo()
                                        is CopyingLabel.ShowError -> {
                                            // An explicit message wins over the resource. If
                                            // neither is present, nothing is shown.
                                            val message = label.message ?: label.messageRes?.let { context.getString(it) }
                                            message?.let { SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, it) }
                                        }
                                        is CopyingLabel.SetResult -> finish(label.result)
                                    }
                                }

                                // Closes the loop: user actions from the view are mapped by
                                // toIntent and accepted by the store.
                                bindTo(view.events.map { it.toIntent() }, store)
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // The observer removes itself, so a destroyed view's lifecycle keeps
                            // no listener. The LiveData observer adds a fresh one for the next
                            // view.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            })
        }
    }

    /**
     * Удалить файл, который был создан системой, но не использован плагином.
     *
     * @param uri путь к удаляемому файлу
     */
    private fun deleteUnusedFile(uri: Uri) {
        // Nothing happens without a content resolver. The outcome of the delete is only logged.
        context.contentResolver?.let {
            if (DocumentsContract.deleteDocument(it, uri)) {
                Timber.d("File has been deleted: $uri")
            } else {
                Timber.d("Unable to delete file: $uri")
            }
        }
    }

    /**
     * Завершить работу плагина, установив результат активити в соответствии с переданным результатом.
     *
     * @param result результат копирования
     */
    private fun finish(result: CopyingResult) {
        // release removes this controller's lifecycle observer, so on this path the later
        // ON_DESTROY no longer calls release a second time.
        release()
        when (result) {
            is CopyingResult.Success -> {
                // The direction picks the success text. A silent result skips the popup but still
                // sets RESULT_OK.
                val messageRes = when (result.direction) {
                    is Direction.Import -> R.string.certcopy_import_success
                    is Direction.Export -> R.string.certcopy_export_success
                }
                if (!result.isSilent) {
                    SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, fragment.getString(messageRes))
                }
                // The result travels in the activity's own intent, with the direction under
                // CERTCOPY_RESULT_DIRECTION.
                fragment.requireActivity().setResult(
                    Activity.RESULT_OK,
                    fragment.requireActivity().intent.putExtra("CERTCOPY_RESULT_DIRECTION", result.direction)
                )
            }
            is CopyingResult.Failure -> {
                // A non-blank HasMessage text is preferred, otherwise a HasMessageRes string is
                // used. For example, if the cause's message is blank and it also has a messageRes,
                // the resource text is shown instead.
                var message: String? = null
                if (result.cause is CopyingResult.Cause.HasMessage) {
                    message = result.cause.message
                        ?.takeUnless(String::isBlank)
                }
                if (message == null && result.cause is CopyingResult.Cause.HasMessageRes) {
                    message = context.getString((result.cause as CopyingResult.Cause.HasMessageRes).messageRes)
                }
                message?.let {
                    SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, it)
                }
                // RESULT_CANCELED and the cause are returned even when no message could be shown.
                fragment.requireActivity().setResult(
                    Activity.RESULT_CANCELED,
                    fragment.requireActivity().intent.putExtra("CERTCOPY_RESULT_CAUSE", result.cause)
                )
            }
        }
        // The activity is finished in both branches, after its result has been set.
        fragment.requireActivity().finish()
    }

    /**
     * Передать управление слушателем событий сканирования штрихкода фреймворку.
     *
     * @param enable флаг, указывающий на необходимость управления слушателем: установить true,
     * если штрихкод нужно распознать
     */
    private fun setBarcodeEventListener(enable: Boolean) {
        // The container is looked up again on every call, so a missing feature makes this do
        // nothing. The controller serves as both listeners, and false clears both.
        barcodeEventContainer
            ?.run {
                setListener(if (enable) this@CopyingFragmentController else null)
                setViewEventListener(if (enable) this@CopyingFragmentController else null)
            }
    }

    /**
     * Отписаться от жизненного цикла [fragment] и освободить ресурсы.
     */
    private fun release() {
        // Undoes what ON_CREATE set up: the lifecycle subscription, the barcode listeners and the
        // CryptoProvider context registered for the activity.
        fragment.lifecycle.removeObserver(this)
        setBarcodeEventListener(false)
        CryptoProvider.UnregisterContext()
    }

    /**
     * Начать отслеживание состояния [store] для разрешения штрихкода.
     */
    private fun listenState() {
        // Collects every store state on the main dispatcher. While the flag stays false, the
        // matching intent is sent again with each emitted state. Steps not listed here change
        // nothing.
        EventBus.scope.launch(Dispatchers.Main) {
            store.states.collect { state ->
                when (state.step) {
                    is Step.ScenarioSelection,
                    is Step.QrScanning -> {
                        // Scanning is possible on both of these steps, so the barcode listener is
                        // kept on.
                        setBarcodeEventListener(true)
                        // The first time, the scenarios are set up: allowed execution sends Init
                        // (through ScenariosLoaded), otherwise OperationRejected.
                        if (!state.isInitialized) {
                            if (fragment.isExecutionAllowed) {
                                store.accept(CopyingEvent.StateEvent.ScenariosLoaded.toIntent())
                            } else {
                                store.accept(CopyingEvent.UiEvent.RejectClicked.toIntent())
                            }
                        }
                    }
                    is Step.Copying -> {
                        // The Copying step follows the same rule: CopyingPrepared if allowed,
                        // otherwise a rejection.
                        if (!state.isPrepared) {
                            if (fragment.isExecutionAllowed) {
                                store.accept(CopyingEvent.StateEvent.CopyingPrepared.toIntent())
                            } else {
                                store.accept(CopyingEvent.UiEvent.RejectClicked.toIntent())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Прочитать байты файла.
     *
     * @param uri путь к файлу
     * @param callback действие, которое нужно выполнить после чтения байтов
     */
    private fun readFile(uri: Uri?, callback: (ByteArray) -> Unit) {
        // A missing resolver, a null uri, a null stream or a read exception all produce an empty
        // array. Because of that, the callback always runs and the store always gets a FileRead.
        val bytes = context.contentResolver?.let { resolver ->
            uri?.let {
                resolver.openInputStream(uri)?.use { inputStream ->
                    try {
                        inputStream.readBytes()
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
            }
        } ?: byteArrayOf()
        callback(bytes)
    }

    /**
     * Записать байты в файл.
     *
     * @param bytes байты, которые нужно записать
     * @param uri путь к файлу
     * @param callback действие, которое нужно выполнить после записи байтов
     */
    private fun writeFile(bytes: ByteArray?, uri: Uri?, callback: (Boolean) -> Unit) {
        // Success means the whole array was written without an exception. A failed write deletes
        // the target file, and null bytes or uri give false. The callback runs in every case.
        var success = false
        context.contentResolver?.let { resolver ->
            if (uri != null && bytes != null) {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    try {
                        outputStream.write(bytes)
                        success = true
                    } catch (e: Exception) {
                        Timber.e(e)
                        deleteUnusedFile(uri)
                    }
                }
            }
        }
        callback(success)
    }

    /**
     * Открыть окно с сообщением.
     *
     * @param dialog данные с информацией о необходимом сообщении
     */
    private fun showDialog(dialog: CopyingDialog) {
        // context comes from requireContext, so this and the other helpers must run while the
        // fragment is attached. Every dialog uses RC_OPTIONS so that onOptionClicked accepts its
        // answers.
        val message = context.getString(dialog.model.messageRes)
        when (dialog.model.type) {
            CopyingDialog.Type.SCENARIO -> {
                // Button texts map to option ordinals, and the ordinals serve as button ids that
                // toOption decodes later. If two options share a text, associate keeps only the
                // last one.
                val options = dialog.model.options.associate { context.getString(it.textRes) to it.ordinal }
                PopupConfirmation.newButtonsListInstance(
                    RC_OPTIONS,
                    options.keys.toList(),
                    message,
                    null,
                    options
                )
                    .setEventProcessingRequired(true)
            }
            CopyingDialog.Type.PREPARING_QR -> PopupConfirmation.newMessageInstance(RC_OPTIONS, message)
                .requestNegativeButton(context.getString(Option.CANCEL.textRes))
                .requestPositiveButton(context.getString(Option.SCAN_QR.textRes))
                .setEventProcessingRequired(true)
            CopyingDialog.Type.PASSWORD -> PopupConfirmation.newEditTextInstance(
                RC_OPTIONS,
                null,
                null,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                message
            )
                .requestNegativeButton(context.getString(Option.CANCEL.textRes))
                .requestPositiveButton(context.getString(Option.CONFIRM.textRes), false)
                .setEventProcessingRequired(true)
            CopyingDialog.Type.CONFIRMATION -> PopupConfirmation.newMessageInstance(RC_OPTIONS, message)
                .requestNegativeButton(context.getString(Option.CANCEL.textRes))
                .requestPositiveButton(context.getString(Option.CONFIRM.textRes), false)
                .setEventProcessingRequired(true)
            CopyingDialog.Type.IN_PROGRESS -> PopupConfirmation.newMessageInstance(RC_OPTIONS, message)
                .requestNegativeButton(context.getString(Option.CANCEL.textRes))
                .setEventProcessingRequired(true)
        }
            .also { it.isCancelable = false }
            .show(fragment.childFragmentManager, DIALOG_TAG)
    }

    /** Закрыть открытое окно с сообщением. */
    private fun hideDialog() {
        // Nothing happens if no fragment has the tag or it is of another type.
        val dialog = fragment.childFragmentManager.findFragmentByTag(DIALOG_TAG)
        if (dialog is PopupConfirmation) {
            dialog.dismiss()
        }
    }

    /** Показать контейнер с QR-кодом. */
    private fun showQrCode() {
        // Centered, dimmed and animated, this container closes only from inside; showInfo and
        // showDeviceList set it up the same way and differ only in the creator.
        val container = createParcelableFragmentContainer(QrCreator())
        container.isCloseOnTouchOutside = false
        container.isAnimated = true
        container.dimType = DimType.SOLID
        container.show(
            fragment.childFragmentManager,
            ScreenHorizontalLocator(HorizontalAlignment.CENTER),
            ScreenVerticalLocator(VerticalAlignment.CENTER)
        )
    }

    /** Показать фрейм сканера. */
    private fun showQrScanner() {
        // The scanner host fragment is put into the activity's certcopy_core_container under
        // SCANNER_TAG so that hideQrScanner can find it.
        try {
            val feature = barcodeFeature ?: throw NullPointerException("barcodeFeature is null.")
            fragment.requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.certcopy_core_container,
                    feature.createBarcodeReaderHostFragment(
                        BarcodeReaderParams(
                            barcodeInputStrategy = ManualInputStrategy.NONE,
                            infoHeaderOrnamentText = context.getString(R.string.certcopy_import_via_qr_message),
                            showWorkNotification = false,
                            finishOnClickManualResult = false
                        )
                    ),
                    SCANNER_TAG
                )
                .commit()
            setBarcodeEventListener(true)
        } catch (e: Exception) {
            Timber.e(e)
            // A missing feature or any other failure is logged and reported as an empty scan, so
            // the store is not left waiting for a code.
            store.accept(CopyingEvent.UiEvent.QrCodeScanned("").toIntent())
        }
    }

    /** Скрыть фрейм сканера. */
    private fun hideQrScanner() {
        try {
            // Listeners are turned off before removal, so no scan reaches the store while the
            // scanner goes away.
            setBarcodeEventListener(false)
            fragment.requireActivity().supportFragmentManager.let {
                val scanner = it.findFragmentByTag(SCANNER_TAG)
                    ?: throw NullPointerException("fragment $SCANNER_TAG is null.")
                // commitAllowingStateLoss lets the removal run even after the activity's state has
                // been saved. A missing scanner is only logged.
                it.beginTransaction().remove(scanner).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** Показать контейнер с информацией об СБИС. */
    private fun showInfo() {
        // Opens the info container in the child fragment manager, set up as in showQrCode.
        val container = createParcelableFragmentContainer(SbisInfoCreator())
        container.isCloseOnTouchOutside = false
        container.isAnimated = true
        container.dimType = DimType.SOLID
        container.show(
            fragment.childFragmentManager,
            ScreenHorizontalLocator(HorizontalAlignment.CENTER),
            ScreenVerticalLocator(VerticalAlignment.CENTER)
        )
    }

    /** Показать окно со списком устройств. */
    private fun showDeviceList() {
        // Opens the device list container in the child fragment manager, set up as in showQrCode.
        val container = createParcelableFragmentContainer(DeviceListCreator())
        container.isCloseOnTouchOutside = false
        container.isAnimated = true
        container.dimType = DimType.SOLID
        container.show(
            fragment.childFragmentManager,
            ScreenHorizontalLocator(HorizontalAlignment.CENTER),
            ScreenVerticalLocator(VerticalAlignment.CENTER)
        )
    }

    /** Вернуть контекст из [fragment]. */
    private val context: Context
        get() = fragment.requireContext()

    /**
     * Вернуть контейнер для сканнирования штрихкодов из [barcodeFeature].
     */
    private val barcodeEventContainer: BarcodeScanEventContainer?
        get() = barcodeFeature?.getBarcodeScanEventContainer(fragment.getAppContext())

    /**
     * Вернуть фиче для работы со сканированием штрихкодов из [CertificateCopyingPlugin.barcodeReaderFeatureProvider].
     */
    private val barcodeFeature: BarcodeReaderFeature?
        get() = CertificateCopyingPlugin.barcodeReaderFeatureProvider?.get()

    /**
     * Отобразить оверлей выбора файла
     *
     * @param fileTypes типы файлов.
     * @param title текст с названием.
     */
    private fun showPicker(direction: Direction, fileTypes: Set<FileType>, title: String) {
        try {
            // The direction, the MIME types of the requested file types and the title go to
            // FilePickerContract in one bundle.
            filePickerResultContent.launch(
                bundleOf(
                    "CERTCOPY_FILE_PICK_DIRECTION" to direction,
                    "CERTCOPY_FILE_PICK_MIMES" to ArrayListExt.asArrayList(fileTypes.map(FileType::mime)),
                    "CERTCOPY_FILE_PICK_TITLE" to title
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            // If the launch fails, this is reported as an unsuccessful selection with no uri, so
            // the store still gets a FileSelected.
            store.accept(CopyingEvent.UiEvent.FileSelected(false, null).toIntent())
        }
    }

    /**
     * Обработать нажатие [Option].
     *
     * @param requestCode номер запроса [PopupConfirmation].
     * @param option выбранная опция.
     * @param response значение из ответа пользователя.
     */
    internal fun onOptionClicked(requestCode: Int, option: Option?, button: PopupConfirmation.Button?, response: String?) {
        // Answers from other request codes are ignored. An explicit option wins over the option
        // decoded from the button id, and if both are null the store receives a null option.
        if (requestCode == RC_OPTIONS) {
            store.accept(CopyingEvent.UiEvent.OptionClicked(option ?: button?.buttonId?.toOption(), response).toIntent())
        }
    }

    /**
     * Отреагировать на событие нажатия системной кнопки "Назад".
     */
    internal fun onBackPressed() {
        store.accept(CopyingEvent.UiEvent.BackPressed.toIntent())
    }

    /**
     * Вернуть распознанный QR-код в [CopyingStore].
     *
     * @param barcode распознанный QR-код.
     */
    override fun onBarcodeEvent(barcode: Barcode) {
        // Only the barcode's displayValue is passed to the store.
        store.accept(CopyingEvent.UiEvent.QrCodeScanned(barcode.displayValue).toIntent())
    }

    override fun onCloseClick() {
        // Closing the scanner is reported as a dismissal, not as an empty scan.
        store.accept(CopyingEvent.UiEvent.QrCodeDismissed.toIntent())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Runs once per fragment creation. Binder setup and state listening start here, and
            // the activity is registered with CryptoProvider until release.
            Lifecycle.Event.ON_CREATE -> {
                attachBinder()
                listenState()
                CryptoProvider.RegisterContext(fragment.requireActivity())
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Reached only if finish has not already called release, because release removes
                // this observer.
                release()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /** Константы. */
    private companion object {

        /** Код запроса от диалоговых окон, используемых в этом классе. */
        const val RC_OPTIONS = -2_022_925_906

        /** Тэг диалогового окна, которое выводит информацию. */
        const val DIALOG_TAG = "CERTCOPY_DIALOG_TAG"

        /** Тэг фрейма сканнера. */
        const val SCANNER_TAG = "CERTCOPY_SCANNER_TAG"
    }
}
