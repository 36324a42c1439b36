/*
 * Defines the fixed choices of a milestone state filter, each tying a title string resource, an
 * icon glyph and an icon color resource to one MilestoneCombinedState. Being Parcelable, a chosen
 * value can be put into a Bundle or Intent.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState

/**
 * Предопределённые состояния вех для фильтрации.
 *
 * @property title заголовок
 * @property icon символ иконки
 * @property iconColor ресурс цвета иконки
 * @property state состояние [MilestoneCombinedState], соответствующее данному варианту
 */
@Parcelize
enum class MilestoneFilterItem(
    @StringRes val title: Int,
    val icon: String,
    @ColorRes val iconColor: Int,
    val state: MilestoneCombinedState
) : Parcelable {
    /**
     * values() and ordinal follow declaration order, so reordering entries changes any list built
     * from them; the icon is a single glyph character turned into a String.
     */
    ACTIVE(
        title = R.string.tasks_create_milestone_state_active,
        icon = SbisMobileIcon.Icon.smi_arrowsCW.character.toString(),
        iconColor = ru.gardetra.sbis.design.R.color.milestone_state_icon_blue,
        state = MilestoneCombinedState.ACTIVE
    ),
    IN_PROGRESS(
        title = R.string.tasks_create_milestone_state_in_work,
        icon = SbisMobileIcon.Icon.smi_AxeContour.character.toString(),
        iconColor = ru.gardetra.sbis.design.R.color.milestone_state_icon_blue,
        state = MilestoneCombinedState.IN_PROGRESS
    ),
    PLANNING(
        title = R.string.tasks_create_milestone_state_planning,
        icon = SbisMobileIcon.Icon.smi_sandclock.character.toString(),
        iconColor = ru.gardetra.sbis.design.R.color.milestone_state_icon_blue,
        state = MilestoneCombinedState.PLANNING
    ),
    /**
     * This is the only entry that uses the red color; the other three share blue.
     */
    CLOSED(
        title = R.string.tasks_create_milestone_state_closed,
        icon = SbisMobileIcon.Icon.smi_LockContour.character.toString(),
        iconColor = ru.gardetra.sbis.design.R.color.milestone_state_icon_red,
        state = MilestoneCombinedState.CLOSED
    );
}
