/*
 * Drives deletion of one document at a time through a small state machine held in a ViewModel.
 * handleRequest moves Idle to Confirmation, and a collector bound to the UI host shows a yes/no
 * dialog for that state. The dialog's button callback then moves the state to InProcess or back to
 * Idle. The deletion runs on the IO dispatcher through either a supplied command or the docflow
 * controller. A popup notification and a Result follow, and the state returns to Idle. The dialog
 * callback holds no executor and looks it up in ViewModel stores when clicked.
 */
package ru.gardetra.sbis.edo.common.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.R
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Исполнитель команд на удаление документа ЭДО за один запрос на бекенд.
 *
 * @param mobileDocflowFactory фабрика для получения контроллера ДО.
 */
internal class DeletionExecutor(
    private val mobileDocflowFactory: ControllerFactory<MobileDocflow>
) : ViewModel(), UIHostConsumer {

    /**
     * Результат обработки запроса на удаление.
     */
    interface Result {

        /** Модель с данными по удаляемому документу. */
        val model: DeletionExecutorModel

        /** Удаление отменено. */
        class Cancel(override val model: DeletionExecutorModel) : Result

        /** Удаление завершено успехом. */
        class Success(override val model: DeletionExecutorModel) : Result

        /** Удаление завершено ошибкой. */
        class Error(
            override val model: DeletionExecutorModel,
            val exception: Exception
        ) : Result
    }

    /**
     * Binding a UI host calls bindUiHost with it, which starts the dialog and notification
     * collectors.
     */
    override val uiHostProp = UIHostProp(::bindUiHost)

    /**
     * Created on first use, so requests served only by an alternative command never create the
     * controller.
     */
    private val mobileDocflow: MobileDocflow by lazy { mobileDocflowFactory.createController() }

    /**
     * Being a StateFlow, it hands every new collector the current state first, so a pending
     * Confirmation is shown again to a newly bound host.
     */
    private val state = MutableStateFlow<State>(State.Idle)
    /**
     * Buffered, so notifications sent while no host collects wait for one, up to the buffer size.
     */
    private val showNotificationEventChannel = Channel<ShowPopupNotificationEvent>(Channel.BUFFERED)

    /**
     * No replay and one extra buffer slot. A result emitted while nothing collects is not kept.
     */
    private val resultChannel = MutableSharedFlow<Result>(0, 1)
    val result: Flow<Result>
        get() = resultChannel

    /**
     * Starts two collectors in the host's scope. One maps states to dialog actions, and the other
     * forwards queued notifications to the host.
     */
    private fun bindUiHost(uiHost: UIHost) {
        uiHost.run {
            coroutineScope.launch {
                state.collect { state ->
                    when (state) {
                        // Idle follows a cancel or a finished deletion, so any dialog still open
                        // is closed; InProcess needs no UI.
                        State.Idle -> closeOpenedDialog()
                        is State.Confirmation -> showConfirmationDialog(state.model, state.alternativeDeletion)
                        is State.InProcess -> {}
                    }
                }
            }

            coroutineScope.launch {
                showNotificationEventChannel.receiveAsFlow()
                    .collect { event -> uiHost.showNotification(event) }
            }
        }
    }

    /**
     * Does nothing when there is no host or no added fragment with the tag.
     */
    private fun closeOpenedDialog() {
        val confirmationDialog = uiHost?.fragmentManager
            ?.findFragmentByTag(CONFIRMATION_DIALOG_TAG)
        if (confirmationDialog is SbisContainer && confirmationDialog.isAdded) {
            confirmationDialog.viewModel.closeContainer()
        }
    }

    /**
     * Exceptions from either path propagate to onDeletionConfirmed, which turns them into an error
     * popup and Result.Error.
     */
    private suspend fun deleteDocument(
        model: DeletionExecutorModel,
        alternativeDeletion: DeletionCommand?,
    ): Unit = withContext(Dispatchers.IO) {
        // A supplied command replaces the docflow call, and the model's identifiers are then
        // unused here.
        if (alternativeDeletion != null) {
            alternativeDeletion.execute()
        } else {
            mobileDocflow.deleteDocument(model.docUuid, model.docExtId)
        }
    }

    /**
     * Обработать запрос на удаление документа.
     */
    fun handleRequest(model: DeletionExecutorModel, alternativeDeletion: DeletionCommand? = null) {
        // Only one request is handled at a time. A request arriving during Confirmation or
        // InProcess gets an immediate Result.Error for its own model, and the current request is
        // left untouched.
        if (state.value is State.Idle) {
            state.value = State.Confirmation(model, alternativeDeletion)
        } else {
            val errorMessage = "Unexpected state ${state.value}"
            IllegalStateException(errorMessage).safeThrow()
            sendErrorResult(model, errorMessage)
        }
    }

    /**
     * Setting Idle closes the dialog through the state collector before the Cancel result is
     * emitted.
     */
    private fun onDeletionCancelled(model: DeletionExecutorModel) {
        state.value = State.Idle
        viewModelScope.launch {
            resultChannel.emit(Result.Cancel(model))
        }
    }

    /**
     * Example: handleRequest(m) sets Confirmation(m, null), and YES sets InProcess(m).
     * deleteDocument then calls the controller with m's identifiers, a success popup and
     * Result.Success(m) follow, and the state returns to Idle.
     */
    private fun onDeletionConfirmed(model: DeletionExecutorModel, alternativeDeletion: DeletionCommand?) {
        // Once the state leaves Confirmation, the dismiss listener no longer matches this model
        // and reports no cancel.
        state.value = State.InProcess(model)
        viewModelScope.launch {
            try {
                deleteDocument(model, alternativeDeletion)

                showNotificationEventChannel.send(
                    ShowPopupNotificationEvent(
                        PlatformSbisString.Res(R.string.edocommon_action_delete_success_message),
                        style = SbisPopupNotificationStyle.SUCCESS
                    )
                )

                resultChannel.emit(Result.Success(model))
            } catch (e: Exception) {
                showNotificationEventChannel.send(
                    ShowPopupNotificationEvent(
                        message = if (e is DocflowException) {
                            // A DocflowException supplies user text and a hint, which is shown as
                            // the comment. Any other exception gets the generic unknown-error text
                            // with no comment.
                            PlatformSbisString.Value(e.errorUserMessage)
                        } else {
                            PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error)
                        },
                        comment = if (e is DocflowException) {
                            PlatformSbisString.Value(e.errorUserHint)
                        } else null,
                        style = SbisPopupNotificationStyle.ERROR,
                    )
                )

                resultChannel.emit(Result.Error(model, e))
            } finally {
                // Runs on every exit from the try, so the executor is ready for a new request and
                // the collector closes the dialog.
                state.value = State.Idle
            }
        }
    }

    /**
     * Reports a request that never reached deletion, wrapping the message in
     * EdoActionExecutorIllegalStateException; the state is not changed.
     */
    private fun sendErrorResult(model: DeletionExecutorModel, errorMessage: String) {
        viewModelScope.launch {
            resultChannel.emit(
                Result.Error(
                    model = model,
                    exception = EdoActionExecutorIllegalStateException(errorMessage)
                )
            )
        }
    }

    private fun showConfirmationDialog(
        model: DeletionExecutorModel,
        alternativeDeletion: DeletionCommand?,
    ) {
        // Without a host, no dialog can be shown, so the request ends with Result.Error.
        val uiHost = uiHost
            ?: return sendErrorResult(model, errorMessage = "UIHost is not defined")

        // Dismissal counts as a cancel only while the state is still Confirmation for this very
        // model instance (identity check). After YES or NO the state has already moved on, so no
        // second result is sent.
        val confirmationDialog = ConfirmationDialog.YesNoDialogCustom(
            uiHost.screenContext.resources.getString(R.string.edocommon_deletion_dialog_title),
            buttons = YES_NO,
            tag = CONFIRMATION_DIALOG_TAG,
            callback = ConfirmationButtonCallbackImpl(model, alternativeDeletion)
        ).also { dialog ->
            dialog.setOnDismissListener {
                // Действуем как при нажатии на кнопку отмены.
                if ((state.value as? State.Confirmation)?.model === model) onDeletionCancelled(model)
            }
        }

        // Shown only while the host is resumed. Any dialog with the same tag is closed first, so a
        // rebound host does not stack two dialogs.
        if (uiHost.lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            closeOpenedDialog()
            confirmationDialog.show(uiHost.fragmentManager)
        }
    }

    /**
     * Внутреннее состояние удаления.
     */
    private sealed interface State {

        /**
         * Ожидание запроса.
         */
        object Idle : State

        /**
         * Обрабатываем запрос.
         */
        class InProcess(val model: DeletionExecutorModel) : State

        /**
         * Ожидаем подтверждения на удаление.
         */
        class Confirmation(
            val model: DeletionExecutorModel,
            val alternativeDeletion: DeletionCommand?,
        ) : State
    }

    /**
     * Коллбек обработки выбора кнопки в диалоге подтверждения.
     */
    @Parcelize
    private class ConfirmationButtonCallbackImpl(
        private val model: DeletionExecutorModel,
        private val alternativeDeletion: DeletionCommand?
    ) : ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * The callback is parcelable and keeps only the model and command, so it finds the
         * executor at click time.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            container.run {
                // Searches upward from the parent fragment, then falls back to the activity. If no
                // executor is found, the click only closes the dialog.
                val deletionExecutor = parentFragment?.findDeletionExecutor()
                    ?: activity?.findDeletionExecutor()
                when (id) {
                    ConfirmationButtonId.YES -> deletionExecutor?.onDeletionConfirmed(model, alternativeDeletion)
                    else -> deletionExecutor?.onDeletionCancelled(model)
                }

                // Closes the dialog for every button, after the executor has updated its state.
                viewModel.closeContainer()
            }
        }

        /**
         * Ищет исполнитель, начиная с этого фрагмента и поднимаясь по родительским фрагментам.
         */
        private fun Fragment.findDeletionExecutor(): DeletionExecutor? {
            var fragment: Fragment? = this
            while (fragment != null) {
                val owner: Fragment = fragment
                // The factory throws, so get returns only an executor already in this owner's
                // store. A missing one becomes null through runCatching instead of being created.
                val deletionExecutor = runCatching {
                    ViewModelProvider(
                        owner,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }
                    ).get(DeletionExecutor::class)
                }.getOrNull()
                if (deletionExecutor != null) {
                    return deletionExecutor
                }
                fragment = owner.parentFragment
            }

            return null
        }

        /**
         * Same lookup against the activity's store, used when no fragment in the chain holds an
         * executor.
         */
        private fun FragmentActivity.findDeletionExecutor(): DeletionExecutor? =
            runCatching {
                ViewModelProvider(
                    this,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).get(DeletionExecutor::class)
            }.getOrNull()
    }

    companion object {
        /**
         * The shared tag lets closeOpenedDialog find the dialog that showConfirmationDialog
         * created, including one restored after recreation.
         */
        private const val CONFIRMATION_DIALOG_TAG = "confirmation_dialog_tag"
    }
}
