package ru.gardetra.sbis.design.toolbar.appbar.model

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Содержимое шапки.
 *
 * @property title заголовок
 * @property subTitle подзаголовок
 * @property image изображение персоны
 */
data class AppBarContent(
    val title: String? = null,
    val subTitle: String? = null,
    val image: PersonData? = null
)
