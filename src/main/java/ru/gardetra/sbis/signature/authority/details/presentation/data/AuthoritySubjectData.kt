package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для отображения строки доверителя или поверенного.
 *
 * @param photoData данные для фотографии
 * @param name основное значение
 * @param desc дополнительное значение
 */
data class AuthoritySubjectData(
        val photoData: PhotoData,
        val name: String,
        val desc: String
) : ComparableItem<AuthoritySubjectData> {

    /**
     * Identity is the photo uuid; name or desc changes show up only as content changes.
     */
    override fun areTheSame(data: AuthoritySubjectData): Boolean = photoData.uuid == data.photoData.uuid

    override fun hasTheSameContent(data: AuthoritySubjectData): Boolean = this == data
}
