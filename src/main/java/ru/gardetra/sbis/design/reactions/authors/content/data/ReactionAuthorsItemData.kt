package ru.gardetra.sbis.design.reactions.authors.content.data

/**
 * Данные элемента списка авторов реакций: реакция с коллажем авторов или отдельный автор.
 *
 * @see ReactionAuthorCollageData
 * @see ReactionAuthorPersonData
 */
sealed interface ReactionAuthorsItemData
