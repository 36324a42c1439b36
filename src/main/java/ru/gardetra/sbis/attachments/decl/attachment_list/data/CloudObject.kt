package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

/**
 * Источник данных для получения информации о вложении нетипа папка ("каталог").
 *
 * @param id Идентификатор вложения нетипа папка.
 */
@Parcelize
data class CloudObject(
        override val id: String
) : CloudDataSource()
