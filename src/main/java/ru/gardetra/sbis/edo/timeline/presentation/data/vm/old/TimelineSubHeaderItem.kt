package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные для хедера группы
 */
sealed class TimelineSubHeaderItem {

    /**
     * Идентификатор группы, к которой относится хедер.
     */
    abstract val groupId: Long

    /**
     * Данные об отправителе.
     */
    abstract val personViewData: List<PersonData>

    /**
     * Действие при нажатии.
     */
    abstract val clickAction: () -> Unit

    /**
     * Построитель хедера группы.
     */
    abstract class Builder {
        /**
         * Left at 0 when unset, so headers built without a groupId all count as the same item in
         * areItemsTheSame.
         */
        var groupId: Long = 0L
        var personViewData: List<PersonData> = emptyList()
        var clickAction: () -> Unit = {}
        abstract fun build(): TimelineSubHeaderItem
    }

    companion object {

        /**
         * Проверяет, являются ли одинаковыми сабхедеры элементов.
         *
         * @param left  Первый элемент.
         * @param right  Второй элемент.
         *
         * @return true, когда идентификаторы групп совпадают.
         */
        fun areItemsTheSame(
            left: TimelineSubHeaderItem,
            right: TimelineSubHeaderItem
        ): Boolean {
            // Only groupId is compared, so a collage header and a group header with equal groupId
            // count as the same item.
            return left.groupId == right.groupId
        }
    }
}
