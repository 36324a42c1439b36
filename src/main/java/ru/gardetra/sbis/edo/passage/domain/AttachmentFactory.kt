/*
 * Supplies an AttachmentController through the ControllerFactory contract and can be parceled and
 * recreated without carrying any data.
 */
package ru.gardetra.sbis.edo.passage.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory

/** Фабрика для создания контроллера работы с вложениями [AttachmentController]. */
@Parcelize
internal class AttachmentFactory : ControllerFactory<AttachmentController>, Parcelable {

    /**
     * Delegates to AttachmentController.instance() on every call, because the factory itself holds
     * no state.
     */
    override fun createController() = AttachmentController.instance()
}
