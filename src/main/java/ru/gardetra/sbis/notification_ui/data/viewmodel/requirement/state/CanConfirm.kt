/*
 * State for a telegram awaiting confirmation; apart from the details text, it keeps every
 * interface default.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import java.util.Date

/**
 * Статус ожидающего подтверждения телеграммы.
 */
internal object CanConfirm : RequirementState {
    /**
     * Shares the not-confirmed details with CannotConfirm, built from the context and date only.
     */
    override fun getDetailsText(context: Context, viewModel: JsonViewModel, date: Date?): String? =
        getNotConfirmedDetails(context, date)
}
