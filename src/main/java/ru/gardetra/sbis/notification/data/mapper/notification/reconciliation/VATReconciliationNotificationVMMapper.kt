package ru.gardetra.sbis.notification.data.mapper.notification.reconciliation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.reconciliation.VATReconciliationNotificationVM

/**
 * Mapper of [VATReconciliationNotificationVM].
 *
 * [context] A context to provide access to system resources.
 * [notificationSyncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal class VATReconciliationNotificationVMMapper(
        context: Context,
        notificationSyncType: NotificationSyncType,
        isSingleMode: Boolean,
        docWebViewerFeature: DocWebViewerFeature
) : BaseReconciliationNotificationVMMapper<VATReconciliationNotificationVM>(context, notificationSyncType, isSingleMode, docWebViewerFeature) {

    /**
     * Returns a view model that carries only the uid; the remaining fields are set during mapping.
     */
    override fun createBlank(uid: String): VATReconciliationNotificationVM {
        return VATReconciliationNotificationVM(uid)
    }

    /**
     * Fixed header for every VAT reconciliation notification; both arguments are ignored, unlike
     * report mappers, which take the title from "sender".
     */
    override fun getHeaderTitle(model: JsonViewModel, viewModel: VATReconciliationNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_status_title_vat_reconciliation_report)
    }
}
