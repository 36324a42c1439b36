/*
 * Maps reporting calendar event states and state groups to display attributes: text colors, icon
 * strings, titles, background and outline colors, plus trimmed metadata text with an optional
 * icon. Every function is an extension that resolves its values through the given Context, so
 * callers need only a state or group and a Context. getIconFromEventState builds its color by
 * calling getColorForState, so an icon is always tinted with the same color as that state's text.
 * States with no branch of their own get the default text color, an empty icon string and an empty
 * title. Group functions accept a null receiver and map it to default colors.
 */
package ru.gardetra.sbis.reporting

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventStateGroup
import kotlin.text.trim
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.reporting.common.R as ReportingCommonR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Получение цвета для статуса эвента календаря с отчетностью
 * @param context - Context
 */
fun ReportingEventState.getColorForState(context: Context) =
        when (this) {
            // CREATED and IN_CHECK share the unaccented style text color, so in text color these
            // two states look the same.
            ReportingEventState.CREATED -> StyleColor.UNACCENTED.getTextColor(context)
            // OLD_REGLAMENT is the only state that uses the contrast label color.
            ReportingEventState.OLD_REGLAMENT -> TextColor.LABEL_CONTRAST.getValue(context)
            // POSTED and MARKED_AS_DO_NOT_SEND use the plain label color rather than a style
            // color.
            ReportingEventState.POSTED -> TextColor.LABEL.getValue(context)
            ReportingEventState.MARKED_AS_DO_NOT_SEND -> TextColor.LABEL.getValue(context)
            // The seven states from DELIVERED through SUCCESSFUL_PART all resolve to
            // StyleColor.SUCCESS, so changing that style recolors all of them together.
            ReportingEventState.DELIVERED -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.SUCCESSFULL -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.COMPLETE_WITH_PROBLEMS -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.MARKED_AS_COMPLETED -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.ANSWER_RECEIVED -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.PRIMARY_DOCS_REJECTED -> StyleColor.SUCCESS.getTextColor(context)
            ReportingEventState.SUCCESSFUL_PART -> StyleColor.SUCCESS.getTextColor(context)
            // The nine states from DELIVERY_ERR through NEED_RESPONSE all resolve to
            // StyleColor.DANGER text color.
            ReportingEventState.DELIVERY_ERR -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.DEADLINE_ERR -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.COMPLETE_WITH_ERR -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.IMPORTED -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.NEED_CORRECTION -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.WAITING_SIGN -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.SIGN_REJECT -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.ENCRYPTED -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.NEED_RESPONSE -> StyleColor.DANGER.getTextColor(context)
            ReportingEventState.IN_CHECK -> StyleColor.UNACCENTED.getTextColor(context)
            // Остальные статусы
            else -> TextColor.DEFAULT.getValue(context)
        }

/**
 * Получение пары иконка/цвет для иконки события календаря с отчетностью
 * @param context - Context
 */
