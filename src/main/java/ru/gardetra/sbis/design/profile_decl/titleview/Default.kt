package ru.gardetra.sbis.design.profile_decl.titleview

import kotlinx.parcelize.Parcelize

/**
 * Содержимое заголовка из заголовка [title] и подзаголовка [subtitle] без фото.
 */
@Parcelize
data class Default @JvmOverloads constructor(
    val title: CharSequence = "",
    val subtitle: CharSequence? = null
) : TitleViewContent
