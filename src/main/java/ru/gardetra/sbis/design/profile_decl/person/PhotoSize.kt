package ru.gardetra.sbis.design.profile_decl.person

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Размеры фото.
 *
 * @property photoImageSize размер изображения (null — не задан, определяется разметкой).
 */
enum class PhotoSize(val photoImageSize: SbisDimen?) {
    UNSPECIFIED(null),
    X2S(ImageSize.X2S),
    XS(ImageSize.XS),
    S(ImageSize.S),
    ST(ImageSize.S),
    M(ImageSize.M),
    L(ImageSize.L),
    XL(ImageSize.XL),
    X2L(ImageSize.X2L);

    /** Размер фото в пикселях, 0 для незаданного размера. */
    @Px
    fun getDimenPx(context: Context): Int = photoImageSize?.getDimenPx(context) ?: 0
}
