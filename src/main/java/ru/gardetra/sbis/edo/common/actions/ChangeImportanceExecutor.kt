/*
 * Switches a document's importance mark through a MobileDocflow controller and reports the
 * outcome. switchImportance reads the current mark and asks the controller, on the IO dispatcher,
 * to set the opposite state. If that call succeeds, it updates the model's marks and sends
 * Success. If any exception is thrown, it queues an error popup event and sends Error instead.
 * Popup events wait in a buffered channel until a UI host is bound, and a coroutine in the host's
 * scope then shows each one. Results leave through a second buffered channel that is exposed as a
 * flow.
 */
package ru.gardetra.sbis.edo.common.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostProp
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.common.ui_host.showNotification
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MarksStateFilter
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

class ChangeImportanceExecutor(
    private val mobileDocflowFactory: @JvmSuppressWildcards ControllerFactory<MobileDocflow>
) : ViewModel(), UIHostConsumer {

    override val uiHostProp = UIHostProp(::bindUiHost)
    /**
     * The controller is created on first use, inside the first changeMarksState call, not when the
     * executor is built.
     */
    private val mobileDocflow by lazy { mobileDocflowFactory.createController() }

    /**
     * receiveAsFlow hands each result to only one collector, so if several collectors are active
     * they split the results between them.
     */
    val result: Flow<Result> get() = resultChannel.receiveAsFlow()

    private val showNotificationEventChannel =
        Channel<ShowPopupNotificationEvent>(Channel.BUFFERED)

    private val resultChannel = Channel<Result>(Channel.BUFFERED)

    private fun bindUiHost(host: UIHost) {
        // Each bind starts a new collector in the host's scope, so collection stops when that
        // scope ends, and later events stay buffered until the next bind.
        host.coroutineScope.launch {
            showNotificationEventChannel.receiveAsFlow()
                .collect { host.showNotification(it) }
        }
    }

    fun switchImportance(model: ChangeImportanceExecutorModel) {
        viewModelScope.launch {
            try {
                val isImportant = model.marks.contains(MarksFlags.IMPORTANT)
                // The requested state is the inverse of the current one: marks that contain
                // IMPORTANT send important = false.
                changeMarksState(model, isImportant.not())
                // The local marks change only after the remote call returns without throwing, so
                // after a failure the model keeps its old marks.
                if (isImportant) {
                    model.marks.remove(MarksFlags.IMPORTANT)
                } else {
                    model.marks.append(MarksFlags.IMPORTANT)
                }
                resultChannel.send(Result.Success(model))
            } catch (exception: Exception) {
                showNotificationEventChannel.send(
                    ShowPopupNotificationEvent(
                        message = if (exception is DocflowException) {
                            PlatformSbisString.Value(exception.errorUserMessage)
                        } else {
                            PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error)
                        },
                        style = SbisPopupNotificationStyle.ERROR
                    )
                )
                resultChannel.send(Result.Error(model, exception))
            }
        }
    }

    /**
     * Moves the controller call off the caller's dispatcher, and any exception it throws
     * propagates to the catch in switchImportance.
     */
    private suspend fun changeMarksState(model: ChangeImportanceExecutorModel, isImportant: Boolean): Unit =
        withContext(Dispatchers.IO) {
            mobileDocflow.changeMarksState(
                MarksStateFilter(model.docUuid).apply {
                    extId = model.docExtId
                    docType = model.docType
                    important = isImportant
                }
            )
        }

    sealed interface Result {

        val model: ChangeImportanceExecutorModel

        class Success internal constructor(
            override val model: ChangeImportanceExecutorModel
        ) : Result

        class Error internal constructor(
            override val model: ChangeImportanceExecutorModel,
            val exception: Exception
        ) : Result
    }
}
