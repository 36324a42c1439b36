/*
 * Carries one indicator's value, plan, comment and unit styles as a Parcelable for passing to its
 * details screen.
 */
package ru.gardetra.sbis.person_decl.motivation.ui

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

/**
 * Данные показателя для экрана подробностей показателя.
 */
@Parcelize
data class KpiDetailsData(
    val label: String,
    val value: String,
    val markId: Long,
    val accuracy: Int,
    val plan: String,
    val comment: String,
    val percentage: Int,
    val color: Int,
    @StyleRes val planUnitAppearanceStyleRes: Int,
    @StyleRes val valueUnitAppearanceStyleRes: Int,
    val isMoney: Boolean
) : Parcelable {

    /**
     * EMPTY sets every string to empty, every number including both style resources to 0, and
     * isMoney to false.
     */
    companion object {

        /** Пустые данные. */
        val EMPTY = KpiDetailsData("", "", 0, 0, "", "", 0, 0, 0, 0, false)
    }
}
