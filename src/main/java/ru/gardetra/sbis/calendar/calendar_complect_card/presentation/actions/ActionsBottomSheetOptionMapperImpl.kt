/*
 * Turns a ReportAction into an ActionOption for the actions menu. It looks up a title and an icon
 * string resource for each action and resolves both through the context. Actions outside the five
 * handled ones get an empty title and an empty icon.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction

/**
 * Реализация [ActionsBottomSheetOptionMapper]
 */
class ActionsBottomSheetOptionMapperImpl : ActionsBottomSheetOptionMapper {

    /**
     * The icon is a string resource read with getString, not a drawable; null means no icon.
     */
    @StringRes
    private fun getIconRes(action: ReportAction): Int? {
        return when (action) {
            ReportAction.HIDE_FOREVER -> R.string.calendar_design_delete_black
            ReportAction.MARKED_AS_COMPLETED -> R.string.calendar_design_successful_document
            ReportAction.REVERT_MARKED_AS_COMPLETED -> R.string.calendar_design_successful_none
            ReportAction.MARKED_AS_DO_NOT_SEND -> ru.gardetra.sbis.design.R.string.design_mobile_icon_message_unread_status
            ReportAction.REVERT_MARKED_AS_DO_NOT_SEND -> ru.gardetra.sbis.design.R.string.design_mobile_icon_view
            else -> null
        }
    }

    @StringRes
    private fun getTitleRes(action: ReportAction): Int? {
        return when (action) {
            ReportAction.HIDE_FOREVER -> R.string.calendar_design_complect_action_hide_forever
            ReportAction.MARKED_AS_COMPLETED -> R.string.calendar_design_complect_action_mark_as_completed
            ReportAction.REVERT_MARKED_AS_COMPLETED -> R.string.calendar_design_complect_action_revert_completed
            ReportAction.MARKED_AS_DO_NOT_SEND -> R.string.calendar_design_complect_action_hide_once
            ReportAction.REVERT_MARKED_AS_DO_NOT_SEND -> R.string.calendar_design_complect_action_revert_hide
            else -> null
        }
    }

    /**
     * Example: MARKED_AS_COMPLETED yields the mark-as-completed title text and the
     * successful_document icon string. An unlisted action yields an empty name and an empty icon
     * through orEmpty.
     */
    override fun mapOption(context: Context, action: ReportAction): ActionOption {
        return ActionOption(action).apply {
            name = getTitleRes(action)?.let {
                context.getString(it)
            }.orEmpty()
            // optionValue carries the action's hashCode rather than an ordinal or name.
            optionValue = action.hashCode()
            icon = getIconRes(action)?.let {
                context.getString(it)
            }.orEmpty()
            // Every option gets the same accent colour, whatever the action.
            iconColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_accent_1)
        }
    }
}