fun ReportingEventState.getIconFromEventState(context: Context) =
        ItemIconParams(
                when (this) {
                    // Each branch reads a string resource, and the else branch yields null, so the
                    // whole when is nullable; the trailing orEmpty turns an unlisted state into an
                    // empty icon string, while ItemIconParams is still built with that state's
                    // color.
                    ReportingEventState.CREATED -> context.getString(DesignR.string.design_mobile_icon_document).orEmpty()
                    // The exclamation mark icon is shared by OLD_REGLAMENT, DELIVERY_ERR and
                    // SIGN_REJECT; they differ by color only, contrast label for the first and
                    // danger for the other two.
                    ReportingEventState.OLD_REGLAMENT -> context.getString(CalendarDesignR.string.calendar_design_exclamation_mark)
                    // POSTED, DELIVERED and SUCCESSFUL_PART share the sent_2 icon, so the color
                    // decides how they look: for example POSTED is tinted with the label color,
                    // while DELIVERED and SUCCESSFUL_PART get the success color.
                    ReportingEventState.POSTED -> context.getString(CalendarDesignR.string.calendar_design_sent_2)
                    ReportingEventState.DELIVERED -> context.getString(CalendarDesignR.string.calendar_design_sent_2)
                    ReportingEventState.DELIVERY_ERR -> context.getString(CalendarDesignR.string.calendar_design_exclamation_mark)
                    ReportingEventState.SUCCESSFULL -> context.getString(DesignR.string.design_mobile_icon_successful)
                    ReportingEventState.DEADLINE_ERR -> context.getString(DesignR.string.design_mobile_icon_time)
                    // COMPLETE_WITH_ERR and NEED_CORRECTION share the negative icon and the danger
                    // color, so their icons look the same.
                    ReportingEventState.COMPLETE_WITH_ERR -> context.getString(CalendarDesignR.string.calendar_design_negative)
                    ReportingEventState.IN_CHECK -> context.getString(DesignR.string.design_mobile_icon_tasks_black)
                    // IMPORTED and ENCRYPTED share the lock icon and the danger color.
                    ReportingEventState.IMPORTED -> context.getString(DesignR.string.design_mobile_icon_lock)
                    ReportingEventState.NEED_CORRECTION -> context.getString(CalendarDesignR.string.calendar_design_negative)
                    ReportingEventState.WAITING_SIGN -> context.getString(CalendarDesignR.string.calendar_design_waiting_signature)
                    ReportingEventState.SIGN_REJECT -> context.getString(CalendarDesignR.string.calendar_design_exclamation_mark)
                    ReportingEventState.ENCRYPTED -> context.getString(DesignR.string.design_mobile_icon_lock)
                    ReportingEventState.COMPLETE_WITH_PROBLEMS -> context.getString(CalendarDesignR.string.calendar_design_partially_ready)
                    ReportingEventState.MARKED_AS_COMPLETED -> context.getString(CalendarDesignR.string.calendar_design_successful_document)
                    ReportingEventState.MARKED_AS_DO_NOT_SEND -> context.getString(DesignR.string.design_mobile_icon_message_unread_status)
                    ReportingEventState.ANSWER_RECEIVED -> context.getString(DesignR.string.design_mobile_icon_file_format_unknown)
                    ReportingEventState.PRIMARY_DOCS_REJECTED -> context.getString(DesignR.string.design_mobile_icon_successful)
                    ReportingEventState.NEED_RESPONSE -> context.getString(DesignR.string.design_mobile_icon_no_confirmation)
                    ReportingEventState.SUCCESSFUL_PART -> context.getString(CalendarDesignR.string.calendar_design_sent_2)
                    else -> null
                }.orEmpty(),
                getColorForState(context))

/**
 * Получение информации о типе события календаря с отчетностью
 * @param context - Context
 */
fun ReportingMetaData.getMetadataString(context: Context): MetadataParams =
        MetadataParams(
                text = "$shortValue $shortRank".trim(),
                icon = if (this.type == ReportingMetaDataType.EMPLOYER) context.resources.getString(CalendarDesignR.string.calendar_design_personnel_changes) else "")

/**
 * Функция получения цвета фона для статуса эвента календаря с отчетностью
 * @param context - Context
 */
fun ReportingCalendarEventStateGroup?.getStateGroupBackgroundColor(context: Context): Int =
        when (this) {
            // PLAN, a null group and any other value all resolve to the default background, so an
            // event without a group is drawn the same as a planned one.
            ReportingCalendarEventStateGroup.PLAN -> BackgroundColor.DEFAULT.getValue(context)
            // The other groups take the background variant of a style color: FAIL uses DANGER,
            // WORK uses SECONDARY and DONE uses SUCCESS.
            ReportingCalendarEventStateGroup.FAIL -> StyleColor.DANGER.getBackgroundColor(context)
            ReportingCalendarEventStateGroup.WORK -> StyleColor.SECONDARY.getBackgroundColor(context)
            ReportingCalendarEventStateGroup.DONE -> StyleColor.SUCCESS.getBackgroundColor(context)
            else -> BackgroundColor.DEFAULT.getValue(context)
        }

/**
 * Функция получения цвета обводки для статуса эвента календаря с отчетностью
 * @param context - Context
 */
