package ru.gardetra.sbis.document.timeline.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Реализация элемента подзаголовка в группе.
 *
 * @property hiddenGroupCount значение счетчика удаленных этапов.
 * @property subItemCount значение счетчика подпереводов.
 */
data class GroupTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PhotoData>,
    override val clickAction: () -> Unit,
    val hiddenGroupCount: String,
    val subItemCount: Int
) : TimelineSubHeaderItem() {

    /** Признак видимости счетчика удаленных этапов. */
    val isPassageCounterVisible
        get() = hiddenGroupCount.isNotEmpty()

    /** Признак того, что видны больше двух подпереводов. */
    val hasMoreThanTwoReassigns
        get() = subItemCount > 2

    /** Признак того, что видны больше трёх подпереводов. */
    val hasMoreThanThreeReassigns
        get() = subItemCount > 3

    /**
     * Функция, возвращающая [PhotoData] по правилу:
     * если пришли все 4 элемента - все 4 перевода должны быть показаны,
     * если 3 элемента - 0 и 1 (первый и второй) и 3 (четвертый, который приходит, когда первый перевод был скрыт)
     * если 2 элемента - 0 и 1 (показываем первый и второй переводы).
     *
     */
    fun getPersonFromGroup(position: Int): PhotoData? = when {
        // Positions outside 0..3, and slots the list is too short for, return null, so an empty
        // list yields null everywhere.
        position == 0 && personViewData.isNotEmpty() -> {
            personViewData.getOrNull(position)
        }
        position == 1 && personViewData.size > 1 -> {
            personViewData.getOrNull(position)
        }
        // Index 2 is returned only when all four entries arrived and the hidden-stage counter is
        // empty; with a counter, slot 2 stays empty.
        position == 2 && personViewData.size == 4 && hiddenGroupCount.isEmpty() -> {
            personViewData.getOrNull(position)
        }
        position == 3 -> {
            when {
                // With three entries the last one, index 2, fills slot 3: slots 0, 1 and 3 get
                // indices 0, 1 and 2, and slot 2 gets null.
                personViewData.size == 3 -> personViewData.getOrNull(position - 1)
                personViewData.size == 4 -> personViewData.getOrNull(position)
                else -> null
            }
        }
        else -> null
    }

    /**
     * Билдер обычного режима.
     *
     * @property hiddenGroupCount значение счетчика удаленных этапов.
     * @property subItemCount значение счетчика подпереводов.
     */
    class Builder(var subItemCount: Int) : TimelineSubHeaderItem.Builder() {

        /**
         * Empty by default, which hides the passage counter and lets slot 2 show when four entries
         * arrived.
         */
        var hiddenGroupCount = ""
            set(value) {
                field = value
            }

        override fun build(): TimelineSubHeaderItem {
            return GroupTimelineSubHeaderItem(
                groupId = groupId,
                personViewData = personViewData,
                clickAction = clickAction,
                hiddenGroupCount = hiddenGroupCount,
                subItemCount = subItemCount
            )
        }

    }
}
