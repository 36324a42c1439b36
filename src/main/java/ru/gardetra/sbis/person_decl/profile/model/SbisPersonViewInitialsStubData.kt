package ru.gardetra.sbis.person_decl.profile.model

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlin.jvm.JvmOverloads

/**
 * Данные для отрисовки стабов для модуля профилей.
 *
 */
data class SbisPersonViewInitialsStubData @JvmOverloads constructor(
    val initials: String,
    @ColorInt val initialsBackgroundColor: Int,
    @AttrRes val initialsBackgroundColorAttr: Int = 0
) {
}
