/*
 * Extends the reporting feature with requirement screens, built the same way: a
 * ReportingHostFragment from a Bundle, or a ReportingActivity Intent that uses the Context
 * inherited from ReportingFeatureImpl. Both methods add the confirmed flag and an optional
 * notification UUID to the usual document keys.
 */
package ru.gardetra.sbis.reporting.contract

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.reporting.ReportingActivity
import ru.gardetra.sbis.reporting.fragment.ReportingHostFragment

/**
 * Реализация интерфейса для фрагментов в Отчетности
 */
class ReportingFeatureWithResultImpl : ReportingFeatureImpl(), ReportingFeatureWithResult {

    override fun getRequirementActionFragment(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        companyName: String?,
        swipeBackEnabled: Boolean
    ): Fragment {
        val args = Bundle().apply {
            putString("document_id", documentId)
            putBoolean("requirement_is_confirmed", confirmed)
            putInt("content_type", contentType)
            putLong("sub_document_id", subDocumentId)
            // NotificationUUID is stored as a Serializable, so the reader must fetch it with the
            // serializable getter; a null UUID leaves the key absent.
            notificationUuid?.let { putSerializable("base_notification_uuid", it) }
            documentLink?.let { putString("document_link_key", it) }
            // Only the fragment variant carries the swipe-back flag; the intent has no such extra.
            putBoolean("swipe_back_enabled_key", swipeBackEnabled)
        }

        return ReportingHostFragment.newInstance(args)
    }

    override fun getRequirementActionIntent(
        documentId: String,
        notificationUuid: NotificationUUID?,
        confirmed: Boolean,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        documentUuid: String?,
        documentCompany: String?
    ): Intent =
        Intent(context, ReportingActivity::class.java).apply {
            putExtra("document_id", documentId)
            putExtra("requirement_is_confirmed", confirmed)
            putExtra("content_type", contentType)
            putExtra("sub_document_id", subDocumentId)
            // Stored under the same key as the fragment argument, and absent when null, as is the
            // link below.
            notificationUuid?.let { putExtra("base_notification_uuid", it) }
            documentLink?.let { putExtra("document_link_key", it) }
        }
}
