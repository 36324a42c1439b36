package ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

/**
 * Стор отображения зарплаты.
 */
internal interface SalaryStore : Store<SalaryStore.Intent, SalaryStore.State, SalaryStore.Label> {

    //region MVI models

    /**
     * Состояние [SalaryStore].
     *
     * @param typeIcon Иконка виджета.
     * @param title    Заголовок виджета.
     * @param averagePeriod Выбранный пользователем период для отображения средней зарплаты.
     * @param averageSalary Средняя зарплата.
     * @param isAvailable Флаг доступности раздела.
     */
    @Parcelize
    data class State(
        @StringRes val typeIcon: Int = R.string.design_mobile_icon_mix_payment,
        @StringRes val title: Int = ru.gardetra.sbis.person_card.R.string.person_card_host_tab_salary,
        val averagePeriod: SalaryPeriod = SalaryPeriod.YEAR,
        val averageSalary: Long = 0,
        val isAvailable: Boolean = false
    ) : Parcelable

    /**
     * Намерения [SalaryStore].
     */
    sealed interface Intent {

        /**
         * Клик на виджет с зарплатой.
         */
        object SalaryClick : Intent

        /**
         * Нажатие на блок со сменой средней зарплаты.
         */
        object ChangeAverageClick : Intent

        /**
         * Смена пользователем периода для средней зарплаты.
         */
        class ChangeAveragePeriod(val period: SalaryPeriod) : Intent
    }

    /**
     * Внешние события [SalaryStore].
     */
    sealed interface Label {

        /**
         * Клик на виджет с зарплатой.
         */
        object SalaryClick : Label

        /**
         * Нажатие на блок со сменой средней зарплаты.
         */
        class SalaryAverageClick(val currentPeriod: MotivationSalaryPeriodType) : Label
    }

    //endregion
}
