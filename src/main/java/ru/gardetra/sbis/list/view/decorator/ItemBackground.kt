package ru.gardetra.sbis.list.view.decorator

import android.view.View
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.section.Options

/**
 * Задать фон элемента [child] с позицией данных [position], если элемент не рисует его сам
 * и его секция с [фоном][Options.hasBackground]; подсвечиваемый элемент при нажатии - цветом нажатия.
 */
internal fun configureItemBackground(
    child: View,
    position: Int,
    colorProvider: ColorProvider,
    sectionsHolder: ListDataHolder
) {
    val item = sectionsHolder.items.getOrNull(position) ?: return
    if (item.options.customBackground || child.background != null) return
    if ((sectionsHolder.findSection(position).options as? Options)?.hasBackground == false) return
    val colors = colorProvider.getItemColorStateList()
    child.setBackgroundColor(colors.defaultColor)
    // a highlightable item shows the pressed colour while pressed
    ViewCompat.setBackgroundTintList(child, colors.takeIf { item.options.isHighlightable })
}
