package ru.gardetra.sbis.attachments.signing.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProcessListener
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory

/**
 * Активити для подписания вложений.
 * Если открывается не из активити, запускается в новом таске.
 */
class AttachmentsSigningActivity : AloneFragmentEntryPointActivity<AttachmentsSigningActivity>(
    AloneFragmentContentFactory({ _, intent ->
        AttachmentsSigningFragment.getAttachmentsSigningFragment(
            blObjectName = checkNotNull(intent?.getStringExtra(BL_OBJECT_NAME_ARG)),
            attachmentLocalIds = intent?.getLongArrayExtra(LOCAL_IDS_ARG)?.asList() ?: emptyList(),
            attachmentCloudRedactionIds = intent?.getStringArrayListExtra(CLOUD_REDACTION_IDS_ARG) ?: emptyList(),
            needShowAlreadySignedError = true,
            requestedSignatureType = intent?.getIntExtra(REQUESTED_SIGNATURE_TYPE, 0) ?: 0
        )
    })
), AttachmentsSigningProcessListener {

    // Reports success to the caller as RESULT_OK, then closes, because the activity exists only to
    // host the signing fragment.
    override fun onAttachmentsSignDone() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Failure is reported as RESULT_CANCELED, the same code a back press leaves, so the caller
    // cannot tell the two apart.
    override fun onAttachmentsSignFailed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object : AttachmentsSigningIntentFactory {

        /**
         * These keys are written only by the factory below and read by the content factory. A
         * missing object name makes checkNotNull throw when the fragment is created.
         */
        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"
        private const val LOCAL_IDS_ARG = "local_ids_arg"
        private const val CLOUD_REDACTION_IDS_ARG = "cloud_redaction_ids_arg"
        private const val REQUESTED_SIGNATURE_TYPE = "requested_signature_type"

        /**
         * Получить [Intent] для открытия [AttachmentsSigningActivity].
         *
         * [context] контекст из которого происходит создание интента.
         * [blObjectName] наименование БЛ объекта, в котором находятся вложения для подписания.
         * [attachmentLocalIds] локальные идентификаторы файлов для подписания (или [emptyList] если не требуется).
         * [attachmentCloudRedactionIds] облачные идентификаторы редакций файлов для подписания (или [emptyList] если не требуется)
         * [requestedSignatureType] код типа подписи
         */
        override fun newAttachmentSigningActivityIntent(
            context: Context,
            blObjectName: String,
            attachmentLocalIds: List<Long>,
            attachmentCloudRedactionIds: List<String>,
            requestedSignatureType: Int
        ) = Intent(context, AttachmentsSigningActivity::class.java).apply {
            // Starting an activity from a non-Activity context, such as the application or a
            // service, requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(BL_OBJECT_NAME_ARG, blObjectName)
            // Stored as a long array because extras cannot hold a List<Long>. A missing array is
            // read back as an empty list.
            putExtra(LOCAL_IDS_ARG, attachmentLocalIds.toLongArray())
            // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
            putStringArrayListExtra(CLOUD_REDACTION_IDS_ARG, ArrayList(attachmentCloudRedactionIds))
            putExtra(REQUESTED_SIGNATURE_TYPE, requestedSignatureType)
        }
    }
}
