package ru.gardetra.sbis.design.profile.person.initials

import android.content.Context
import android.graphics.Typeface

import androidx.annotation.Px

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.theme.global_variables.ImageSize

/**
 * Класс-контейнер со стилем текста для SBIS инициалов.
 *
 * @property collageOutlineWidth ширина контура линий коллажа.
 * @property minImageWidthForTwoLetterInitials минимальный размер изображения, с которого
 * начинают использоваться 2 буквы в инициалах вместо одной.
 * @property userInitialsFont   [Typeface] для инициалов.
 */
class PersonInitialsStyleHolder(
    context: Context
) {
    /**
     * Resolved once at construction, so a changed configuration is picked up only by a new holder.
     */
    @Px
    val collageOutlineWidth: Int = context.resources.getDimensionPixelSize(R.dimen.design_profile_person_collage_line_view_item_outline_size)

    @Px
    val minImageWidthForTwoLetterInitials: Int = ImageSize.XS.getDimenPx(context)

    /**
     * May be null, in which case Paint falls back to its default font.
     */
    val userInitialsFont: Typeface? = TypefaceManager.getRobotoRegularFont(context)
}
