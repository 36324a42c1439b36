/*
 * State for a telegram whose confirmation was requested. It pairs a deadline message with the
 * shared finished-status helper.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement.getTermMessage
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.util.Date

/**
 * Статус телеграммы, на которую было запрошено подтверждение.
 */
internal object NeedReply : RequirementState {

    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? {
        // Unlike Confirmed, this never checks isFinished, so the term message is built in every
        // case. The overdue string belongs to business_tools_decl, hence the full R path beside
        // the local R.
        return getTermMessage(
            date,
            context,
            R.string.notification_status_title_requirement_need_reply_term_message,
            ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_confirmation_overdue_response_time_message
        )
    }

    /**
     * The result may be null, as in Confirmed and ReplySent, which use the same helper.
     */
    override fun createStatus(
        jsonViewModel: JsonViewModel,
        context: Context,
        iconCreator: (context: Context, styleId: Int, icon: SabyFontIcon?) -> IconicsDrawable?
    ): NotificationStatus? = jsonViewModel.getFinishedStatusOrNull(context, iconCreator)
}
