/*
 * Provides the navigation icon set as an enum of font glyphs that all share one font object. Each
 * constant holds a single character of the icon font. `symbol` returns that character as a string,
 * and `getTypeface` returns the typeface from the shared font, so a view draws an icon by
 * rendering `symbol` with that typeface. `@Parcelize` lets icons travel in a Parcel.
 */
package ru.gardetra.sbis.sabyfonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.AnyThread
import kotlinx.parcelize.Parcelize

/**
 * Иконки навигационного меню (обычные и залитые варианты).
 */
object SbisNavigationIcons {

    /**
     * A single instance, shared by every icon constant.
     */
    private val font = FontCache(R.font.sbis_navigation_icons)

    /**
     * Набор иконок навигации.
     */
    @Parcelize
    enum class Icon(private val character: Char) : SabyFontIcon {
        // Each plain icon and its Fill variant sit on adjacent characters. `transport` has no Fill
        // variant, so the pairs shift by one after it.
        businesses('\ue300'),
        businessesFill('\ue301'),
        calendar('\ue302'),
        calendarFill('\ue303'),
        deeds('\ue304'),
        deedsFill('\ue305'),
        documents('\ue306'),
        documentsFill('\ue307'),
        heart('\ue308'),
        heartFill('\ue309'),
        knowledge('\ue30a'),
        knowledgeFill('\ue30b'),
        news('\ue30c'),
        newsFill('\ue30d'),
        profileSaby('\ue30e'),
        profileSabyFill('\ue30f'),
        sabyDisk('\ue310'),
        sabyDiskFill('\ue311'),
        setting('\ue312'),
        settingFill('\ue313'),
        staff('\ue314'),
        staffFill('\ue315'),
        transport('\ue316'),
        wages('\ue317'),
        wagesFill('\ue318'),
        answers('\ue319'),
        ashop('\ue31a'),
        ashopFill('\ue31b'),
        bonus('\ue31c'),
        bonusFill('\ue31d'),
        company('\ue31e'),
        companyFill('\ue31f'),
        salon('\ue320'),
        salonFill('\ue321'),
        sbisBird('\ue322'),
        sbisBirdFill('\ue323'),
        vacancy('\ue324'),
        vacancyFill('\ue325');

        override val symbol: String
            get() = character.toString()

        // Every constant delegates to the same shared font, so all icons get one typeface.
        @AnyThread
        override fun getTypeface(context: Context): Typeface = font.getTypeface(context)
    }
}
