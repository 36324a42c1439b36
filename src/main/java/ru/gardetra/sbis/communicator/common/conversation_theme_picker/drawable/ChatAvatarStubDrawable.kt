package ru.gardetra.sbis.communicator.common.conversation_theme_picker.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.profile_decl.person.Shape as AvatarShape
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Заглушка аватара чата без фото: одна сплошная фигура формы [shape].
 */
internal class ChatAvatarStubDrawable(context: Context, shape: AvatarShape) : GradientDrawable() {

    init {
        setColor(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context))
        if (shape == AvatarShape.SQUARE) {
            cornerRadius = BorderRadius.S_IMAGE.getDimen(context)
        } else {
            this.shape = OVAL
        }
    }

    /** Задать сторону квадрата заглушки [size] в пикселях. */
    fun setSize(size: Int) = setSize(size, size)
}
