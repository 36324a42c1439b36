package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

/**
 * Менеджер списка значков обусловливает данные для списка значков, а также содержит логику взятия и
 * возвращения в пул View элементов значков.
 */
internal abstract class BadgesLayoutManager {

    val dataList = mutableListOf<BadgeVM>()

    val dataSize: Int
        get() = dataList.size

    abstract fun takeBadgeView(): BadgeItemView
    abstract fun releaseBadgeView(view: BadgeItemView)

    /**
     * Only the class and dataList count, so managers with different pools but the same data are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BadgesLayoutManager
        if (dataList != other.dataList) return false
        return true
    }

    override fun hashCode(): Int {
        return dataList.hashCode()
    }

    open operator fun get(index: Int): BadgeVM? = dataList.getOrNull(index)

    /**
     * Elements are copied into this list, so later changes to the passed list do not affect it.
     */
    fun setData(list: List<BadgeVM>) {
        dataList.clear()
        dataList.addAll(list)
    }

}
