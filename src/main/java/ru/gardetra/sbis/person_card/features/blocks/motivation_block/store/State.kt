/*
 * Holds the motivation block's store state, which is parcelable and has defaults for an empty
 * block. It maps itself to the UI Model, converting the period enum and turning availability flags
 * into visibility flags.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.Model
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Parcelable so the state can be saved and restored; the defaults give the YEAR period, zero
 * salary and every section hidden.
 */
@Parcelize
internal data class State(
    val typeIcon: SabyFontIcon = SabyIcon.Icon.mixPayment,

    @StringRes
    val title: Int = R.string.person_card_salary_title,

    val averagePeriod: SalaryPeriod = SalaryPeriod.YEAR,

    val averageSalary: Long = 0L,

    val salaryIsAvailable: Boolean = false,

    val kpiIsAvailable: Boolean = false,

    val ratingsIsAvailable: Boolean = false
) : Parcelable {

    /**
     * Each SalaryPeriod constant is matched by name except CURRENT, which becomes DEFAULT;
     * HALF_YEAR stays HALF_YEAR.
     */
    private fun SalaryPeriod.convert(): MotivationSalaryPeriod =
        when (this) {
            SalaryPeriod.YEAR -> MotivationSalaryPeriod.YEAR
            SalaryPeriod.HALF_YEAR -> MotivationSalaryPeriod.HALF_YEAR
            SalaryPeriod.CURRENT -> MotivationSalaryPeriod.DEFAULT
        }

    fun toModel() = Model(
        typeIcon = typeIcon,
        title = title,
        averagePeriod = averagePeriod.convert(),
        averageSalary = averageSalary,
        salaryIsVisible = salaryIsAvailable,
        kpiIsVisible = kpiIsAvailable,
        ratingsIsVisible = ratingsIsAvailable
    )
}
