package ru.gardetra.sbis.document.timeline.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные подзаголовка хронологии.
 *
 * @param groupId идентификатор группы подстановок.
 * @param clickAction обработчик нажатия.
 * @param personViewData данные для отображения на иконках компонента персоны.
 */
internal abstract class TimelineSubHeaderItem private constructor() {
    /**
     * The private constructor limits subclasses to classes declared inside this class's body.
     */
    abstract val groupId: Long
    abstract val clickAction: () -> Unit
    abstract val personViewData : List<PhotoData>

    /**
     * Построение объекта [TimelineSubHeaderItem]
     */
    abstract class Builder {
        // Fields that are never set build with group 0, a no-op click and no photos.
        var groupId: Long = 0
        var clickAction: () -> Unit = {}
        var personViewData : List<PhotoData> = emptyList()

        /**
         * Построить и вернуть [TimelineSubHeaderItem]
         */
        abstract fun build(): TimelineSubHeaderItem
    }

    companion object {

        /**
         * Subheaders are matched by groupId alone.
         */
        fun areItemsTheSame(oldItem: TimelineSubHeaderItem, newItem: TimelineSubHeaderItem): Boolean =
            oldItem.groupId == newItem.groupId
    }
}
