package ru.gardetra.sbis.design.saby_image_view.collage.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholderSource
import ru.gardetra.sbis.saby_image.decl.collage.SabyImageCollagePlaceholder

/**
 * Получает [Drawable] плейсхолдера [placeholder] коллажа без изображений.
 */
internal class SabyImageCollagePlaceholderResolver(
    var placeholder: SabyImageCollagePlaceholder? = null
) {

    /**
     * Плейсхолдер для области размером [width] x [height] или null, если он не задан или размер неизвестен.
     */
    fun resolve(context: Context, width: Int, height: Int): Drawable? {
        if (width <= 0 || height <= 0) return null
        return when (val source = placeholder?.resolveSource(Size(width, height))) {
            is SabyImagePlaceholderSource.ByDrawable -> source.drawable
            is SabyImagePlaceholderSource.ByRes -> ContextCompat.getDrawable(context, source.resId)
            null -> null
        }
    }
}
