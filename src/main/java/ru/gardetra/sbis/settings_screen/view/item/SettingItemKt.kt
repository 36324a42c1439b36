package ru.gardetra.sbis.settings_screen.view.item

import android.content.res.Resources
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Генерация конфигурации для отображения элемента.
 *
 * @param delegate callbacks, для обработки нажатий на элементы или ввод настраиваемых параметров.
 * @param resources для получения строковых ресурсов.
 */
internal fun Item.toOptions(
    resources: Resources,
    delegate: Delegate
): Options {
    val decoration = this.decoration
    val isCustomBackground = this is CustomBackgroundItem
    // Custom-background items always count as having their own paddings and background, whatever
    // the decoration holds.
    val paddings = isCustomBackground || decoration.paddings != null
    val background = isCustomBackground || decoration.backgroundColor != null
    // Non-clickable items get neither click handlers nor touch feedback, so highlightable() only
    // matters when clickable() is true.
    return if (clickable()) {
        Options(
            { onClick(resources, delegate) },
            { onLongClick(resources, delegate) },
            customBackground = background,
            customSidePadding = paddings,
            isHighlightable = highlightable()
        )
    } else {
        Options(
            customBackground = background,
            customSidePadding = paddings
        )
    }
}
