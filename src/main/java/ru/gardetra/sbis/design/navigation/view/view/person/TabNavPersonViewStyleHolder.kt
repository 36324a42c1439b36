package ru.gardetra.sbis.design.navigation.view.view.person

import android.content.Context
import android.graphics.Color

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стили, необходимые для
 * создания правильного Drawable и цветов для отрисовки контура и инициалов.
 *
 * @param [context] контекст, необходим для взятия стилей
 */
internal class TabNavPersonViewStyleHolder(
        context: Context,
) {

    /**
     * PhotoSize для [PersonView].
     */
    val photoSize = PhotoSize.X2S

    /**
     * Форма для [PersonView].
     */
    val photoShape = Shape.SQUARE

    /**
     * Radius of corners.
     */
    val cornerRadius = BorderRadius.S_IMAGE
    /**
     * All values are resolved from the context once, at construction, so a theme change needs a
     * new holder. The drawable reduces this radius by half the stroke width for its outline.
     */
    val cornerRadiusPx = cornerRadius.getDimen(context)

    /**
     * Ширина контура
     */
    val strokeWidth = BorderThickness.S.getDimen(context)

    /**
     * Цвет контура
     */
    val strokeColor = SbisColor.Attr(R.attr.horizontalItemIconColorNavigationPanelsAccordion).getColor(context)

    /**
     * Цвет шрифта инициалов в обычном состоянии
     */
    val defaultInitialsColor = SbisColor.Attr(R.attr.horizontalItemIconColorNavigationPanelsAccordion).getColor(context)

    /**
     * Цвет шрифта инициалов в выделенном состоянии
     */
    val selectedInitialsColor = SbisColor.Attr(R.attr.horizontalSidebarBackgroundColorNavigationPanelsSidebar).getColor(context)

    /**
     * Цвет фона инициалов
     */
    val defaultInitialsBackgroundColor = Color.TRANSPARENT

    /**
     * Цвет фона инициалов в выделенном состоянии
     */
    val selectedInitialsBackgroundColor = SbisColor.Attr(R.attr.horizontalItemIconActiveColorNavigationPanelsAccordion).getColor(context)

    /**
     * Размер текста инициалов
     */
    val initialsTextSize = FontSize.X3S.getScaleOffDimen(context)

    /**
     * Используемый шрифт
     */
    val initialsFont = TypefaceManager.getRobotoBoldFont(context)
}
