package ru.gardetra.sbis.tasks.registry.dialog.list

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Tasks group kind for mobile tasks registry.
 * An id, color and icon of possible [DialogTasksGroup] elements.
 *
 * @property id The id of the group instance.
 * @property icon The font icon of the group instance.
 * @property counterColor An attributed color for counter of tasks of this group.
 *
 * @see ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup
 */
enum class DialogTasksGroup(
    val id: Int,
    val icon: SabyFontIcon,
    @AttrRes val counterColor: Int
) {
    /**
     * Ids do not follow declaration order, and fromId matches on id rather than ordinal.
     * Reordering entries therefore changes nothing, but changing an id does. The id also becomes
     * the chip id.
     */
    PINNED(3, SabyIcon.Icon.pin, R.attr.unaccentedTextColor),
    IN_WORK(0, SabyIcon.Icon.trade, R.attr.unaccentedTextColor),
    /**
     * Only OVERDUE draws its counter in the primary text color. The other groups use the
     * unaccented color.
     */
    OVERDUE(1, SabyIcon.Icon.time, R.attr.primaryTextColor),
    DONE(2, SabyIcon.Icon.yes, R.attr.unaccentedTextColor);

    /**
     * Creates [SbisChipsItem] for this [tasks group] and a given counter.
     * Element of the created [SbisChipsItem] group contains a counter of tasks of this [DialogTasksGroup] and its icon.
     *
     * @param counterText The text value of the counter for the [DialogTasksGroup].
     *
     * @return [SbisChipsItem] with specified counter and icon.
     * @see [DialogTasksGroup.icon].
     * @see [DialogTasksGroup.counterColor].
     */
    fun createChipsItem(
        counterText: String
    ) : SbisChipsItem {
        // The chip id equals the group id, so a selected chip's id can be mapped back through
        // fromId.
        return SbisChipsItem(
            id = id,
            caption = SbisChipsCaption(
                caption = counterText,
                position = HorizontalPosition.RIGHT,
                customColor = SbisColor.Attr(counterColor)
            ),
            icon = SbisChipsIcon(
                icon = icon
            )
        )
    }

    companion object {

        /**
         * Returns [DialogTasksGroup] by its id.
         *
         * @param id An id of the [DialogTasksGroup].
         *
         * @return [DialogTasksGroup] item by its id.
         * @see DialogTasksGroup.id
         */
        fun fromId(id: Int): DialogTasksGroup? {
            // Any id outside the four listed returns null. A new entry must be added here by hand.
            return when (id) {
                PINNED.id -> PINNED
                IN_WORK.id -> IN_WORK
                OVERDUE.id -> OVERDUE
                DONE.id -> DONE

                else -> null
            }
        }
    }
}
