/*
 * Maps each activity event type in a calendar day to the glyph, icon colour and address colour its
 * row is drawn with. Each constant passes raw resource ids and a glyph string, and the derived
 * properties wrap them in SbisColor.Res when they are read. The icon getter turns the stored
 * string back into an icon by scanning every SbisMobileIcon.Icon on each access and returns the
 * first whose character matches, or null. Every constant sets an address colour, so timeColor
 * equals addressColor and never reaches its fallback. isCheckpoint and isStartEventType sort types
 * by fixed membership lists.
 */
package ru.gardetra.sbis.calendar.activity_day.data

import androidx.annotation.ColorRes
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Типы события в разделе "Активность" в дне. Определяет цвет и иконку.
 * */
enum class CalendarActivityEventType(
    val checkpointIcon: String?,
    @ColorRes val checkpointColor: Int?,
    @ColorRes addressColorRes: Int?
) {
    /**
     * Turnstile entrance and exit use different glyphs and colours, while the interval reuses the
     * entrance glyph in the muted black_3 colour, so the interval is told apart only by colour.
     */
    CHECKPOINT_ENTRANCE(
        checkpointIcon = SbisMobileIcon.Icon.smi_TurnstileIn.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_in_icon_color,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    CHECKPOINT_EXIT(
        checkpointIcon = SbisMobileIcon.Icon.smi_TurnstileOut.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_out_icon_color,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    CHECKPOINT_INTERVAL(
        checkpointIcon = SbisMobileIcon.Icon.smi_TurnstileIn.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    /**
     * All three mobile types share the smi_entrynull glyph, so entrance, exit and interval differ
     * only in icon colour.
     */
    MOBILE_ENTRANCE(
        checkpointIcon = SbisMobileIcon.Icon.smi_entrynull.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_in_icon_color,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    MOBILE_EXIT(
        checkpointIcon = SbisMobileIcon.Icon.smi_entrynull.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_out_icon_color,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    MOBILE_INTERVAL(
        checkpointIcon = SbisMobileIcon.Icon.smi_entrynull.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_1
    ),
    /**
     * The regular types have no icon or icon colour, so icon and iconColor return null for them;
     * their address and time are drawn in black_3.
     */
    REGULAR(
        checkpointIcon = null,
        checkpointColor = null,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_3
    ),
    REGULAR_START_OF_WORK(
        checkpointIcon = null,
        checkpointColor = null,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_3
    ),
    REGULAR_END_OF_WORK(
        checkpointIcon = null,
        checkpointColor = null,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_3
    ),
    /**
     * The three cash types share one glyph and differ only in icon colour: black_3 for the plain
     * type, the entrance colour for the start and the exit colour for the end.
     */
    CASH(
        checkpointIcon = SbisMobileIcon.Icon.smi_Kassa.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    CASH_START(
        checkpointIcon = SbisMobileIcon.Icon.smi_Kassa.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_in_icon_color,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    CASH_END(
        checkpointIcon = SbisMobileIcon.Icon.smi_Kassa.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_out_icon_color,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    /**
     * The work types follow the same pattern as the cash types, with a computer glyph and the
     * work-plan milestone colour for the address.
     */
    WORK(
        checkpointIcon = SbisMobileIcon.Icon.smi_TFComputer.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    START_OF_WORK(
        checkpointIcon = SbisMobileIcon.Icon.smi_TFComputer.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_in_icon_color,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    END_OF_WORK(
        checkpointIcon = SbisMobileIcon.Icon.smi_TFComputer.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_out_icon_color,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    /**
     * Among the lunch types, only the plain type uses the entrance icon colour and a black_3
     * address, while the start and end use a black_3 icon and the work-plan address colour.
     */
    LUNCH(
        checkpointIcon = SbisMobileIcon.Icon.smi_lunch.character.toString(),
        checkpointColor = R.color.calendar_design_activity_turnstile_in_icon_color,
        addressColorRes = ru.gardetra.sbis.design.R.color.text_color_black_3
    ),
    LUNCH_START(
        checkpointIcon = SbisMobileIcon.Icon.smi_lunch.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    LUNCH_END(
        checkpointIcon = SbisMobileIcon.Icon.smi_lunch.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.text_color_black_3,
        addressColorRes = R.color.calendar_design_activity_day_milestone_work_plan
    ),
    /**
     * Sale is the only type with a palette grey icon and its own address colour.
     */
    SALE(
        checkpointIcon = SbisMobileIcon.Icon.smi_PriceNull.character.toString(),
        checkpointColor = ru.gardetra.sbis.design.R.color.palette_color_gray4,
        addressColorRes = R.color.calendar_design_activity_day_sale_checkpoint_color
    );

    /** Цвет адреса события. */
    val addressColor: SbisColor? = addressColorRes?.let { SbisColor.Res(it) }

    /** Иконка события: символ [checkpointIcon] шрифта мобильных иконок. */
    val icon: SabyFontIcon?
        get() = checkpointIcon?.let { symbol -> SbisMobileIcon.Icon.values().firstOrNull { it.character.toString() == symbol } }

    /** Цвет иконки события. */
    val iconColor: SbisColor?
        get() = checkpointColor?.let { SbisColor.Res(it) }

    /** Цвет времени события: цвет адреса, а без него - основной цвет текста. */
    val timeColor: SbisColor
        get() = addressColor ?: SbisColor.Res(ru.gardetra.sbis.design.R.color.text_color_black_1)

    /** Является ли событие проходом через турникет или мобильной отметкой. */
    val isCheckpoint: Boolean
        get() = this in arrayOf(
            CHECKPOINT_ENTRANCE, CHECKPOINT_EXIT, CHECKPOINT_INTERVAL, MOBILE_ENTRANCE, MOBILE_EXIT, MOBILE_INTERVAL
        )
}

/**
 * Возвращает true, если тип события является стартом.
 * @param type событие.
 */
fun isStartEventType(type: CalendarActivityEventType): Boolean = when (type) {
    // Only these three constants return true. For example, isStartEventType(MOBILE_INTERVAL) is
    // true, while CHECKPOINT_INTERVAL, CASH_START, START_OF_WORK and LUNCH_START fall to the else
    // branch and return false.
    CalendarActivityEventType.CHECKPOINT_ENTRANCE, CalendarActivityEventType.MOBILE_ENTRANCE, CalendarActivityEventType.MOBILE_INTERVAL -> true
    else -> false
}
