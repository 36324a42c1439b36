/*
 * Connects a certificate-copying MVI store to a fragment and carries out the store's side effects
 * on Android. When the fragment is created, the controller runs once: it binds store states to the
 * view and view events back to the store, then attaches CryptoPro. Only after CryptoPro attaches
 * successfully does it collect store labels, which open dialogs, the file picker and the QR
 * screens, run file reads, writes and deletes on the IO dispatcher, and end the module. Dialog
 * buttons, barcode scans, back presses and close clicks become intents sent back into the same
 * store. Ending the module runs at most once: it releases the store, the listeners and the attach
 * job, then sets the activity result and finishes the activity.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory
import ru.gardetra.sbis.certificate_copying.R
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingView
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListCreator
import ru.gardetra.sbis.certificate_copying.ui.dialogs.password_input.PasswordWithConfirmationContentProvider
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrCreator
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoCreator
import ru.gardetra.sbis.certificate_copying.utils.deleteFile
import ru.gardetra.sbis.certificate_copying.utils.getFileType
import ru.gardetra.sbis.certificate_copying.utils.readFile
import ru.gardetra.sbis.certificate_copying.utils.writeFile
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.pin_code.util.getText

/**
 * Класс управления состоянием фрагмента, подключения Binder'а, логики и прослушивания событий
 */
