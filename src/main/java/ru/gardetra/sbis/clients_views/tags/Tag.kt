package ru.gardetra.sbis.clients_views.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Тег.
 *
 * @see TagViewFactory
 */
@Parcelize
data class Tag(
    val name: String,
    val id: UUID,
    val style: TagStyle
) : Parcelable {

    /**
     * Only the name is returned, so the id and style never appear when a tag is turned into a
     * string.
     */
    override fun toString() = name
}

/**
 * Конвертировать число в стиль.
 */
fun tagStyleOfOrdinal(ordinal: Int): TagStyle? = TagStyle.values().getOrNull(ordinal)

/**
 * Конструктор модели представления тега.
 *
 * @param darkText должен ли цвет текста быть тёмным.
 */
fun tagViewModelOf(name: String, style: TagStyle, darkText: Boolean? = null): TagViewModel =
    TagViewModel(name, style, darkText ?: darkTextOfStyle(style))
