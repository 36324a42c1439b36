package ru.gardetra.sbis.document.card.executors.items

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель ответственного исполнителя.
 *
 * @property photoData данные для отображения фото или инициалов.
 * @property title наименование ответственного исполнителя.
 * @property subtitle подпись исполнителя.
 *
 */
data class ExecutorItem(
    val photoData: PhotoData,
    val title: String,
    val subtitle: String,
) : ComparableItem<ExecutorItem> {

    /**
     * Данные для отображения фото или инициалов.
     */
    val dataList: List<PhotoData>
        get() = listOf(photoData)

    /**
     * **@see ComparableItem.areTheSame**.
     */
    override fun areTheSame(otherItem: ExecutorItem): Boolean {
        // Two items without an id are never the same, so each id-less executor counts as distinct;
        // otherwise items match when their ids are equal.
        return if (id == null && otherItem.id == null) false
        else id == otherItem.id
    }

    /**
     * Идентификатор ответственного исполнителя.
     */
    val id: UUID?
        get() = photoData.uuid
}
