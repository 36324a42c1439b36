package ru.gardetra.sbis.design.profile_decl.titleview

import kotlinx.parcelize.Parcelize

/**
 * Содержимое заголовка со списком фото.
 *
 * @property items элементы с фото.
 * @property title заголовок (если не задан — из первого элемента).
 * @property subTitle подзаголовок (если не задан — из первого элемента).
 * @property hiddenItemCount количество элементов, не вошедших в список (показывается счётчиком).
 */
@Parcelize
data class ListContent @JvmOverloads constructor(
    val items: List<TitleViewItem> = emptyList(),
    val title: CharSequence? = null,
    val subTitle: CharSequence? = null,
    val hiddenItemCount: Int = 0
) : TitleViewContent
