package ru.gardetra.sbis.person_decl.status.model

import androidx.annotation.AttrRes

/**
 * Цвет иконки статуса.
 */
interface StatusIconColor {

    /** Идентификатор цвета. */
    val uuid: String

    /** Атрибут цвета. */
    @get:AttrRes
    val attrRes: Int
}
