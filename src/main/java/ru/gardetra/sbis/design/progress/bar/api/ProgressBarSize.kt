/*
 * Derives each bar thickness from the X3S inline height, S as an eighth and M as a quarter, in
 * float and integer pixels; the enum is parcelable so a size can be saved in a Bundle.
 */
package ru.gardetra.sbis.design.progress.bar.api

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Размеры планки прогресса.
 *
 * @property S Компактная.
 * @property M Стандартная.
 *
 * @see SabyProgressBarApi.size
 */
@Parcelize
enum class ProgressBarSize : SbisDimen, Parcelable {

    /** Компактная планка прогресса. */
    S {
        override fun getDimen(context: Context): Float = InlineHeight.X3S.getDimen(context) / 8F

        // Integer division truncates: an X3S of 20 px gives 2 here but 2.5 from getDimen.
        override fun getDimenPx(context: Context): Int = InlineHeight.X3S.getDimenPx(context) / 8
    },

    /** Стандартная планка прогресса. */
    M {
        override fun getDimen(context: Context): Float = InlineHeight.X3S.getDimen(context) / 4F

        // Also truncates, so M is not always exactly twice S.
        override fun getDimenPx(context: Context): Int = InlineHeight.X3S.getDimenPx(context) / 4
    };

}
