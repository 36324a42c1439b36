package ru.gardetra.sbis.document.timeline.data

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Реализация элемента подзаголовка в коллаже
 *
 * @property collageNames имена участников как в группе
 * @property collageNamesColor цвет их текста
 */
data class CollageTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PhotoData>,
    override val clickAction: () -> Unit,
    val collageNames: String,
    @ColorInt val collageNamesColor: Int
) : TimelineSubHeaderItem() {

    /**
     * Билдер режима коллажа.
     *
     * @property collageNames имена участников в группе
     */
    class Builder : TimelineSubHeaderItem.Builder() {

        var collageNames = ""
            set(value) {
                field = value
            }

        /**
         * Defaults to 0, which as a ColorInt is fully transparent black, until a colour is
         * assigned.
         */
        @ColorInt
        var collageNamesColor = 0
            set(value) {
                field = value
            }

        /**
         * Each call creates a new item from the builder's current values, including groupId,
         * personViewData and clickAction from the base builder.
         */
        override fun build(): TimelineSubHeaderItem {
            return CollageTimelineSubHeaderItem(
                groupId = groupId,
                personViewData = personViewData,
                clickAction = clickAction,
                collageNames = collageNames,
                collageNamesColor = collageNamesColor
            )
        }

    }

}
