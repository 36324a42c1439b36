/*
 * Holds a rating participant's names, photo template, position and optional money value, and
 * derives display data from them: person data with an initials fallback, a rounded info-coloured
 * background, and visibility flags and position text.
 */
package ru.gardetra.sbis.motivation_common.ratings

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_common.money.Money

private const val NO_POSITION = -1

interface Participant {

    val uuid: UUID?
    val firstLineName: String //Имя\Юр.лицо\название контрагента
    val secondLineName: String // должность\группа контрагента если имеется
    val fullName: String
    val photoUrl: String // ссылка на фото, "%d" заменяется на размер изображения
    val ratingPosition: Int // -1 - значит позиция не установлена
    val ratingValue: Money?

    fun getPhotoData(imageSize: Int): PersonData {
        // Every "%d" is replaced, so "p_%d.jpg" with size 48 becomes "p_48.jpg"; a URL without
        // "%d" is kept as is.
        val url = photoUrl.replace("%d", "$imageSize")
        val stub = InitialsStubData.InitialsHelper.createByFullName(fullName)
        return PersonData(photoUrl = url, initialsStubData = stub)
    }

    fun getBackgroundDrawable(context: Context): Drawable {
        return GradientDrawable()
            .apply {
                setColor(StyleColor.INFO.getBackgroundColor(context))
                // The integer theme dimension is converted to the float that GradientDrawable
                // takes.
                cornerRadius = BorderRadius.M.getDimen(context).toFloat()
            }
    }

    val positionIsVisible: Boolean
        get() = ratingPosition != NO_POSITION

    val ratingValueIsVisible: Boolean
        get() = ratingValue != null

    /**
     * Null for the unset -1 position, so callers get no text; position 3 gives "3".
     */
    val ratingPositionToShow: String?
        get() = ratingPosition.takeUnless { it == NO_POSITION }?.toString()
}
