/*
 * Reply-sent state. It uses the finished-status helper for the status, and a fixed success text
 * and colour for the details.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.util.Date

/**
 * Статус телеграммы, которая прошла обработку.
 */
internal object ReplySent : RequirementState {

    override fun createStatus(
        jsonViewModel: JsonViewModel,
        context: Context,
        iconCreator: (context: Context, styleId: Int, icon: SabyFontIcon?) -> IconicsDrawable?
    ): NotificationStatus? = jsonViewModel.getFinishedStatusOrNull(context, iconCreator)

    /**
     * The text is fixed: neither the view model nor the date is read, so the return type is
     * non-null.
     */
    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String =
        context.getString(R.string.notification_status_title_requirement_reply_sent_message)

    /**
     * Always SUCCESS; the date and the isExpiring callback are ignored, so this line never takes
     * an expiry colour.
     */
    override fun getDetailsColor(date: Date?, isExpiring: (Date?) -> Boolean): StyleColor =
        StyleColor.SUCCESS
}
