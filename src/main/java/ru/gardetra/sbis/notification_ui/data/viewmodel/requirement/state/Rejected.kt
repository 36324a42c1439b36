/*
 * Rejected state. It has a fixed danger-coloured status with a failure icon, and its details come
 * from the stored rejection reason code.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.business_tools_decl.reporting.RequirementRefuseMessageType
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.Date

/**
 * Статус телеграммы, подтверждение которой было отклонено пользователем.
 */
internal object Rejected : RequirementState {

    /**
     * Uses the same response-date key as Confirmed, replacing the interface default.
     */
    override fun getDateKey(): String = "dateForResponse"

    /**
     * The return type is non-null, and jsonViewModel is not read, so every rejected telegram gets
     * the same status.
     */
    override fun createStatus(
        jsonViewModel: JsonViewModel,
        context: Context,
        iconCreator: (context: Context, styleId: Int, icon: SabyFontIcon?) -> IconicsDrawable?
    ): NotificationStatus = createStatusVM(
        context = context,
        titleRes = R.string.notification_status_title_requirement_rejected,
        titleColor = StyleColor.DANGER.getTextColor(context),
        icon = SabyIcon.Icon.unsuccess,
        createIcon = iconCreator
    )

    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? {
        // The code stored under REJECTION_REASON is mapped to a message resource. When fromCode
        // gives null, the method returns null instead of a string.
        return RequirementRefuseMessageType
            .fromCode(viewModel.getAsString(RequirementCacheKey.REJECTION_REASON))?.let { reason ->
                context.getString(reason.userMessageRes)
            }
    }
}
