/*
 * Confirmed state. It supplies its own date key, takes its status from the finished-status helper,
 * and shows a deadline message only while the telegram is unfinished.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.business_tools_decl.R
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.getTermMessage
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.util.Date

/**
 * Статус подтвержденной телеграммы.
 */
internal object Confirmed : RequirementState {

    /**
     * Confirmed and Rejected are the only states shown that override this key; the rest use the
     * interface default.
     */
    override fun getDateKey(): String = "dateForResponse"

    override fun createStatus(
        jsonViewModel: JsonViewModel,
        context: Context,
        iconCreator: (context: Context, styleId: Int, icon: SabyFontIcon?) -> IconicsDrawable?
    ): NotificationStatus? = jsonViewModel.getFinishedStatusOrNull(context, iconCreator)

    /**
     * A finished telegram gets no details line. Otherwise getTermMessage receives the date and
     * both the confirmation-term and overdue strings.
     */
    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? {
        return if (viewModel.isFinished()) {
            null
        } else {
            getTermMessage(
                date,
                context,
                R.string.business_tools_decl_requirement_confirmation_term_message,
                R.string.business_tools_decl_confirmation_overdue_response_time_message
            )
        }
    }
}
