/*
 * Starts attachment signing in a screen holding one fragment. The companion builds the launch
 * Intent, the content factory reads its extras back to create the legacy signing fragment, and the
 * activity finishes with a result once that fragment reports back. With the plugin's crypto
 * operation component enabled, the companion returns the other AttachmentsSigningActivity's
 * Intent, so this screen is reached only otherwise.
 */
package ru.gardetra.sbis.attachments.signing.presentation.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.attachments.signing.AttachmentsSigningPlugin
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory

/**
 * Актвити для подписания вложений.
 */
class AttachmentsSigningActivity : AloneFragmentEntryPointActivity<AttachmentsSigningActivity>(
        AloneFragmentContentFactory(
                { _, intent ->
                    val blObjectName = intent?.getStringExtra(BL_OBJECT_NAME_ARG) ?: throw IllegalStateException("Required value was null.")
                    /**
                     * Keys match those written in newAttachmentSigningActivityIntent; a missing id
                     * array or cloud id list throws IllegalStateException, like a missing object
                     * name.
                     */
                    val attachmentLocalIds = intent?.getLongArrayExtra(LOCAL_IDS_ARG)?.toList() ?: throw IllegalStateException("Required value was null.")
                    val attachmentsCloudDataIds = intent?.getStringArrayListExtra(CLOUD_REDACTION_IDS_ARG) ?: throw IllegalStateException("Required value was null.")
                    /**
                     * getIntExtra yields 0 when the extra is absent.
                     */
                    val requestedSignatureType = intent?.getIntExtra(REQUESTED_SIGNATURE_TYPE, 0) ?: throw java.lang.IllegalStateException("Required value was null.")
                    /**
                     * true makes the fragment show the already-signed error.
                     */
                    AttachmentsSigningFragment.getAttachmentsSigningFragment(blObjectName, attachmentLocalIds, attachmentsCloudDataIds, true, requestedSignatureType)
                }
        )
), AttachmentsSigningProcessListener {

    // When no target or parent fragment implements the listener, the fragment finds this activity
    // in onAttach, so its outcome reaches the caller through setResult.
    override fun onAttachmentsSignDone() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAttachmentsSignFailed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object : AttachmentsSigningIntentFactory {

        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"
        private const val LOCAL_IDS_ARG = "local_ids_arg"
        private const val CLOUD_REDACTION_IDS_ARG = "cloud_redaction_ids_arg"
        private const val REQUESTED_SIGNATURE_TYPE = "requested_signature_type"

        override fun newAttachmentSigningActivityIntent(
                context: Context,
                blObjectName: String,
                attachmentLocalIds: List<Long>,
                attachmentCloudRedactionIds: List<String>,
                requestedSignatureType: Int
        ): Intent =
                if (AttachmentsSigningPlugin.cryptoOperationComponent?.get()?.isEnabled == true)
                    /**
                     * When enabled, none of the extras below are set here.
                     */
                    ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningActivity.newAttachmentSigningActivityIntent(context, blObjectName, attachmentLocalIds, attachmentCloudRedactionIds, requestedSignatureType)
                else
                    Intent(context, AttachmentsSigningActivity::class.java).apply {
                        // Starting an activity from a non-Activity context, such as the
                        // application context, requires FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        putExtra(BL_OBJECT_NAME_ARG, blObjectName)
                        // Extras take a LongArray and an ArrayList, so both lists are converted;
                        // the content factory turns the array back into a list.
                        putExtra(LOCAL_IDS_ARG, attachmentLocalIds.toLongArray())
                        putStringArrayListExtra(CLOUD_REDACTION_IDS_ARG, ArrayList(attachmentCloudRedactionIds))
                        putExtra(REQUESTED_SIGNATURE_TYPE, requestedSignatureType)
                    }
    }
}
