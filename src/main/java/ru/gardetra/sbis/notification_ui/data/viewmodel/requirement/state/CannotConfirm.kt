/*
 * State for a telegram that cannot be confirmed. It adds a comment, and its details text matches
 * CanConfirm.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common_views.R
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment
import java.util.Date

/**
 * Статус телеграммы, которая не может быть подтверждена.
 */
internal object CannotConfirm : RequirementState {
    /**
     * The only state shown that overrides createComment; the text and colour come from the given
     * context's resources and theme.
     */
    override fun createComment(context: Context): NotificationComment = NotificationComment(
        text = context.getString(R.string.common_reporting_encrypted_message),
        textColor = TextColor.LABEL_CONTRAST.getValue(context)
    )

    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? =
        getNotConfirmedDetails(context, date)
}
