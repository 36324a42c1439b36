/*
 * Maps report notifications from JSON on top of the base notification mapping. It picks a glyph
 * icon or, failing that, the sender logo, copies the report and organization names and the
 * external document id, and sets a status built by the subclass's createStatus. The header title
 * comes from the sender field, and createComment is a helper that subclasses call to attach the
 * phase comment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.BaseReportNotificationVM

/**
 * Mapper of [BaseReportNotificationVM] child.
 *
 * [context] A context to provide access to system resources.
 * [notificationSyncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal abstract class BaseReportNotificationVMMapper<T : BaseReportNotificationVM>(
        context: Context,
        notificationSyncType: NotificationSyncType,
        isSingleMode: Boolean
) : BaseNotificationVMMapper<T>(context, notificationSyncType, isSingleMode) {

    /**
     * Returns null when getPhaseComment finds nothing, so the card shows no comment; otherwise it
     * wraps the text with the contrast label color.
     */
    fun createComment(model: JsonViewModel): NotificationComment? {
        val comment = getPhaseComment(model)

        return if (comment != null) {
            NotificationComment(comment, TextColor.LABEL_CONTRAST.getValue(mContext))
        } else {
            null
        }
    }

    abstract fun createStatus(): NotificationStatus

    /**
     * Open so that a subclass can skip the status, as the need-to-pass mapper does in single mode.
     */
    open fun setStatus(viewModel: T) {
        viewModel.status = createStatus()
    }

    override fun getHeaderTitle(model: JsonViewModel, viewModel: T): CharSequence? {
        return model.getAsString("sender")
    }

    override fun mapViewModel(viewModel: T, model: JsonViewModel) {
        super.mapViewModel(viewModel, model)

        parseReportingIconModel(model)?.let { iconModel ->
            val iconCaption = parseIconCaption(iconModel)
            val iconColor = parseIconColor(iconModel)
            // Both parts must parse; if only one is valid, neither is written and the sender logo
            // fallback below applies.
            if (iconCaption != null && iconColor != null) {
                viewModel.icon = iconCaption
                viewModel.iconColor = iconColor
            }
        }
        // логотип отправителя ставим только при отсутствии иконки
        if (viewModel.icon == null) {
            viewModel.senderIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, model, "senderIconUrl")
        }

        viewModel.reportName = model.getAsStringNonEmpty("reportName")
        viewModel.organizationName = model.getAsStringNonEmpty("organizationName")

        setStatus(viewModel)
        viewModel.docExtUuid = model.getAsStringNonEmpty("docExtUUID")
    }
}
