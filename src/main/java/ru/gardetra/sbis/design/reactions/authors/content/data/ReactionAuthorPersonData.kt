package ru.gardetra.sbis.design.reactions.authors.content.data

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Автор реакции.
 *
 * @property id идентификатор автора
 * @property photo фото автора
 * @property title имя автора
 * @property subtitle подразделение автора
 */
data class ReactionAuthorPersonData(
    val id: UUID,
    val photo: PersonData?,
    val title: String,
    val subtitle: String
) : ReactionAuthorsItemData
