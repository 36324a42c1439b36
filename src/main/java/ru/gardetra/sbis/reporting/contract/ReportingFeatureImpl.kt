/*
 * Builds screens for reporting documents: either a ReportingHostFragment with a Bundle of
 * arguments, or an Intent for ReportingActivity that carries the same keys as extras. The Context
 * for intents comes from the module's singleton component through ReportingPlugin, so the plugin
 * must be set up before any intent is built. The keys are plain string literals that the receiving
 * screen must read under the same names.
 */
package ru.gardetra.sbis.reporting.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.reporting.ReportingActivity
import ru.gardetra.sbis.reporting.ReportingPlugin
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent
import ru.gardetra.sbis.reporting.fragment.ReportingHostFragment
import timber.log.Timber

/**
 *  Реализация интерфейса для фрагментов в Отчетности
 */
open class ReportingFeatureImpl : ReportingFeature {

    /**
     * A getter, not a stored value, so each access reads ReportingPlugin.singletonComponent
     * afresh.
     */
    private val reportingSingletonComponent: ReportingSingletonComponent
        get() = ReportingPlugin.singletonComponent

    /**
     * Контекст из компонента модуля.
     */
    val context: Context get() = reportingSingletonComponent.context

    override fun getReportActionFragment(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?,
        swipeBackEnabled: Boolean
    ): Fragment {
        // Logs every argument except swipeBackEnabled before the fragment is built.
        Timber.tag("ReportLetterCardAction").i(
            "getReportActionFragment " +
                " contentType: $contentType " +
                " documentId: $documentId" +
                " subDocumentId: $subDocumentId" +
                " documentLink: $documentLink"
        )

        val args = Bundle().apply {
            putString("document_id", documentId)
            putInt("content_type", contentType)
            putLong("sub_document_id", subDocumentId)
            // A null link leaves the key absent instead of storing null.
            documentLink?.let { putString("document_link_key", it) }
            putBoolean("swipe_back_enabled_key", swipeBackEnabled)
        }

        return ReportingHostFragment.newInstance(args)
    }


    override fun getReportActionIntent(
        documentId: String,
        contentType: Int,
        subDocumentId: Long,
        documentLink: String?
    ): Intent {
        // Uses the same keys as the fragment arguments, but has no swipe_back_enabled_key.
        return Intent(context, ReportingActivity::class.java).apply {
            putExtra("document_id", documentId)
            putExtra("content_type", contentType)
            putExtra("sub_document_id", subDocumentId)
            documentLink?.let { putExtra("document_link_key", it) }
        }
    }

    /**
     * Here the notification type goes under content_type, and document_uuid is added;
     * sub_document_id and the link are not set.
     */
    override fun getReportingActivityIntent(
        documentId: String,
        uuid: String,
        notificationType: Int
    ): Intent =
        Intent(context, ReportingActivity::class.java)
            .putExtra("document_id", documentId)
            .putExtra("document_uuid", uuid)
            .putExtra("content_type", notificationType)
}
