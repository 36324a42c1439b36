/*
 * After a task card is saved, links the task to a discussion or appends it there, either directly
 * or after the user answers a yes/no confirmation dialog. executeAfterEdit starts the work in
 * viewModelScope and then suspends on resultFlow until the first result arrives, which becomes its
 * return value. linkDialogToDocument calls the controller on the IO dispatcher and pushes success,
 * or a failure with a notification, into resultFlow. In the ask mode, a button click reaches the
 * waiting coroutine through the shared flow in AskConfirmationCallback's companion, and the
 * confirmation dialog is found by tag and dismissed once a result comes.
 */
package ru.gardetra.sbis.tasks.card.draft.launchers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryException
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import timber.log.Timber
import java.util.UUID

/**
 * Класс реализует привязку задачи к процессу обсуждения после редактирования карточки задачи
 */
internal class DialogLinkingLauncher(controllerLazy: Lazy<ControllerProxy>, private val linking: TasksCreateFeature.DialogData.Linking,
                            private val dialogUuid: UUID) : DocCardAfterEditExecutor<TaskCardFullModel>() {

    /**
     * Resolved from the lazy on first use, which is the linkToDialog call made on the IO
     * dispatcher.
     */
    private val controller: ControllerProxy by controllerLazy

    /**
     * Привязывает/добавляет задачу к процессу обсуждения. В случае ошибки оповещает пользователя.
     *
     * @param isLinkOrAppend флаг привязки/добавления
     * True, если выполняется привязка к обсуждению,
     * False, если выполняется добавление задачи в обсуждение.
     */
    private fun linkDialogToDocument(isLinkOrAppend: Boolean, scope: CoroutineScope): Job {
        // Only the controller call runs on Dispatchers.IO, and forwarding to resultFlow happens in
        // the given scope. The returned job is ignored by the callers, so the outcome travels only
        // through resultFlow. DialogTasksRegistryException is matched first and shown without
        // logging. Other SbisException are logged and shown with their user message. Any other
        // Throwable is logged and yields a failure with no reaction.
        return flow<Result<TaskCardFullModel>> {
            try {
                controller.linkToDialog(dialogUuid, isLinkOrAppend)
                emit(Result.Success())
            } catch (exc: DialogTasksRegistryException) {
                emit(Result.Failure(FailureReaction.Notification(PlatformSbisString.CharSequence(exc.errorUserMessage),
                    null, SbisPopupNotificationStyle.ERROR)))
            } catch (exc: SbisException) {
                Timber.w(exc)
                emit(Result.Failure(FailureReaction.Notification(PlatformSbisString.CharSequence(exc.errorUserMessage),
                    null, SbisPopupNotificationStyle.ERROR)))
            } catch (exc: Throwable) {
                Timber.w(exc)
                emit(Result.Failure(null))
            }
        }
        .flowOn(Dispatchers.IO)
        .onEach { resultFlow.emit(it) }
        .launchIn(scope)
    }

    override fun bindUIHost(uiHost: UIHost) {
    }

    @Parcelize
    class AskConfirmationCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

        /**
         * Holds no state, so a restored instance still reaches the same companion flow. The one
         * buffered slot lets tryEmit hand over a click without suspending inside the click
         * handler.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            result.tryEmit(id)
        }

        companion object {

            val result: MutableSharedFlow<ConfirmationButtonId> =
                MutableSharedFlow(extraBufferCapacity = 1)
        }
    }


    /**
     * Has no replay and no buffer, so emit waits for the collector in executeAfterEdit to take the
     * value. Only the first value is ever used.
     */
    private val resultFlow: MutableSharedFlow<Result<TaskCardFullModel>> = MutableSharedFlow()

    override suspend fun executeAfterEdit(doc: TaskCardFullModel, needStartDocflow: Boolean): Result<TaskCardFullModel> {
        // Without a bound UI host nothing can be shown, so the edit result is a failure with no
        // reaction.
        val uiHost = uiHost ?: return Result.Failure(null)
        val fragmentManager = uiHost.fragment.childFragmentManager
        val context = uiHost.screenContext
        when (linking) {
            TasksCreateFeature.DialogData.Linking.LINK -> {
                linkDialogToDocument(isLinkOrAppend = true, viewModelScope)
            }
            TasksCreateFeature.DialogData.Linking.APPEND -> {
                linkDialogToDocument(isLinkOrAppend = false, viewModelScope)
            }
            TasksCreateFeature.DialogData.Linking.ASK -> {
                // Started before the dialog is shown, so the first click is already being awaited.
                // YES links, NO appends, and any other button id gives a plain failure.
                viewModelScope.launch {
                    when(AskConfirmationCallback.result.first()) {
                        ConfirmationButtonId.YES -> linkDialogToDocument(isLinkOrAppend = true, viewModelScope)
                        ConfirmationButtonId.NO -> linkDialogToDocument(isLinkOrAppend = false, viewModelScope)
                        else -> runBlocking { resultFlow.emit(Result.Failure(null)) }
                    }
                }
                val contentProvider = BaseContentProvider(
                    context.getString(R.string.tasks_card_link_dialog_confirmation_message),
                    context.getString(R.string.tasks_card_link_dialog_confirmation_comment)
                )
                val dialog = ConfirmationDialog(
                    contentProvider = contentProvider,
                    buttonsProvider = { YES_NO },
                    style = ConfirmationDialogStyle.PRIMARY,
                    tag = TAG_CONFIRM_DIALOG_LINK,
                    buttonCallback = AskConfirmationCallback()
                )
                // Tapping outside cannot close the dialog, but it stays cancelable.
                dialog.containerParameters = dialog.containerParameters.copy(shouldDismissByTapOutside = false, isCancelable = true)
                dialog.show(fragmentManager)
            }
        }

        // Suspends until the first result. Before that result is returned, the confirmation dialog
        // is looked up by tag and dismissed, and in the LINK and APPEND modes the lookup finds
        // nothing.
        return resultFlow
                .onEach {
                    val dialog = fragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG_LINK) as? SbisContainerImpl
                    dialog?.dismissAllowingStateLoss()
                }
                .first()
    }

    /**
     * The same tag is used to show the dialog and to find it for dismissal.
     */
    private companion object {
        const val TAG_CONFIRM_DIALOG_LINK = "CONFIRM_DIALOG_LINK"
    }
}
