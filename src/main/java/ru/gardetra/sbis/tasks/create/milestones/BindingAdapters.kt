/*
 * Data-binding adapters for a milestone row's TextViews. One shows the state as an icon glyph with
 * a theme colour, the other shows the term as a short date, coloured by whether
 * BaseDateUtils.isBeforeToday reports it as past.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState

/**
 * Настройка состояния этапа
 *
 * @param state - состояние этапа (в работе, в планах, закрыт)
 */
@BindingAdapter("milestoneState")
fun setMilestoneState(textView: TextView, state: MilestoneState): Unit = with(textView) {
    // The icon string resource and the colour are chosen together as a pair. In-progress and
    // planning use the success colour, and closed uses the danger colour.
    val (iconCode, textColor) = when (state) {
        MilestoneState.IN_PROGRESS -> R.string.design_mobile_icon_axe to ThemeUtil.getThemeColorInt(
            this.context,
            R.attr.successIconColor
        )

        MilestoneState.PLANNING    -> R.string.design_mobile_icon_sandclock to ThemeUtil.getThemeColorInt(
            this.context,
            R.attr.successIconColor
        )

        MilestoneState.CLOSED      -> R.string.design_mobile_icon_lock to ThemeUtil.getThemeColorInt(
            this.context,
            R.attr.dangerIconColor
        )
        else                       -> return
    }
    text = context.getString(iconCode)
    setTextColor(textColor)
}

/**
 * Настройка срока этапа
 *
 * @param term - срок этапа, опционально
 */
@BindingAdapter("milestoneTerm")
fun setMilestoneTerm(textView: TextView, term: Date?) = with(textView) {
    val textColor: Int
    val textRes: String
    // With no term, the text is cleared and the normal colour is set, so no previous date or
    // danger colour is left behind.
    if (term == null) {
        textColor = ThemeUtil.getThemeColorInt(this.context, R.attr.textColor)
        textRes = ""
    } else {
        // The pattern gives a two-digit day, month and year separated by dots, in the device
        // locale.
        val sdf = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
        textRes = sdf.format(term)

        // The danger colour is used only when isBeforeToday is true. Otherwise the normal text
        // colour is used.
        textColor = if (!BaseDateUtils.isBeforeToday(term))
            ThemeUtil.getThemeColorInt(this.context, R.attr.textColor)
        else ThemeUtil.getThemeColorInt(this.context, R.attr.dangerTextColor)
    }
    text = textRes
    setTextColor(textColor)
}
