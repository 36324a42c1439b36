package ru.gardetra.sbis.motivation_screens.features.month_pager_container.contract

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.Date

/** Фабрика для создания фрагмента для пагинации по месяцам. */
interface MonthContentFragmentFactory : Parcelable {

    /** Создает фрагмент для указанного [month]. */
    fun create(month: Date): Fragment
}
