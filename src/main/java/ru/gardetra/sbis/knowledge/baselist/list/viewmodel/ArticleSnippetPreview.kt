package ru.gardetra.sbis.knowledge.baselist.list.viewmodel

import java.util.UUID

/**
 * VM сниппета превью для записей БЗ с файлами.
 *
 * @param uuid id записи.
 * @param fileExtension расширение файла записи.
 */
data class ArticleSnippetPreview(val uuid: UUID, val fileExtension: String)
