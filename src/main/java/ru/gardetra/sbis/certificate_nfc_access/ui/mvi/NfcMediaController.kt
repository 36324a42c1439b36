package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_nfc_access.CertificateNfcAccessPlugin
import ru.gardetra.sbis.certificate_nfc_access.R
import ru.gardetra.sbis.certificate_nfc_access.component.NfcMediaNotifier
import ru.gardetra.sbis.certificate_nfc_access.ui.DialogOption
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcContractEvent
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaActivity
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment
import ru.gardetra.sbis.certificate_nfc_access.ui.UiContract
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.nfc_utils.getNfcStatus
import ru.gardetra.sbis.crypto_common.presentation_utils.showMessage
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер MVI-обработки запроса NFC-носителя.
 *
 * Слушает события от [NfcMediaStore] (MVI) и предоставляет доступ к событиям от абстракции для работы с различными носителями.
 *
 * Контроллер:
 * - жёстко стопает [NfcMediaStore] по [Lifecycle.Event.ON_DESTROY];
 * - запускает интент [NfcMediaActivity];
 * - ждёт прикрепления [NfcMediaFragment] по [Lifecycle.Event.ON_RESUME] для отрисовки диалоговых окон.
 *
 * @constructor Создает контроллер MVI-обработки запроса NFC-носителя.
 */
