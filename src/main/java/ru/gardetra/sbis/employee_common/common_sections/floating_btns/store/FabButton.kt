/*
 * Describes one floating action button as an id plus a font icon, parcelable so it can be saved in
 * state.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.store

import android.os.Parcelable

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@Parcelize
@ExcludeFromCoverageGenerated
data class FabButton(
    @IdRes val id: Int,
    val icon: SabyFontIcon,
) : Parcelable
