package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter

/**
 * Класс предназначен хранить данные о папке и информацию о фонде
 */
internal class PivFundFolder(
    val folderId: Long? = null,
    val folderName: String,
    val fundParentId: String? = null
)
