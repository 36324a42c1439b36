package ru.gardetra.sbis.design.profile_decl.util

import androidx.annotation.Px

/**
 * Размер текста инициалов для фото размером [photoSize] пикселей.
 */
@Px
fun calculateInitialsTextSize(@Px photoSize: Int): Float = photoSize * INITIALS_TEXT_SIZE_RATIO

private const val INITIALS_TEXT_SIZE_RATIO = 0.4f
