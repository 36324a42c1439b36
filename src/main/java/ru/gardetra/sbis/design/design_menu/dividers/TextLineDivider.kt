package ru.gardetra.sbis.design.design_menu.dividers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.HorizontalAlignment

/**
 * Текстовый разделитель пунктов меню с линией.
 *
 * @property text текст разделителя.
 * @property titleAlignment выравнивание текста. По умолчанию - максимально левое из доступных.
 */
@Parcelize
data class TextLineDivider(
    override val text: String,
    override val titleAlignment: TextDividerAlignment = TextDividerAlignment.LEFT
) : TextDividerInternal, Parcelable {

    /**
     * Maps the three HorizontalAlignment values one-to-one; LEFT_ICON is reachable only through
     * the primary constructor.
     */
    @Deprecated("Используй основной конструктор с более широким набором настроек!")
    constructor(
        text: String,
        textAlignment: HorizontalAlignment = HorizontalAlignment.LEFT
    ) : this(
        text = text,
        titleAlignment = when(textAlignment) {
            // This when has no else branch, so any new HorizontalAlignment value must be mapped
            // here before it compiles.
            HorizontalAlignment.LEFT -> TextDividerAlignment.LEFT
            HorizontalAlignment.CENTER -> TextDividerAlignment.CENTER
            HorizontalAlignment.RIGHT -> TextDividerAlignment.RIGHT
        }
    )
}