internal class CopyingController @AssistedInject constructor(
    @Assisted private val fragment: CopyingFragment,
    @Assisted private val viewFactory: (View) -> CopyingView,
    copyingStoreFactory: CopyingStoreFactory,
) : UiContract.Controller, LifecycleEventObserver, BarcodeScanEventContainer.Listener,
    BarcodeScanEventContainer.ViewEventListener {

    /**
     * Scope жизни контроллера.
     */
    internal val scope = fragment.lifecycleScope

    /**
     * Бизнес-логика компонента.
     */
    internal val store = fragment.provideStore { copyingStoreFactory.create(it) }

    /**
     * Запуск выбора файла и обработка его результата.
     */
    private val filePickerResultContent =
        fragment.registerForActivityResult(FilePickerContract()) { uri ->
            scope.launch(Dispatchers.Main) {
                // A null uri means the pick was cancelled, so the success flag is false and the
                // uri sent is null; the store is reached on the Main dispatcher.
                store.accept(
                    CopyingEvent.UiEvent.FileSelected(uri != null, uri, context.contentResolver.getFileType(uri)).toIntent()
                )
            }
        }

    /**
     * Флаг что все зависимости проинициализированы.
     */
    private var isInitialized = false

    /**
     * Флаг, что результат обработан.
     */
    private var isResultHandled = false

    /**
     * Фича ввода пароля через пин-код.
     */
    private var pinCodeFeature: PinCodeFeature<Unit>? = PinCodeFeatureFacade.createPinCodeFeature(
        fragment,
        { CopyingPinCodeRepository(this) }
    )

    /**
     * Задача подключения КриптоПро.
     */
    private var cryptoAttachJob: Job? = null

    init {
        // The registry brings an observer added late up to the current state, so ON_CREATE may
        // still be delivered after the direct call below; the isInitialized guard turns that
        // second call into a no-op.
        fragment.lifecycle.addObserver(this)
        // Covers a controller built after the fragment is already created, so the binder and
        // CryptoPro are attached without waiting for an event.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) initialize()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only these five events are routed; ON_PAUSE and ON_ANY are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    }

    override fun onBackPressed() {
        store.accept(CopyingEvent.UiEvent.BackPressed.toIntent())
    }

    override fun onBarcodeEvent(barcode: Barcode) {
        // Barcode results from the scan container are forwarded to the store by onQrScanned.
        onQrScanned(barcode)
    }

    override fun onOptionClicked(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        val option = buttonId.toOption()
        // The dialog tag chooses how the click is handled; an unknown tag yields null, so no
        // intent is sent and only the dismissal below applies.
        val clicked = when (tag) {
            "CERTCOPY_RESULT_DIALOG_TAG" -> {
                // The result dialog is shown from finish after release has disposed the store, so
                // this branch closes the activity directly instead of sending an intent.
                val activity = sbisContainer.activity ?: return
                sbisContainer.dismiss()
                activity.setResult(Activity.RESULT_CANCELED, activity.intent)
                activity.finish()
                return
            }
            "CERTCOPY_DEFAULT_DIALOG_TAG" -> CopyingEvent.UiEvent.OptionClicked(option)
            "CERTCOPY_PASSWORD_INPUT_TAG" -> {
                // Both password fields live inside the certcopy_content group; if that view or
                // either field is missing, the matching value stays null in the event.
                val view: ViewGroup? = sbisContainer.view?.findViewById(R.id.certcopy_content)
                val password = view?.findViewById<PasswordInputView>(
                    PasswordWithConfirmationContentProvider.fieldId
                )?.let { getText(it) }

                val confirmation = view?.findViewById<PasswordInputView>(
                    PasswordWithConfirmationContentProvider.confirmationFieldId
                )?.let { getText(it) }

                CopyingEvent.UiEvent.OptionClicked(option, password, confirmation)
            }
            else -> null
        }
        // Диалог ввода пароля не закрывается при подтверждении.
        if (tag != "CERTCOPY_PASSWORD_INPUT_TAG" || option != Option.CONFIRM) {
            // Only a CONFIRM option coming from the password-input tag keeps the container open;
            // every other tag and option pair, including unknown tags, dismisses it here.
            sbisContainer.dismiss()
        }
        if (clicked != null) {
            store.accept(clicked.toIntent())
        }
    }

    override fun onCloseClick() {
        // Closing the QR screen is reported as a dismissal event, which is separate from the
        // CANCEL option that the QR container itself sends.
        store.accept(CopyingEvent.UiEvent.QrCodeDismissed.toIntent())
    }

    /**
     * Подключение биндера к жизненному циклу view фрагмента.
     */
    private fun attachBinder() {
        // In CREATE_DESTROY mode the binding starts when the view is created and stops when it is
        // destroyed, so a recreated view is bound again through viewFactory.
        fragment.attachBinder(
            mode = BinderLifecycleMode.CREATE_DESTROY,
            viewFactory = viewFactory
        ) { view ->
            bind {
                // States are mapped to view models and pushed to the view; the next line sends
                // view events back to the store as intents.
                store.states.map { it.toModel() } bindTo view
                view.events.map { it.toIntent() } bindTo store
            }
        }
    }

    /**
     * Подключение КриптоПро, при неудаче модуль завершается с ошибкой.
     */
    private fun attachCryptoPro(activity: Context) {
        // The returned job is kept so release can cancel a CryptoPro attach that is still pending.
        cryptoAttachJob = CertificateCopyingPlugin.cryptoProProvider.get()
            .attach(
                scope,
                activity.applicationContext
            ) { success ->
                if (success) {
                    // Labels and step changes are collected only after a successful attach, so no
                    // side effect runs before CryptoPro is ready.
                    listenState()
                } else {
                    // A failed attach ends the module through the normal failure path: an
                    // undefined cause, a canceled activity result and a message.
                    finish(
                        CopyingResult.Failure(
                            cause = Cause.Undefined()
                        )
                    )
                }
            }
    }

    /**
     * Проверка, что строковый ресурс экосистемный.
     *
     * @return true если имя ресурса оканчивается на "_ecosystem".
     */
    private fun Context.checkIfEcosystemString(@StringRes stringId: Int): Boolean =
        resources.getResourceEntryName(stringId).endsWith("_ecosystem")

    /**
     * Настройка параметров контейнера диалога.
     *
     * @return Переданный диалог, для дополнительной настройки вызовом show(...).
     */
    private fun ConfirmationDialog<Option>.configure(): ConfirmationDialog<Option> {
        // The dialog container of this design has no fullscreen mode, so nothing is changed.
        return this
    }

    /**
     * Обработка label из Store.
     */
    private fun consume(label: CopyingLabel) {
        // Each label maps to one side effect; file operations run on IO and report back to the
        // store through the callbacks below.
        when (label) {
            is CopyingLabel.ShowDialog -> showDialog(label.dialog)
            is CopyingLabel.HideDialog -> hideDialog()
            is CopyingLabel.ShowFilePicker -> showPicker(label.direction, label.title)
            is CopyingLabel.DeleteUnusedFile -> deleteUnusedFile(label.uri)
            is CopyingLabel.ReadFile -> readFile(label.uri) { bytes ->
                scope.launch(Dispatchers.Main) {
                    // The read callback may arrive from the IO job, so the bytes are sent to the
                    // store only after switching back to Main.
                    store.accept(CopyingEvent.StateEvent.FileRead(bytes).toIntent())
                }
            }
            is CopyingLabel.WriteFile -> writeFile(label.bytes, label.uri) { success ->
                scope.launch(Dispatchers.Main) {
                    // The write outcome follows the same route as a read: it is handed back on
                    // Main as FileWritten with the success flag.
                    store.accept(CopyingEvent.StateEvent.FileWritten(success).toIntent())
                }
            }
            is CopyingLabel.ShowQrScanner -> showQrScanner()
            is CopyingLabel.HideQrScanner -> hideQrScanner()
            is CopyingLabel.ShowQrCode -> showQrCode()
            is CopyingLabel.ShowInfo -> showInfo()
            is CopyingLabel.ShowDeviceList -> showDeviceList()
            is CopyingLabel.SetResult -> finish(label.result)
            is CopyingLabel.ShowError -> showMessage(label.messageData)
        }
    }

    /**
     * Сделать кнопку для диалогов.
     */
    private fun createButton(
        option: Option,
        style: SbisButtonResourceStyle
    ): ButtonModel<Option> = ButtonModel(
        id = option,
        style = style,
        isPrimary = style == primaryButtonStyle,
        labelString = resolve(context, option.textRes)
    )

    /**
     * Удалить файл с локального расположения.
     *
     * @param uri путь к файлу.
     * @return Задача удаления.
     */
    private fun deleteUnusedFile(uri: Uri): Job = scope.launch(Dispatchers.IO) {
        // Deletion is not awaited and its outcome is not reported to the store.
        context.contentResolver.deleteFile(uri)
    }

    /**
     * Завершение работы модуля.
     */
    private fun finish(result: CopyingResult) {
        // Repeated SetResult labels or a failed CryptoPro attach cannot finish the module twice.
        if (isResultHandled) return
        // With no activity attached the call returns before the flag is set, so a later call can
        // still finish the module.
        val activity = fragment.activity ?: return
        isResultHandled = true
        // Releasing first stops the store and the scan listeners before any result UI is shown.
        release()

        when (result) {
            is CopyingResult.Success -> {
                // A silent success sets the result without showing the success popup.
                if (!result.isSilent) showMessage(
                    MessageData.PopupData(
                        message = R.string.certcopy_success.getRes(),
                        style = MessageStyle.SUCCESS
                    )
                )
                // The direction is an enum, so it goes through the Serializable putExtra overload.
                // The password is returned to the caller in the result intent along with the
                // thumbprint.
                activity.intent.putExtra("CERTCOPY_RESULT_DIRECTION", result.direction as Serializable)
                    .putExtra("CERTCOPY_RESULT_THUMBPRINT", result.thumbprint)
                    .putExtra("CERTCOPY_RESULT_PASSWORD", result.password)
                    .also { activity.setResult(Activity.RESULT_OK, it) }
            }
            is CopyingResult.Failure -> {
                val cause = result.cause
                // A cause that implements HasMessage supplies its own message; any other cause
                // falls back to a dialog with the generic unknown-error text.
                val messageData = (cause as? Cause.HasMessage)
                    ?.messageData
                    ?: MessageData.DialogData(
                        message = ru.gardetra.sbis.common.R.string.common_unknown_error.getRes()
                    )
                // The cause travels back to the caller in the canceled result intent under
                // CERTCOPY_RESULT_CAUSE.
                activity.setResult(
                    Activity.RESULT_CANCELED,
                    activity.intent.putExtra("CERTCOPY_RESULT_CAUSE", cause)
                )

                // Three outcomes: a visible dialog defers finishing until its OK button is
                // pressed, other visible messages are shown and the activity finishes at once, and
                // a silent failure finishes with nothing shown.
                when {
                    !result.isSilent && messageData is MessageData.DialogData -> {
                        val buttons = listOf(createButton(Option.OK, primaryButtonStyle))
                        // The dialog cannot be cancelled and uses the result tag, so its only exit
                        // is OK, which onOptionClicked turns into finishing the activity.
                        show(
                            ConfirmationDialog(
                                (messageData.message
                                    ?: ru.gardetra.sbis.common.R.string.common_unknown_error.getRes())
                                    .getString(context),
                                messageData.description?.getString(context),
                                { buttons },
                                style = messageData.style.dialogStyle,
                                tag = "CERTCOPY_RESULT_DIALOG_TAG",
                                isCancelable = false
                            ).configure()
                        )
                        // Skips activity.finish below; the activity stays open until the user
                        // dismisses the result dialog.
                        return
                    }
                    !result.isSilent -> showMessage(messageData)
                }
            }
        }

        activity.finish()
    }

    /**
     * Функция очистки ресурсов.
     */
    private fun release() {
        // After disposal the store accepts no more intents, so callbacks from dialogs still on
        // screen no longer reach any logic.
        store.dispose()
        // Clearing the pin-code feature makes onStart and onStop no-ops, and password dialogs fall
        // back to the generic error message.
        pinCodeFeature = null
        // Removing the observer stops onDestroy from running release a second time after finish
        // has already run it.
        fragment.lifecycle.removeObserver(this)
        setQrCodeEventListener(isEnabled = false)
        // A pending CryptoPro attach is cancelled so its callback cannot call listenState on a
        // disposed store.
        cryptoAttachJob?.cancel()
        cryptoAttachJob = null
    }

    /**
     * Получить строку по ресурсу, для экосистемных строк - с подстановками.
     */
    private fun resolve(context: Context, @StringRes resId: Int): String {
        // The entry name of the resource decides the path: a resource named, say,
        // certcopy_title_ecosystem goes through the substitution provider, and any other name is
        // read with getString.
        return if (context.checkIfEcosystemString(resId)) {
            StringResourceProvider.current.getStringWithSubstitutions(context, SubstitutableStringResource(resId))
        } else {
            context.getString(resId)
        }
    }

    /**
     * Добавить слушателя сканирования QR кода.
     *
     * @param isEnabled true если добавлять слушатель, false если удалять.
     */
    private fun setQrCodeEventListener(isEnabled: Boolean) {
        // The container is fetched again on every call through the provider; if no barcode feature
        // is available, nothing is registered or cleared.
        qrCodeEventContainer?.apply {
            if (isEnabled) {
                setListener(this@CopyingController)
                setViewEventListener(this@CopyingController)
            } else {
                // Passing null removes both the scan listener and the view event listener, so
                // scans stop reaching the store.
                setListener(null)
                setViewEventListener(null)
            }
        }
    }

    /**
     * Показать стандартный диалог с выбором варианта.
     *
     * @param dialog параметры диалога.
     */
    private fun show(dialog: ConfirmationDialog<Option>) {
        // Dialogs go into the child fragment manager, which is where hideDialog later looks them
        // up by tag.
        dialog.show(fragment.childFragmentManager)
    }

    /**
     * Показать список устройств.
     */
    private fun showDeviceList() {
        // The device list, info and QR code screens share one setup: touching outside does not
        // close them, they are animated, dimmed with SOLID and centered on the screen.
        createParcelableFragmentContainer(DeviceListCreator()).apply {
            setCloseOnTouchOutside(false)
            setAnimated(true)
            setDimType(DimType.SOLID)
            show(
                fragment.childFragmentManager,
                ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                ScreenVerticalLocator(VerticalAlignment.CENTER)
            )
        }
    }

    /**
     * Показать диалог по его модели.
     *
     * @param dialog параметры диалога.
     */
    private fun showDialog(dialog: CopyingDialog) {
        // The title is required; the description is resolved only when the model has a message
        // resource and is null otherwise.
        val title = resolve(context, dialog.model.titleRes)
        val description = dialog.model.messageRes?.let { resolve(context, it) }
        // Shared by every menu item and the close listener so that the menu sends exactly one
        // OptionClicked: choosing an item and then closing the menu does not also send CANCEL.
        var handled = false

        when (dialog.model.type) {
            CopyingDialog.Type.SCENARIO -> {
                SbisMenu(
                    dialog.model.options.map { option ->
                        SbisMenuItem(title = resolve(context, option.textRes)) {
                            if (handled) return@SbisMenuItem
                            handled = true
                            store.accept(CopyingEvent.UiEvent.OptionClicked(option).toIntent())
                        }
                    },
                    title
                ).apply {
                    // Closing the menu without a choice is reported as a CANCEL option.
                    addCloseListener {
                        if (handled) return@addCloseListener
                        handled = true
                        store.accept(CopyingEvent.UiEvent.OptionClicked(Option.CANCEL).toIntent())
                    }
                    showMenu(
                        fragment.childFragmentManager,
                        ScreenVerticalLocator(),
                        ScreenHorizontalLocator(),
                        DimType.SHADOW
                    )
                }
            }
            // The password-with-confirmation dialog shows two fields; a missing hint resource
            // leaves that field's hint empty.
            CopyingDialog.Type.PASSWORD_INPUT_WITH_CONFIRMATION -> {
                val options = listOf(
                    createButton(Option.CANCEL, secondaryButtonStyle),
                    createButton(Option.OK, primaryButtonStyle)
                )

                show(
                    ConfirmationDialog(
                        PasswordWithConfirmationContentProvider(
                            title = title,
                            fieldHint = dialog.model.fieldHintRes?.let { resolve(context, it) } ?: "",
                            confirmationFieldHint = dialog.model.fieldConfirmationHintRes?.let { resolve(context, it) } ?: ""
                        ),
                        { options },
                        tag = "CERTCOPY_PASSWORD_INPUT_TAG",
                        isCancelable = false
                    ).configure()
                )

            }
            // Both password types ask through the pin-code feature: the title resource becomes the
            // header, input is capped at 30 characters and is confirmed with a button.
            // Cancellation comes back through the observer that onStart registers.
            CopyingDialog.Type.PASSWORD_REGULAR,
            CopyingDialog.Type.PASSWORD_PFX -> {
                fun showDynamika() {
                    val dynamika = PinCodeUseCase.Custom(
                        configuration = PinCodeConfiguration(
                            header = dialog.model.titleRes,
                            description = description ?: "",
                            isCancelable = true,
                            maxLength = 30,
                            confirmationType = ConfirmationType.BUTTON,
                        )
                    )
                    // After release has cleared the feature, a generic error dialog is shown
                    // instead of the password prompt.
                    pinCodeFeature?.apply {
                        show(fragment, dynamika)
                    } ?: run {
                        showMessage(
                            MessageData.DialogData(
                                message = ru.gardetra.sbis.common.R.string.common_unknown_error.getRes()
                            )
                        )
                    }
                }
                // The local function is defined and called once for this branch.
                showDynamika()
            }
            // The following dialogs differ only in their buttons; all use the default tag and
            // cannot be cancelled, so a button press, routed by onOptionClicked as OptionClicked,
            // is the only way out.
            CopyingDialog.Type.PREPARING_QR -> {
                val options = listOf(
                    createButton(Option.CANCEL, secondaryButtonStyle),
                    createButton(Option.SCAN_QR, primaryButtonStyle)
                )
                show(
                    ConfirmationDialog(
                        title,
                        description,
                        { options },
                        tag = "CERTCOPY_DEFAULT_DIALOG_TAG",
                        isCancelable = false
                    ).configure()
                )
            }
            CopyingDialog.Type.SCAN_NEXT_QR_PART -> {
                val options = listOf(
                    createButton(Option.CANCEL, secondaryButtonStyle),
                    createButton(Option.CONFIRM, primaryButtonStyle)
                )
                show(
                    ConfirmationDialog(
                        title,
                        description,
                        { options },
                        tag = "CERTCOPY_DEFAULT_DIALOG_TAG",
                        isCancelable = false
                    ).configure()
                )
            }
            CopyingDialog.Type.PASSWORD_INFO -> {
                val options = listOf(
                    createButton(Option.YES, primaryButtonStyle),
                    createButton(Option.NO, secondaryButtonStyle)
                )
                show(
                    ConfirmationDialog(
                        title,
                        description,
                        { options },
                        tag = "CERTCOPY_DEFAULT_DIALOG_TAG",
                        isCancelable = false
                    ).configure()
                )
            }
            // While work is in progress the single button is CANCEL, styled as primary.
            CopyingDialog.Type.IN_PROGRESS -> {
                val options = listOf(
                    createButton(Option.CANCEL, primaryButtonStyle),
                )
                show(
                    ConfirmationDialog(
                        title,
                        description,
                        { options },
                        tag = "CERTCOPY_DEFAULT_DIALOG_TAG",
                        isCancelable = false
                    ).configure()
                )
            }
        }
    }

    /**
     * Показать инфотрмацию о Saby.
     */
    private fun showInfo() {
        createParcelableFragmentContainer(SbisInfoCreator()).apply {
            setCloseOnTouchOutside(false)
            setAnimated(true)
            setDimType(DimType.SOLID)
            show(
                fragment.childFragmentManager,
                ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                ScreenVerticalLocator(VerticalAlignment.CENTER)
            )
        }
    }

    /**
     * Покажет ошибку.
     *
     * @param data Данные ошибки для показа.
     */
    private fun showMessage(data: MessageData) {
        // Delegates to the fragment's message extension, which shares the name of this method.
        fragment.showMessage(data)
    }

    /**
     * Запустить выбор файла.
     */
    private fun showPicker(direction: CopyingDirection, title: String?) {
        try {
            // A null title is sent to the picker contract as an empty string.
            filePickerResultContent.launch(FilePickerContract.wrapInputData(direction, title.orEmpty()))
        } catch (ex: Exception) {
            log(ex)
            // If the picker cannot be launched, the store gets the same event as a cancelled pick.
            store.accept(CopyingEvent.UiEvent.FileSelected(false, null, null).toIntent())
        }
    }

    /**
     * Показать QR код.
     */
    private fun showQrCode() {
        // Closing the QR code container through its own callback is reported as a CANCEL option.
        createParcelableFragmentContainer(QrCreator {
            val option = CopyingEvent.UiEvent.OptionClicked(Option.CANCEL)
            store.accept(option.toIntent())
        }).apply {
            setCloseOnTouchOutside(false)
            setAnimated(true)
            setDimType(DimType.SOLID)
            show(
                fragment.childFragmentManager,
                ScreenHorizontalLocator(HorizontalAlignment.CENTER),
                ScreenVerticalLocator(VerticalAlignment.CENTER)
            )
        }
    }

    /**
     * Показать страницу сканирования QR.
     */
    private fun showQrScanner() {
        try {
            val feature = barcodeFeature
            if (feature != null) {
                // The scanner is added to the activity's fragment manager inside
                // certcopy_core_container under CERTCOPY_SCANNER_TAG, which hideQrScanner uses to
                // find and remove it.
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                        R.id.certcopy_core_container,
                        feature.createBarcodeReaderHostFragment(
                            BarcodeReaderParams(
                                manualInputStrategy = ManualInputStrategy.NONE,
                                topMessage = resolve(context, R.string.certcopy_import_via_qr_message),
                                flashIconVisible = false,
                                allowBurstScan = false
                            )
                        ),
                        "CERTCOPY_SCANNER_TAG"
                    )
                    .commit()
            } else {
                safeNpe(BarcodeReaderFeature::class)
            }

            // Scan listeners are registered only once the lines above have completed without an
            // exception.
            setQrCodeEventListener(isEnabled = true)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown rather than reported to the store as an empty scan.
            throw ce
        } catch (ex: Exception) {
            log(ex)
            // Any other failure is logged and sent as a QrCodeScanned event with an empty content
            // string.
            store.accept(CopyingEvent.UiEvent.QrCodeScanned("").toIntent())
        }
    }

    /**
     * Спрятать стандартный диалог или диалог ввода пароля.
     */
    private fun hideDialog() = try {
        // The default-tag dialog is checked first, so only one container is dismissed per call;
        // pin-code dialogs are not looked up here.
        fragment.childFragmentManager.let { manager ->
            manager.findFragmentByTag("CERTCOPY_DEFAULT_DIALOG_TAG")
                ?: manager.findFragmentByTag("CERTCOPY_PASSWORD_INPUT_TAG")
        }.let { (it as? SbisContainerImpl) }
            ?.dismiss()

    } catch (exception: Throwable) {
        // Lookup or dismissal errors are logged and do not propagate to consume.
        log(exception)
    }

    /**
     * Записать байты в файл.
     *
     * @param bytes - байты для записи.
     * @param uri путь, куда записать.
     * @param onWrite коллбэк окончания записи с флагом успеха.
     */
    private fun writeFile(
        bytes: ByteArray,
        uri: Uri,
        onWrite: (success: Boolean) -> Unit
    ): Job = scope.launch(Dispatchers.IO) {
        // The success flag reaches onWrite from the utility; consume forwards it to the store as
        // FileWritten.
        context.contentResolver.writeFile(bytes, uri, onWrite)
    }

    /**
     * Запуск биндера и подключения КриптоПро.
     */
    private fun onCreate() {
        initialize()
    }

    /**
     * Спрятать сканер QR кода.
     */
    private fun hideQrScanner() = try {
        // Listeners are detached before the scanner fragment is removed.
        setQrCodeEventListener(isEnabled = false)
        fragment.requireActivity().supportFragmentManager.apply {
            // commitAllowingStateLoss lets the removal go through even after the activity state
            // has been saved; a missing scanner fragment goes to safeNpe inside the try.
            findFragmentByTag("CERTCOPY_SCANNER_TAG")
                ?.let { beginTransaction().remove(it).commitAllowingStateLoss() }
                ?: safeNpe(Fragment::class)
        }

    } catch (exception: Exception) {
        log(exception)
    }

    /**
     * Остановка и сброс.
     */
    private fun onDestroy() {
        release()
    }

    /**
     * Обработка результата сканирования QR кода.
     *
     * @param barcode содержимое QR кода.
     */
    private fun onQrScanned(barcode: Barcode) {
        // Only the barcode's displayValue is passed to the store.
        store.accept(CopyingEvent.UiEvent.QrCodeScanned(content = barcode.displayValue).toIntent())
    }

    /**
     * Подключение реагирования на события сканирования QR кода.
     */
    private fun onResume() {
        // Registered again on every resume, together with the registration done when the scanner
        // is shown.
        setQrCodeEventListener(isEnabled = true)
    }

    /**
     * Подписка на отмену ввода пароля.
     */
    private fun onStart() {
        // Bound to the view lifecycle and removed again in onStop, so only one cancel observer is
        // active between start and stop.
        pinCodeFeature?.onCanceled?.observe(fragment.viewLifecycleOwner) {
            store.accept(CopyingEvent.UiEvent.PasswordDialogDismissed.toIntent())
        }
    }

    /**
     * Отписка от отмены ввода пароля.
     */
    private fun onStop() {
        pinCodeFeature?.onCanceled?.removeObservers(fragment.viewLifecycleOwner)
    }

    /**
     * Инициализация.
     */
    private fun initialize() {
        // Guards against the double call from the init block and ON_CREATE.
        if (isInitialized) return
        isInitialized = true
        // The binder is attached before CryptoPro so the view shows store states while the attach
        // is still running.
        attachBinder()
        attachCryptoPro(activity = fragment.requireActivity())
    }

    /**
     * Подписка на состояния Store.
     */
    private fun listenState() {
        // Labels are collected on Main because consume touches fragments and dialogs.
        scope.launch(Dispatchers.Main) { store.labels.collect(::consume) }
        // Each new step is executed by the store; without access to the operation, every step
        // but the cancellation is rejected.
        scope.launch(Dispatchers.Main) {
            // distinctUntilChanged yields one event per actual step change; for steps A, A, B the
            // store receives two events, not three.
            store.states.map { it.currentStep }.distinctUntilChanged().collect { step ->
                val event = if (fragment.isExecutionAllowed() || step is CopyingStep.Cancelling) {
                    CopyingEvent.StateEvent.StepChanged
                } else {
                    CopyingEvent.UiEvent.RejectClicked
                }
                // Either the step is allowed to run or it is rejected as if the user had declined.
                store.accept(event.toIntent())
            }
        }
    }

    /**
     * Чтение файла с локального расположения.
     *
     * @param uri путь к файлу.
     * @param onRead колбэк чтения файла.
     * @return Задача чтения.
     */
    private fun readFile(uri: Uri, onRead: (ByteArray) -> Unit): Job = scope.launch(Dispatchers.IO) {
        // The file is read on IO; the onRead supplied by consume sends the bytes to the store on
        // Main.
        context.contentResolver.readFile(uri, onRead)
    }

    /**
     * Получение фичи сканера штрикодов из провайдера.
     */
    private val barcodeFeature
        get() = CertificateCopyingPlugin.barcodeReaderFeatureProvider?.get()

    /**
     * Контекст фрагмента.
     */
    private val context
        get() = fragment.requireContext()

    /**
     * Контейнер интеракции со сканированием QR кодов.
     */
    private val qrCodeEventContainer
        get() = barcodeFeature?.getBarcodeScanEventContainer(fragment.appContext)

}
