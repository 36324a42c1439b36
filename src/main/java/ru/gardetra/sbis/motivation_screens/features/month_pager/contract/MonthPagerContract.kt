package ru.gardetra.sbis.motivation_screens.features.month_pager.contract

import androidx.fragment.app.Fragment

/** Внешний интерфейс пейджера месяцев. */
interface MonthPagerContract {
    /** Ссылка на фрагмент, отображающий текущий месяц. */
    val currentMonthFragment: Fragment?
}
