package ru.gardetra.sbis.design.view_ext

import android.graphics.drawable.Drawable
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Установить [drawable] заглушкой, которую [SimpleDraweeView] показывает, пока изображение не загружено.
 */
fun SimpleDraweeView.setPlaceholderDrawable(drawable: Drawable) {
    hierarchy.setPlaceholderImage(drawable)
}