internal class NfcMediaController @AssistedInject constructor(
    @Assisted private val fragment: NfcMediaFragment,
    nfcMediaStoreFactory: NfcMediaStoreFactory
) : LifecycleEventObserver, UiContract.Controller {

    /**
     * Work launched here and the NFC subscription are cancelled with the fragment's lifecycle.
     */
    private val scope = fragment.lifecycleScope

    /** Хранилище состояния фичи. */
    private val store: NfcMediaStore = fragment.provideStore(NfcMediaStore::class) { nfcMediaStoreFactory.create(it) }

    /** Биндер отслеживания состояния фичи. */
    private val binder: Binder = bind {
        store.labels bindTo { label ->
            when (label) {
                is NfcMediaLabel.CheckNfcStatus -> checkNfcStatus()
                is NfcMediaLabel.ShowInfoDialog -> showDialog(label.providerType)
                is NfcMediaLabel.UpdateDialogDescription -> updateDialogDescription(label.isMediaFound, label.providerType)
                is NfcMediaLabel.ShowMessage -> showMessage(label.messageData)
                is NfcMediaLabel.Notify -> notify(label.event)
                is NfcMediaLabel.Finish -> finish()
            }
        }
    }

    /** Менеджер фрагментов для работы в контексте дочернего фрагмента. */
    private val fragmentManager
        get() = fragment.childFragmentManager

    /**
     * Пользовательское действие, которое необходимо выполннить, когда инициализированы все зависимости.
     */
    private var pendingAction: (() -> Unit)? = null

    /** Флаг выполнения подключения Рутокен. */
    private var isRalvitorAttachCompleted: Boolean = false

    /**
     * Флаг выполнения подписки на NFC-события.
     *
     * Подписаться на события нужно только один раз.
     */
    private var isNfcEventsSubscribed: Boolean = false

    /**
     * Предыдущая ориентация Activity.
     *
     * Сохраняется при блокировке ориентации и восстанавливается при завершении.
     */
    private var previousOrientation: Int? = null

    /** [Job] подключения к Рутокен. Используется для корректной отмены работы при пересоздании фрагмента. */
    private var attachRalvitorJob: Job? = null

    /**
     * Labels can arrive before the fragment is resumed, which is why showDialog may defer through
     * pendingAction.
     */
    init {
        binder.start()
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Проверяет статус NFC.
     *
     * Является Label.
     */
    internal fun checkNfcStatus() {
        val nfcStatus = fragment.requireContext().getNfcStatus()
        onEvent(NfcMediaEvent.NfcStatusRead(nfcStatus))
    }

    /**
     * Выполняет закрытие фееры.
     *
     * Является Label.
     */
    internal fun finish() {
        // восстановим предыдущую ориентацию
        restoreOrientation()

        // скрываем диалог (если он отображается) и остальное после
        hideDialog {
            scope.launch {
                EventBus.post(NfcContractEvent.Ui.ProcessTerminated)
            }
        }
    }

    /**
     * Скрывает диалог.
     *
     * @param onHide Действие, которое необходимо выполнить после скрытия диалога.
     */
    private fun hideDialog(onHide: () -> Unit = {}) {
        try {
            val dialog = fragmentManager.findFragmentByTag(DIALOG_TAG) as? SbisContainerImpl
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
            }

            // Runs whether or not a dialog was found. A failure here or in dismissing is only
            // logged, so finish never throws.
            onHide()
        } catch (e: Throwable) {
            log(e)
        }
    }

    /**
     * Блокирует ориентацию экрана, если событие того требует.
     *
     * @param event Событие.
     */
    private fun lockOrientationIfNeeded(event: NfcMediaEvent) {
        if (event is NfcMediaEvent.DataRequested) {
            try {
                val activity = fragment.requireActivity()

                // Save only the first value, so repeated DataRequested events do not replace the
                // real orientation with LOCKED.
                if (previousOrientation == null) {
                    previousOrientation = activity.requestedOrientation
                }

                // Locks the current rotation, so the activity is not recreated by a turn while
                // data is being read.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    /**
     * Выполняет оповещения другие части системы об изменении событий NFC.
     *
     * Является Label.
     *
     * @param event Произошедшее событие.
     */
    internal fun notify(event: NfcMediaSyncEvent) {
        val listener = fragment.notifier

        // Without a notifier the event is not delivered and safeNpe is called instead.
        if (listener != null) {
            listener.onNfcEvent(event)
        } else {
            safeNpe(NfcMediaNotifier::class)
        }
    }

    /**
     * Восстанавливает сохранённую ранее ориентацию Activity.
     */
    private fun restoreOrientation() {
        val previous = previousOrientation ?: return
        try {
            fragment.requireActivity().requestedOrientation = previous
            // Cleared only after the old value is applied, so a failed restore can be retried on
            // the next finish.
            previousOrientation = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Выполняет отложенное действие, если фрагмент в Resume и Ralvitor уже подключен.
     */
    private fun runPendingActionIfReady() {
        // Both conditions are needed. This is called from ON_RESUME and from the attach callback,
        // and only the later of the two passes.
        if (!fragment.isResumed || !isRalvitorAttachCompleted) return

        val action = pendingAction
        if (action != null) {
            pendingAction = null
            action.invoke()
        }
    }

    /**
     * Отображает диалог(и) информации.
     *
     * Является Label.
     *
     * @param providerType Тип провайдера.
     */
    internal fun showDialog(providerType: NfcProviderType) {
        // пока фрагмент не в Resume или Рутокен не подключен, откладываем показ
        if (!fragment.isResumed || !isRalvitorAttachCompleted) {
            // Only the latest request is kept; an earlier deferred one is overwritten. It runs
            // from ON_RESUME or the attach callback, whichever comes second.
            pendingAction = { showDialog(providerType) }
            return
        }
        pendingAction = null

        // подписываемся на события NFC ПЕРЕД открытием NfcMediaActivity, чтобы не пропустить первый Intent
        subscribeOnNfcEvents()

        // Subscribed just above, so the first intent from the activity cannot be lost.
        log("NFC Controller запускает NFC Activity: providerType=$providerType")
        fragment.startActivity(NfcMediaActivity.create(fragment.requireContext(), providerType))

        val dialog = providerType.toDialog()
        if (dialog != null) {
            dialog.show(fragmentManager)
        } else {
            // Provider types with no dialog finish right after the activity is started.
            finish()
        }
    }

    /**
     * Отображает сообщение.
     *
     * Является Label.
     *
     * @param messageData Информация об отображаемом сообщении.
     */
    internal fun showMessage(messageData: MessageData) {
        fragment.showMessage(messageData)
    }

    /**
     * Подписывается на события NFC.
     */
    private fun subscribeOnNfcEvents() {
        // The subscription is bound to the lifecycleScope, so it ends when the fragment is
        // destroyed. A second subscribe would send every intent twice.
        if (isNfcEventsSubscribed) return

        // подписаться на события NFC (например, Intent из NfcMediaActivity) и отправить их в MVI
        EventBus.subscribe(NfcContractEvent.System::class.java, scope) {
            // Switch to Main, because onEvent touches the activity and the store.
            scope.launch(Dispatchers.Main) {
                when (it) {
                    is NfcContractEvent.System.AndroidIntentReceived -> {
                        log("NFC Controller передаёт интент в MVI: action=${it.intent.action}")
                        onEvent(NfcMediaEvent.AndroidIntentReceived(it.intent))
                    }
                }
            }
        }

        isNfcEventsSubscribed = true
    }

    /**
     * Получает диалог по типу NFC-провайдера.
     */
    private fun NfcProviderType.toDialog(): ConfirmationDialog<*>? {
        return when (this) {
            NfcProviderType.RALVITOR -> {
                val buttons = listOf(
                    ButtonModel(
                        DialogOption.CANCEL,
                        ru.gardetra.sbis.design.R.string.design_undo,
                        getPrimaryButtonStyle(),
                        true,
                        ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_cancel
                    )
                )

                ConfirmationDialog(
                    title = fragment.getString(R.string.certnfc_dialog_title),
                    message = fragment.getString(R.string.certnfc_dialog_init_description_ralvitor),
                    buttons = { buttons },
                    tag = DIALOG_TAG,
                    isCancelable = false,
                ).apply {
                    // Both the dialog and its container are non-cancelable, so the cancel button
                    // is the only way to close it.
                    containerParameters = containerParameters.copy(
                        dimType = DimType.SHADOW,
                        isCancelable = false,
                    )
                }
            }

            else -> null
        }
    }

    /**
     * Обновляет текст дочерних элементов диалога при получении носителя.
     *
     * Является Label.
     *
     * @param isMediaFound Флаг обнаружения носителя.
     * @param providerType Тип провайдера.
     */
    internal fun updateDialogDescription(isMediaFound: Boolean, providerType: NfcProviderType) {
        // Nothing changes until a medium is found; the initial text stays.
        if (!isMediaFound) {
            return
        }

        try {
            val textResId: Int? = when (providerType) {
                NfcProviderType.RALVITOR -> R.string.certnfc_dialog_process_description_ralvitor
                else -> null
            }

            val dialog = fragmentManager.findFragmentByTag(DIALOG_TAG)
            // Null if the dialog or its view is gone, and then nothing is updated.
            val text = dialog?.view?.findViewById<View>(ru.gardetra.sbis.design.design_confirmation.R.id.design_confirmation_comment)
            if (textResId != null) {
                // The comment view may be either text type; any other type is left as is.
                when (text) {
                    is TextView -> text.text = fragment.getString(textResId)
                    is SbisTextView -> text.text = fragment.getString(textResId)
                }
            }
        } catch (e: Throwable) {
            log(e)
        }
    }

    /**
     * @see UiContract.Controller.onEvent
     */
    override fun onEvent(event: NfcMediaEvent) {
        // The orientation is locked before the store gets the intent, so it is already fixed when
        // the store reacts.
        lockOrientationIfNeeded(event)

        val intent = event.toIntent()
        store.accept(intent)
    }

    /**
     * @see LifecycleEventObserver.onStateChanged
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // подключить/активировать Рутокен при старте фрагмента до навигации/диалогов
                isRalvitorAttachCompleted = false
                val context = (source as? Fragment)?.context?.applicationContext
                if (context != null) {
                    // Cancel any earlier attach before replacing it, so an old callback cannot set
                    // the flag.
                    attachRalvitorJob?.cancel()
                    attachRalvitorJob = CertificateNfcAccessPlugin.ralvitorProvider
                        ?.get()
                        ?.attach(scope, context) { isAttached ->
                            log("NFC Controller: Рутокен подключен: isAttached=$isAttached")
                            // Set whatever isAttached is, so a failed attach still releases the
                            // pending dialog.
                            isRalvitorAttachCompleted = true
                            // выполнить ожидающее действие после завершения подключения
                            runPendingActionIfReady()
                        }
                    // A null job means no provider or no attach work, so attach counts as done at
                    // once; without this any pending dialog would wait forever.
                    if (attachRalvitorJob == null) {
                        isRalvitorAttachCompleted = true
                        // выполнить ожидающее действие после завершения подключения
                        runPendingActionIfReady()
                    }
                } else {
                    log("NFC Controller: нет контекста для подключения Рутокен: source=$source")
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // отменить подключение при остановке фрагмента
                isRalvitorAttachCompleted = false
                attachRalvitorJob?.cancel()
                attachRalvitorJob = null
            }

            Lifecycle.Event.ON_RESUME -> {
                // возобновить работу при возврате в приложение
                runPendingActionIfReady()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // отменить подключение при завершении работы фрагмента
                attachRalvitorJob?.cancel()
                attachRalvitorJob = null
                // закрытие фрагмента разрушает контроллер, удаляем ожидающее действие
                pendingAction = null

                // finish runs while the binder and store are still live. It restores orientation,
                // dismisses the dialog and posts ProcessTerminated. The store is disposed last.
                finish()
                binder.stop()
                store.dispose()
                // Stop observing, so no further lifecycle events reach a disposed store.
                source.lifecycle.removeObserver(this@NfcMediaController)
            }

            else -> Unit
        }
    }

    companion object {
        /** Тег диалога запуска NFC. */
        private const val DIALOG_TAG = "NFC_MEDIA_DIALOG_TAG"
    }
}

/**
 * Exhaustive when: a new event won't compile until it is mapped to an intent.
 */
private fun NfcMediaEvent.toIntent(): NfcMediaIntent {
    return when (this) {
        is NfcMediaEvent.DataRequested -> NfcMediaIntent.ReadData(params)
        is NfcMediaEvent.NfcStatusRead -> NfcMediaIntent.HandleNfcStatus(status)
        is NfcMediaEvent.AndroidIntentReceived -> NfcMediaIntent.HandleAndroidIntent(intent)
        is NfcMediaEvent.CancelPressed -> NfcMediaIntent.Dismiss
    }
}
