package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.Parcelize

/**
 * Источник данных для получения информации о вложении типа папка ("каталог").
 *
 * @param id Идентификатор вложения типа папка.
 */
@Parcelize
data class CloudFolder(
        override val id: String
) : CloudDataSource()