fun ReportingCalendarEventStateGroup?.getStateGroupOutlineColor(context: Context): Int =
        when (this) {
            // Unlike the background function, this when has no else branch and still compiles
            // because null and the four group values cover every case, so a new group value must
            // get its own branch here.
            null -> TextColor.DEFAULT.getValue(context)
            // PLAN takes the unaccented style's text color as its outline, while WORK and DONE use
            // border colors.
            ReportingCalendarEventStateGroup.PLAN -> StyleColor.UNACCENTED.getTextColor(context)
            ReportingCalendarEventStateGroup.FAIL -> StyleColor.PRIMARY.getBorderColor(context)
            ReportingCalendarEventStateGroup.WORK -> StyleColor.SECONDARY.getBorderColor(context)
            ReportingCalendarEventStateGroup.DONE -> StyleColor.SUCCESS.getBorderColor(context)
        }

/**
 * Функция получения текста статуса эвента календаря с отчетностью
 * @param context - Context
 */
fun ReportingEventState.getTitleForState(context: Context): String =
        when (this) {
            // Branches yield string resource ids rather than strings; the else null passes through
            // ?.let, so getString runs only for listed states, and the elvis turns an unlisted
            // state into an empty title.
            ReportingEventState.CREATED -> ReportingCommonR.string.reporting_common_event_state_created
            ReportingEventState.OLD_REGLAMENT -> ReportingCommonR.string.reporting_common_event_state_old_reglament
            ReportingEventState.POSTED -> ReportingCommonR.string.reporting_common_event_state_posted
            ReportingEventState.DELIVERED -> ReportingCommonR.string.reporting_common_event_state_delivered
            ReportingEventState.DELIVERY_ERR -> ReportingCommonR.string.reporting_common_event_state_delivery_err
            ReportingEventState.SUCCESSFULL -> ReportingCommonR.string.reporting_common_event_state_successful
            ReportingEventState.DEADLINE_ERR -> ReportingCommonR.string.reporting_common_event_state_deadline_error
            ReportingEventState.COMPLETE_WITH_ERR -> ReportingCommonR.string.reporting_common_event_state_complete_with_error
            ReportingEventState.IN_CHECK -> ReportingCommonR.string.reporting_common_event_state_in_check
            ReportingEventState.IMPORTED -> ReportingCommonR.string.reporting_common_event_state_imported
            ReportingEventState.NEED_CORRECTION -> ReportingCommonR.string.reporting_common_event_state_need_correction
            ReportingEventState.WAITING_SIGN -> ReportingCommonR.string.reporting_common_event_state_waiting_sign
            ReportingEventState.SIGN_REJECT -> ReportingCommonR.string.reporting_common_event_state_sign_reject
            ReportingEventState.ENCRYPTED -> ReportingCommonR.string.reporting_common_event_state_encrypted
            ReportingEventState.COMPLETE_WITH_PROBLEMS -> ReportingCommonR.string.reporting_common_event_state_complete_with_problems
            ReportingEventState.MARKED_AS_COMPLETED -> ReportingCommonR.string.reporting_common_event_state_mark_as_completed
            ReportingEventState.MARKED_AS_DO_NOT_SEND -> ReportingCommonR.string.reporting_common_event_state_marked_as_do_not_send
            // ANSWER_RECEIVED is titled with the unknown answer resource.
            ReportingEventState.ANSWER_RECEIVED -> ReportingCommonR.string.reporting_common_event_state_unknown_answer
            // PRIMARY_DOCS_REJECTED uses the same title resource as SUCCESSFULL, just as it uses
            // the same icon and success color, so editing that resource changes the text for both
            // states.
            ReportingEventState.PRIMARY_DOCS_REJECTED -> ReportingCommonR.string.reporting_common_event_state_successful
            ReportingEventState.NEED_RESPONSE -> ReportingCommonR.string.reporting_common_event_state_need_response
            ReportingEventState.SUCCESSFUL_PART -> ReportingCommonR.string.reporting_common_event_state_successful_part
            else -> null
        }?.let { context.getString(it) } ?: ""
