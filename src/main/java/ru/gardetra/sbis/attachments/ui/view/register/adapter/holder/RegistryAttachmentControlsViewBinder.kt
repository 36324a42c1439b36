/*
 * Attachment controls binder for registry mode: it reuses the parent binder and, unless a step is
 * passed, builds the document icon step from the view's context.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

class RegistryAttachmentControlsViewBinder(
        view: View,
        step: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context)
) : AttachmentControlsViewBinder(view, step) {

    /**
     * Any call throws, since registry mode does not support uploading, so there is no progress to
     * show.
     */
    override fun updateProgress(progress: Int) {
        throw UnsupportedOperationException("Attachment uploading in REGISTRY mode unsupported")
    }
}
