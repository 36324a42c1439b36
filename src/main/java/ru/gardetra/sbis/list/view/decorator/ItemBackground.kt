package ru.gardetra.sbis.list.view.decorator

import android.view.View
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.background.ColorProvider

/**
 * Задать фон элемента [child] с позицией данных [position], если элемент не рисует его сам.
 */
internal fun configureItemBackground(
    child: View,
    position: Int,
    colorProvider: ColorProvider,
    sectionsHolder: ListDataHolder
) {
    val item = sectionsHolder.items.getOrNull(position) ?: return
    if (item.options.customBackground || child.background != null) return
    ViewCompat.setBackgroundTintList(child, null)
    child.setBackgroundColor(colorProvider.getItemColorStateList().defaultColor)
}
