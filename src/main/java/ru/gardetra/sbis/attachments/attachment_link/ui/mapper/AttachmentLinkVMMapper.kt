/*
 * Maps LinkInfo into the screen's AttachmentLinkVM, taking the url, the public flag and canEdit as
 * permission to use the switch.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui.mapper

import dagger.Reusable
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo

/**
 * Маппер [LinkInfo] в [AttachmentLinkVM]
 */
@Reusable
internal class AttachmentLinkVMMapper @Inject constructor() : Function<LinkInfo, AttachmentLinkVM> {

    /**
     * A freshly mapped model always starts with no change in progress, so displayData enables the
     * switch exactly when canEdit is true.
     */
    override fun apply(result: LinkInfo): AttachmentLinkVM {
        return AttachmentLinkVM(
            link = result.url,
            publiclyAvailable = result.publiclyAvailable,
            canSwitchPubliclyAvailable = result.canEdit,
            onPubliclyAvailableSwitching = false
        )
    }
}
