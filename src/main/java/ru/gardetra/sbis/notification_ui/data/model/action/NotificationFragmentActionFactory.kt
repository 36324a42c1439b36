/*
 * Builds the action that opens a tapped notification's detail screen. createAction picks a detail
 * fragment by notification type and falls back to the generic notification card whenever the
 * type-specific builder returns null. It then wraps the chosen fragment in an action that hands it
 * to an enclosing MasterDetailFragment. Report types go through the dependency's report providers
 * and mark the notification as read only when a fragment was produced. Motivation goes through the
 * document opener.
 */
package ru.gardetra.sbis.notification_ui.data.model.action

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.master_detail.MasterDetailFragment
import ru.gardetra.sbis.notification_api.util.isPositiveMotivation
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.action.MotivationDocModel
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM

internal class NotificationFragmentActionFactory(
    context: Context,
    private val notificationFeature: NotificationFeature,
    private val dependency: NotificationDependency,
    private val updateHelper: NotificationAsyncUpdateHelper
) {

    /**
     * Read once from the constructor context. The card fallback passes !isTablet for both back
     * navigation and swipe back, so phones get both and tablets get neither.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)

    fun createAction(notificationVM: BaseNotificationVM): NotificationFragmentAction {
        // Any branch that yields null, for example a report with an empty documentUuid or a
        // missing provider, ends at the generic card through the elvis below, so a fragment is
        // always passed on.
        val detailFragment = when (notificationVM.syncType.toNotificationType()) {
            NotificationType.REPORT_ACCEPTED,
            NotificationType.REPORT_REJECTED,
            NotificationType.REPORT_ENCRYPTED,
            NotificationType.REPORT_AUTO_LOADING ->
                configureReportFragment(notificationVM)?.markAsRead(notificationVM)
            NotificationType.REPORT_LETTER ->
                createReportLetterFragment(notificationVM)?.markAsRead(notificationVM)
            NotificationType.MOTIVATION ->
                createMotivationFragment(notificationVM)
            else -> configureBaseNotificationFragment(notificationVM)
        } ?: configureBaseNotificationFragment(notificationVM)
        return configureFragmentAction(detailFragment)
    }

    private fun configureBaseNotificationFragment(notificationVM: BaseNotificationVM) =
        notificationFeature.getNotificationCardFragment(notificationVM.toCardConfiguration(!isTablet, !isTablet))

    private fun configureFragmentAction(detailFragment: Fragment): NotificationFragmentAction =
        object : NotificationFragmentAction {
            override fun invoke(fragment: Fragment, fm: FragmentManager) {
                // Looks at the target fragment first, then the parent. If neither is a
                // MasterDetailFragment, invoking the action shows nothing. The FragmentManager
                // argument is not used.
                val parentDetailFragment = (fragment.targetFragment as? MasterDetailFragment)
                    ?: (fragment.parentFragment as? MasterDetailFragment)
                parentDetailFragment?.showDetailFragment(detailFragment)
            }
        }

    private fun configureReportFragment(notificationVM: BaseNotificationVM): Fragment? {
        val documentUuid = notificationVM.documentUuid
        // A null or empty UUID returns null before markAsRead runs, so the fallback card opens and
        // the notification is not marked read here.
        return if (documentUuid.isNullOrEmpty()) {
            null
        } else {
            val reportResultActionProvider = dependency.reportResultActionProvider
            if (reportResultActionProvider == null) {
                // Returns null after reporting the missing provider, which also leads to the card
                // fallback.
                unavailableAction<ReportingReportResultActionProvider>()
            } else reportResultActionProvider.getReportActionFragment(notificationVM.documentUuid!!, notificationVM.notificationUuid)
        }
    }

    private fun createMotivationFragment(notificationVM: BaseNotificationVM): Fragment? =
        (notificationVM as MotivationNotificationVM).let {
            createMotivationFragment(
                notificationVM.documentUuid,
                notificationVM.webUrl,
                isPositiveMotivation(notificationVM.syncType)
            )
        }

    private fun createMotivationFragment(
        docUuidString: String?,
        webUrl: String?,
        isPositive: Boolean
    ): Fragment? {
        // A string that toNotEmptyUuid rejects, including the nil UUID, returns null and so ends
        // in the card fallback.
        val uuid = docUuidString.toNotEmptyUuid() ?: return null
        // A positive motivation sync type opens an incentive document, any other opens a penalty
        // document.
        val type = if (isPositive) AchievementsType.INCENTIVE else AchievementsType.PENALTY
        return MotivationDocModel(
            uuid,
            type.docType,
            webUrl,
            "",
            null
        ).let {
            // With no docOpener this is null and the card is shown instead. Motivation
            // notifications are never marked read in this factory.
            dependency.docOpener?.createOpenerFragment(OpenDocByModelRequest(it))
        }
    }

    private fun createReportLetterFragment(notificationVM: BaseNotificationVM): Fragment? {
        val documentUuid = notificationVM.documentUuid
        return if (documentUuid.isNullOrEmpty()) {
            null
        } else {
            val reportingReportActionProvider = dependency.reportingReportActionProvider
            if (reportingReportActionProvider == null) {
                // A null documentId below returns null from the whole method, again falling back
                // to the card without marking it read.
                unavailableAction<ReportingReportActionProvider>()
            } else reportingReportActionProvider.getReportActionFragment(
                documentId = notificationVM.documentId ?: return null,
                contentType = notificationVM.syncType.toNotificationType().value,
                subDocumentId = notificationVM.sendDocumentId,
                documentLink = notificationVM.webUrl
            )
        }
    }

    /**
     * Marks the notification read as a side effect and returns the same fragment, so it chains
     * inside the when.
     */
    private fun Fragment.markAsRead(notificationVM: BaseNotificationVM): Fragment {
        updateHelper.markAsRead(notificationVM.notificationUuid)
        return this
    }

    /**
     * Typed Nothing? so it fits any nullable fragment branch. It reports the missing provider's
     * class name through safeThrow and then returns null.
     */
    private inline fun <reified T : Any> unavailableAction(): Nothing? {
        val message = """The "${T::class.java.name}" is null, action unavailable!"""
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }
}
