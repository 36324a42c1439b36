/*
 * Fills reconciliation notification view models from JSON. After the base mapping it sets the
 * organization name and message, and an icon that falls back to the compare glyph and the label
 * color. It also sets a click action that opens the view model's web link. Concrete subclasses
 * only supply the blank view model and the header title.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.reconciliation

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.report.mapIcon
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.reconciliation.BaseReconciliationNotificationVM

/**
 * Mapper of [BaseReconciliationNotificationVM] child.
 *
 * [context] A context to provide access to system resources.
 * [notificationSyncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal abstract class BaseReconciliationNotificationVMMapper<T : BaseReconciliationNotificationVM>(
        context: Context,
        notificationSyncType: NotificationSyncType,
        isSingleMode: Boolean,
        private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<T>(context, notificationSyncType, isSingleMode) {

    /**
     * Yields null when webUrl is null, so the card gets no click action; otherwise the link read
     * now is captured and opened through docWebViewerFeature when the action runs.
     */
    private fun generateClickAction(viewModel: T): Runnable? {
        val moneyLinkUrl = viewModel.webUrl
        return if (moneyLinkUrl != null) {
            Runnable { docWebViewerFeature.showDocumentLink(mContext, null, moneyLinkUrl) }
        } else null
    }

    override fun mapViewModel(viewModel: T, model: JsonViewModel) {
        super.mapViewModel(viewModel, model)

        viewModel.organizationName = model.getAsString("organizationName")
        viewModel.message = model.getAsStringNonEmpty("message")
        mapIcon(viewModel, model, SbisMobileIcon.Icon.smi_Compare, defaultIconColor)
        // Runs last so it sees webUrl as it stands after the base mapping and the fields set
        // above.
        viewModel.clickAction = generateClickAction(viewModel)
    }

    private val defaultIconColor: Int by lazy {
        IconColor.LABEL.getValue(context)
    }
}
