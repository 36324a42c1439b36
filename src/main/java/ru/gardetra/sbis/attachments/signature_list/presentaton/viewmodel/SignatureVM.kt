package ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * View Model отображения информации по подписи документа
 * @param id Идентификатор записи
 * @param companyName Наименование компании
 * @param inn ИНН компании
 * @param fullName ФИО подписанта
 * @param isMy флаг - моя ли подпись
 */
internal class SignatureVM(
    val id: String,
    listItemType: Int,
    val companyName: String,
    val inn: String,
    val fullName: String,
    val isMy: Boolean
) : UiListItem(id, listItemType), ComparableItem<SignatureVM> {

    /**
     * Equality compares only companyName, inn, fullName and isMy. id and listItemType are left
     * out, so records with different ids but the same shown data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (javaClass != other?.javaClass) { return false }

        other as SignatureVM

        if (companyName != other.companyName) { return false }
        if (inn != other.inn) { return false }
        if (fullName != other.fullName) { return false }
        if (isMy != other.isMy) { return false }

        return true
    }

    /**
     * The hash uses the same four fields as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = companyName.hashCode()
        result = 31 * result + inn.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + isMy.hashCode()
        return result
    }

    /**
     * List identity goes by id alone. Content comparison is left to the parent.
     */
    override fun areTheSame(other: SignatureVM): Boolean {
        return other.id == id
    }

    override fun hasTheSameContent(other: SignatureVM): Boolean {
        return super.hasTheSameContent(other)
    }
}
