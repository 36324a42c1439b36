package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

/** Менеджер коллекции бейджей. */
class BadgesManager {
    /** Данные коллекции. */
    val dataList = mutableListOf<BadgeVM>()
    /** Кол-во данных коллекции. */
    val dataSize get() = dataList.size

    /** Проверяет совпадение объектов, проверяя текущие данные коллекции бейджей. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Equality depends only on the badge data, not on identity.
        return dataList == (other as BadgesManager).dataList
    }

    /** Возвращает объект бейджи из этого коллекции бейджей, расположенные в указанной позиции в этой коллекции. */
    operator fun get(index: Int): BadgeVM? {
        // Out-of-range indices give null instead of throwing.
        return dataList.getOrNull(index)
    }

    /** Хэш бейджи, вычисленный на основании коллекции данных. */
    override fun hashCode(): Int {
        // Follows dataList like equals does, so the hash changes after setData.
        return dataList.hashCode()
    }

    /** Позволяет передавать новую коллекцию данных для отображения в контейнере бейджей. */
    fun setData(
        list: List<BadgeVM>
    ) {
        // Contents are copied into the manager's own list, so later changes to the passed list are
        // not seen.
        dataList.apply {
            clear()
            addAll(list)
        }
    }
}
