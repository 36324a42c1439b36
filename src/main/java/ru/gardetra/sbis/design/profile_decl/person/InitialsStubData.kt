package ru.gardetra.sbis.design.profile_decl.person

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Заглушка-инициалы, отображаемая вместо отсутствующего фото.
 *
 * @property initials текст инициалов.
 * @property backgroundColor цвет фона (null — цвет палитры, выбираемый по инициалам).
 * @property textColor цвет текста (null — по умолчанию).
 */
@Parcelize
data class InitialsStubData(
    val initials: String,
    val backgroundColor: SbisColor? = null,
    val textColor: SbisColor? = null
) : Parcelable {

    /** Инициалы с цветом фона в виде строки `#RRGGBB`/`#AARRGGBB`; некорректный цвет не задаёт фон. */
    constructor(initials: String, backgroundColorHex: String?) : this(
        initials,
        parseColorOrNull(backgroundColorHex)?.let { SbisColor.Int(it) }
    )

    /** Инициалы с цветом фона [color]; 0 не задаёт фон. */
    constructor(initials: String, @ColorInt color: Int) : this(
        initials,
        color.takeIf { it != 0 }?.let { SbisColor.Int(it) }
    )

    /** Цвет фона, заданный цветом ([SbisColor.Int]); 0, если так не задан. */
    @get:ColorInt
    val initialsBackgroundColor: Int
        get() = (backgroundColor as? SbisColor.Int)?.colorInt ?: 0

    /**
     * Цвет фона заглушки: заданный, либо цвет палитры, выбираемый по инициалам.
     */
    @ColorInt
    fun getInitialsBackgroundColor(context: Context): Int =
        backgroundColor?.getColor(context)
            ?: ContextCompat.getColor(context, PALETTE[abs(initials.hashCode()) % PALETTE.size])

    /**
     * Создание заглушек по имени.
     */
    companion object InitialsHelper {

        private val PALETTE = intArrayOf(
            R.color.design_profile_decl_person_view_initials_background_color_1,
            R.color.design_profile_decl_person_view_initials_background_color_2,
            R.color.design_profile_decl_person_view_initials_background_color_3,
            R.color.design_profile_decl_person_view_initials_background_color_4,
            R.color.design_profile_decl_person_view_initials_background_color_5
        )

        private fun parseColorOrNull(hex: String?): Int? = try {
            hex?.let(Color::parseColor)
        } catch (e: IllegalArgumentException) {
            null
        }

        /**
         * Заглушка по полному имени (слова через пробел): первые буквы двух первых слов.
         */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData? {
            val parts = fullName?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
            return createByNameParts(parts.getOrNull(0), parts.getOrNull(1))
        }

        /**
         * Заглушка по частям имени: первые буквы [first] и [second].
         */
        @JvmStatic
        fun createByNameParts(first: String?, second: String?): InitialsStubData? {
            val initials = listOfNotNull(first, second)
                .mapNotNull { part -> part.trim().firstOrNull()?.uppercaseChar() }
                .joinToString("")
            return initials.takeIf { it.isNotEmpty() }?.let { InitialsStubData(it) }
        }
    }
}
