package ru.gardetra.sbis.design.design_menu.dividers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Текстовый разделитель пунктов меню.
 *
 * @property text текст разделителя.
 * @property titleAlignment выравнивание текста. По умолчанию - максимально левое из доступных.
 */
@Parcelize
data class TextDivider(
    override val text: String,
    override val titleAlignment: TextDividerAlignment = TextDividerAlignment.LEFT
) : TextDividerInternal, Parcelable
