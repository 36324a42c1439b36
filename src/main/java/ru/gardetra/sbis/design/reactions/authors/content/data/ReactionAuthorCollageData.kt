package ru.gardetra.sbis.design.reactions.authors.content.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Реакция с коллажем поставивших её авторов.
 *
 * @property id идентификатор записи
 * @property reaction реакция
 * @property collageData фото авторов для коллажа
 * @property count количество поставивших реакцию
 */
data class ReactionAuthorCollageData(
    val id: String,
    val reaction: String,
    val collageData: List<PhotoData>,
    val count: Long
) : ReactionAuthorsItemData
