package ru.gardetra.sbis.main_screen_decl.fab

import android.graphics.drawable.Drawable

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Вспомогательный объект для конвертации объектов иконок для кнопки FAB.
 */
object FabButtonIconMapper {

    /**
     * Преобразовать [Drawable] в [SbisButtonDrawableIcon], который используется в кнопке FAB.
     *
     * @param drawable объект, из которого требуется построить иконку
     *
     * @return экземпляр сущности, которую можно встроить в кнопку FAB
     */
    fun mapDrawable(drawable: Drawable): SbisButtonDrawableIcon {
        // Only an IconicsDrawable is switched to font-bound sizing. Any other Drawable passes
        // through unchanged, and so does a null result of the call.
        val drawableIcon = (drawable as? IconicsDrawable)?.respectFontBounds(true) ?: drawable
        // The result is wrapped whether or not it was an IconicsDrawable, so the button always
        // gets a drawable icon.
        return SbisButtonDrawableIcon(drawableIcon)
    }

    /**
     * Преобразовать [SabyFontIcon] в [SbisButtonTextIcon], который используется в кнопке FAB.
     *
     * @param icon иконка, из которой требуется построить объект
     *
     * @return экземпляр сущности, которую можно встроить в кнопку FAB
     */
    fun mapFontIcon(icon: SabyFontIcon): SbisButtonTextIcon = SbisButtonTextIcon(icon)
}
