/*
 * Holds the views an achievements widget needs: a badge name label and a list of BadgeViewElement
 * objects. The name label is created on first access, starts GONE, and shows at most two lines
 * ending with an ellipsis. initBadgeViewElements replaces the whole list with new elements that
 * share the factory's context and regulation type.
 */
package ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.AchievementsWidgetView
import ru.gardetra.sbis.motivation_widgets.features.achievements_widget.presentation.utils.AchievementsWidgetRegulation

internal class ViewFactory(
    val parent: AchievementsWidgetView,
    private val type: AchievementsWidgetRegulation,
    private val context: Context = parent.context,

    ) {
    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so the first access must not race with
     * another thread.
     */
    val badgeNameView: SbisTextView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(context).apply {
            id = View.generateViewId()
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
            gravity = Gravity.START
            visibility = View.GONE
        }
    }

    var badgeViewElements = listOf<BadgeViewElement>()
        private set

    /**
     * A size of 0 gives an empty list. Earlier elements are only dropped from the list, not
     * removed from the parent.
     */
    fun initBadgeViewElements(size: Int) {
        badgeViewElements = List(size) {
            BadgeViewElement(context, type)
        }
    }
}
