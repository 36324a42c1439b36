/*
 * Shows attachment details by handing the caller's fragment manager, arguments and tag straight to
 * AttachmentDetailsFragment.show.
 */
package ru.gardetra.sbis.attachments.details

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsFeature
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsFragment

class AttachmentDetailsFeatureImpl : AttachmentDetailsFeature {

    /**
     * Arguments and tag reach the fragment exactly as given, with no checks here.
     */
    override fun showAttachmentDetails(fragmentManager: FragmentManager, args: AttachmentDetailsArgs, tag: String) {
        AttachmentDetailsFragment.show(fragmentManager, args, tag)
    }
}
