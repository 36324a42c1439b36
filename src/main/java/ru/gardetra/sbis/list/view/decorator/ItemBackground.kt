package ru.gardetra.sbis.list.view.decorator

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.section.Options

/**
 * Задать фон элемента [child] с позицией данных [position], если элемент не рисует его сам
 * и его секция с [фоном][Options.hasBackground]; подсвечиваемый элемент при нажатии - цветом нажатия.
 * Фон [listBackground], что список задал view для прежнего элемента, и его подсветка снимаются.
 *
 * @return фон, заданный списком, или null
 */
internal fun configureItemBackground(
    child: View,
    position: Int,
    colorProvider: ColorProvider,
    sectionsHolder: ListDataHolder,
    listBackground: Drawable?
): Drawable? {
    if (listBackground != null) ViewCompat.setBackgroundTintList(child, null)
    if (child.background === listBackground) child.background = null
    val item = sectionsHolder.items.getOrNull(position) ?: return null
    if (item.options.customBackground || child.background != null) return null
    if ((sectionsHolder.findSection(position).options as? Options)?.hasBackground == false) return null
    val colors = colorProvider.getItemColorStateList()
    child.setBackgroundColor(colors.defaultColor)
    // a highlightable item shows the pressed colour while pressed
    ViewCompat.setBackgroundTintList(child, colors.takeIf { item.options.isHighlightable })
    return child.background
}
