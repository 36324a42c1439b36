package ru.gardetra.sbis.document.adapter.data.task_detail_items.common

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Ответственный за документ.
 *
 * @property photo фото сотрудника.
 * @property name имя.
 * @property isVisible видимость.
 * */
data class DocumentResponsible(
        val photo: PhotoData?,
        val name: String,
        val isVisible: Boolean
)
