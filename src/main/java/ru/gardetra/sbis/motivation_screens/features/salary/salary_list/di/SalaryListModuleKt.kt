@file:JvmName("SalaryListModuleKt")

package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di

/** Квалификатор флага показа кнопки "Сведения о выплатах" в списке зп. */
const val ARG_SHOW_PAYOUTS_BUTTON: String = "ARG_SHOW_PAYOUTS_BUTTON"
