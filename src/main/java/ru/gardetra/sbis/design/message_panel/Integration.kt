/*
 * Connects the message panel's attachment API to a files selection pane, so that files picked in
 * the pane are added to the panel and the panel's selection requests open the pane.
 */
package ru.gardetra.sbis.design.message_panel

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.design.message_panel.vm.attachments.MessagePanelAttachmentsApi

fun MessagePanelAttachmentsApi.enableAttachments(fragment: Fragment) {
    // Throws IllegalStateException if MessagePanelPlugin has no provider set, so the plugin must
    // be configured before this call.
    val attachmentsSelectionService = checkNotNull(MessagePanelPlugin.attachmentsSelectionServiceProvider) {
        "Attachment selection service is not provided to MessagePanelPlugin"
    }.get()
    val attachmentsSelectionFeature = attachmentsSelectionService.createFilesSelectionPaneFeature(fragment)
    // viewLifecycleOwner throws unless the fragment's view exists, and both collectors stop when
    // that view is destroyed.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        attachmentsSelectionFeature.selectedFiles.collect {
            addAttachments(it)
        }
    }
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Each request opens the pane in the child fragment manager with that request's own
        // settings.
        attachmentsSelectionRequest.collect { request ->
            attachmentsSelectionFeature.show(
                fragmentManager = fragment.childFragmentManager,
                selectedFiles = request.selectedFiles,
                disabledSources = request.disabledSources,
                handlerLocator = request.containerLocator,
            )
        }
    }
}
