/*
 * Events the bootstrapper hands to the executor's executeAction: raw controller messages with
 * their parameters, a details action paired with its attachment, viewer slider events, and a
 * mass-operation start.
 */
package ru.gardetra.sbis.disk.action_performer.store

import java.util.HashMap
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEvent

internal sealed interface DiskActionEvent {

    data class OnControllerEvent(val eventName: String, val params: HashMap<String, String>) : DiskActionEvent

    data class OnAppliedDetailsAction(val action: Pair<DiskAttachmentAction, AttachmentModel>) : DiskActionEvent

    data class OnViewerSliderEvent(val event: ViewerSliderEvent) : DiskActionEvent

    data object OnStartMassOperation : DiskActionEvent
}
