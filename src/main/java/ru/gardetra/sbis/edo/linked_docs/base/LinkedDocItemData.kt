package ru.gardetra.sbis.edo.linked_docs.base

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import java.util.UUID

/**
 * Данные для отображения элемента списка с информацией о связанном документе.
 * @param brief краткое описание типа документов
 * @param regulations регламенты
 * @param header заголовок документов
 * @param comment комментарий работы с документами
 * @param personName ФИО
 * @param personPhotoDataList список изображений фото-персоны
 * @param onClick обработчик тапа по данным
 */
internal class LinkedDocItemData(
    val id: UUID,
    val brief: String,
    val date: String,
    val regulations: String,
    val header: String,
    val comment: String,
    val personName: String,
    val personPhotoDataList: List<PhotoData>,
    val onClick: () -> Unit
) : ComparableItem<LinkedDocItemData> {

    /** @SelfDocumented */
    val isPersonDataVisible: Boolean = personPhotoDataList.isNotEmpty()

    /**
     * A date made only of whitespace also hides the date.
     */
    val isDateVisible: Boolean = date.isNotBlank()

    /** @SelfDocumented */
    val isHeaderVisible: Boolean = header.isNotBlank()

    /** @SelfDocumented */
    val isCommentVisible: Boolean = comment.isNotBlank()

    /**
     * Видимость области с регламентом.
     */
    val isRegulationsVisible: Boolean =  regulations.isNotBlank() || isPersonDataVisible

    /**
     * Значение регламента, либо пробел, если само значение не задано.
     */
    val validRegulations: String = regulations.ifEmpty { " " }

    /**
     * Items are matched only by id, so edits to the other fields show up as content changes, not
     * as new items.
     */
    override fun areTheSame(otherItem: LinkedDocItemData): Boolean {
        return id == otherItem.id
    }

    /**
     * onClick is left out because lambdas compare by reference. Rebuilt items would otherwise
     * always look changed.
     */
    override fun hasTheSameContent(otherItem: LinkedDocItemData): Boolean {
        return brief == otherItem.brief &&
                date == otherItem.date && regulations == otherItem.regulations && header == otherItem.header &&
                comment == otherItem.comment && personName == otherItem.personName &&
                personPhotoDataList == otherItem.personPhotoDataList
    }
}
