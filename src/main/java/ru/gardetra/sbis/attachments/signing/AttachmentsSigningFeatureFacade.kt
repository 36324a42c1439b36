/*
 * Serves as the feature's single entry point. One process-wide object implements both the
 * fragment-provider and intent-factory interfaces and forwards every argument unchanged to the
 * companions of the legacy fragment and activity. The plugin hands out this same object for both
 * interfaces and calls configure from its initialize step.
 */
package ru.gardetra.sbis.attachments.signing

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningActivity
import ru.gardetra.sbis.attachments.signing.presentation.legacy.AttachmentsSigningFragment

internal object AttachmentsSigningFeatureFacade :
    AttachmentsSigningFeature,
    AttachmentsSigningProvider,
    AttachmentsSigningIntentFactory {

    /**
     * Companion objects kept as delegates; the overrides below do nothing but pass calls through
     * to them.
     */
    private val fragmentDelegate = AttachmentsSigningFragment.Companion
    private val activityDelegate = AttachmentsSigningActivity.Companion
    /**
     * Set only through configure. Because it is a field of an object, every caller shares it, and
     * a repeated configure replaces the earlier value.
     */
    private lateinit var dependencies: AttachmentsSigningDependencies

    fun configure(application: Application, dependencies: AttachmentsSigningDependencies) {
        this.dependencies = dependencies
    }

    override fun getAttachmentsSigningFragment(
        blObjectName: String,
        attachmentLocalIds: List<Long>,
        attachmentCloudRedactionIds: List<String>,
        needShowAlreadySignedError: Boolean,
        requestedSignatureType: Int
    ): Fragment =
        fragmentDelegate.getAttachmentsSigningFragment(
            blObjectName,
            attachmentLocalIds,
            attachmentCloudRedactionIds,
            needShowAlreadySignedError,
            requestedSignatureType
        )

    /**
     * Builds the intent through the activity companion; unlike the fragment path, it takes no
     * already-signed error flag.
     */
    override fun newAttachmentSigningActivityIntent(
        context: Context,
        blObjectName: String,
        attachmentLocalIds: List<Long>,
        attachmentCloudRedactionIds: List<String>,
        requestedSignatureType: Int
    ): Intent =
        activityDelegate.newAttachmentSigningActivityIntent(
            context,
            blObjectName,
            attachmentLocalIds,
            attachmentCloudRedactionIds,
            requestedSignatureType
        )

}
