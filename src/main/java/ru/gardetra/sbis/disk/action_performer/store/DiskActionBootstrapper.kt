/*
 * Turns three outside event sources into DiskActionEvent values for the disk action store. When
 * invoked, it subscribes to attachment controller messages on Dispatchers.Default and relays each
 * message to the main dispatcher. It also collects details-action clicks, mass-operation clicks
 * and viewer slider events in the bootstrapper scope, skipping any provider that is null. The
 * controller subscription lives outside coroutines, so its disable action is kept in a
 * CompositeDisposable that dispose clears.
 */
package ru.gardetra.sbis.disk.action_performer.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionClickProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

internal class DiskActionBootstrapper(
    private val appliedDetailsActionClickProvider: DiskAttachmentDetailsActionClickProvider?,
    private val viewerSliderEventProvider: ViewerSliderEventProvider?,
    private val controllerMessagesEvent: DependencyProvider<AttachmentControllerMessagesEvent>,
) : CoroutineBootstrapper<DiskActionEvent>() {

    /**
     * Holds only the controller subscription's disable action, since cancelling the coroutine
     * scope would not turn that subscription off.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun dispose() {
        disposable.dispose()
        // The subscription is disabled before the parent cancels the scope, so no new controller
        // message is relayed during teardown.
        super.dispose()
    }

    override fun invoke() {

        // The subscription is made off the main thread. Its disabling is added to disposable, which
        // runs it on dispose, or at once when dispose came first.
        scope.launch(context = Dispatchers.Default) {
            controllerMessagesEvent.get().subscribe(object : AttachmentControllerMessagesCallback() {
                override fun onEvent(name: String, params: HashMap<String, String>) {
                    // The callback may arrive on another thread, so each message is moved to Main
                    // before dispatch.
                    scope.launch(context = Dispatchers.Main) {
                            dispatch(DiskActionEvent.OnControllerEvent(name, params))
                    }
                }
            }).let { subscription -> disposable.add(Disposables.fromAction { subscription.disable() }) }
        }

        // These flows are collected in the bootstrapper scope and stop when dispose cancels it.
        appliedDetailsActionClickProvider?.onAttachmentActionClick
                ?.onEach { dispatch(DiskActionEvent.OnAppliedDetailsAction(it)) }
                ?.launchIn(scope)

        appliedDetailsActionClickProvider?.onStartMassPassageActionClick
                ?.onEach { dispatch(DiskActionEvent.OnStartMassOperation) }
                ?.launchIn(scope)

        viewerSliderEventProvider?.events
                ?.onEach { dispatch(DiskActionEvent.OnViewerSliderEvent(it)) }
                ?.launchIn(scope)
    }
}
