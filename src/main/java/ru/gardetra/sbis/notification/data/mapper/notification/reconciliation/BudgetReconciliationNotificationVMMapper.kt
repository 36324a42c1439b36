package ru.gardetra.sbis.notification.data.mapper.notification.reconciliation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.reconciliation.BudgetReconciliationNotificationVM

/**
 * Mapper of [BudgetReconciliationNotificationVM].
 *
 * [context] A context to provide access to system resources.
 * [notificationSyncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal class BudgetReconciliationNotificationVMMapper(
        context: Context,
        notificationSyncType: NotificationSyncType,
        isSingleMode: Boolean,
        docWebViewerFeature: DocWebViewerFeature
) : BaseReconciliationNotificationVMMapper<BudgetReconciliationNotificationVM>(context, notificationSyncType, isSingleMode, docWebViewerFeature) {

    /**
     * Returns a view model that carries only the uid; the remaining fields are set during mapping.
     */
    override fun createBlank(uid: String): BudgetReconciliationNotificationVM {
        return BudgetReconciliationNotificationVM(uid)
    }

    /**
     * Fixed header for every budget reconciliation notification; both arguments are ignored,
     * unlike report mappers, which take the title from "sender".
     */
    override fun getHeaderTitle(model: JsonViewModel, viewModel: BudgetReconciliationNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_status_title_budget_reconciliation_report)
    }
}
