package ru.gardetra.sbis.design.profile_decl.person

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.person_decl.profile.model.InitialsStubData as PersonInitialsStubData

/**
 * Данные инициалов для фото персоны из данных инициалов профиля: цвет фона задаётся атрибутом темы,
 * если он указан, иначе цветом.
 */
fun PersonInitialsStubData.createData(): InitialsStubData = InitialsStubData(
    initials = initials,
    backgroundColor = initialsBackgroundColorAttr.takeIf { it != 0 }?.let { SbisColor.Attr(it) }
        ?: @Suppress("DEPRECATION") initialsBackgroundColor.takeIf { it != 0 }?.let { SbisColor.Int(it) },
    textColor = textColor
)
