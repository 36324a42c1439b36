package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import java.util.Calendar

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Day
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

import timber.log.Timber

/**
 * Набор Intent-ов разрешённых к отправке отображающим [TimeQuantumHostFragment]-ом.
 *
 */
interface Intent : BaseIntent<IntentArgs> {

    /**
     * Событие "назад", по которому текущий экран закрывается.
     *
     */
    object NavigateBack : Intent {
        override fun handle(arg: IntentArgs) = arg.publish(Label.NavigateBack)
    }

    /**
     * Событие "назад", обрабатываемое с учётом наличия активных диалоговых окон.
     *
     */
    object HandleOnBackPressed : Intent {
        /**
         * Unlike NavigateBack, the router first gets a chance to handle the press, for example by
         * closing an open dialog.
         */
        override fun handle(arg: IntentArgs) = arg.publish(Label.HandleOnBackPressed)
    }
    /**
     * Намерение обработать выбранное значения в диалоге "Календарь".
     *
     * @property range спецификация выбранного диапазона.
     */
    class HandleSelectedDate(
        private val range: SbisPeriodPickerRange,
    ) : Intent {

        /**
         * Функция генерирует запасной период для календаря
         * и логирует ошибку.
         *
         * @param startDate спецификация времени начала с которой сгенерирована спецификация периода.
         * @return          сгенерированная запасная спецификация периода.
         */
        @Suppress("FunctionName")
        private fun createFallbackPeriod(startDate: Calendar): Period {
            // This is logged as an error because the picker returned a range that no period kind
            // matches. The screen still gets a day.
            Timber.e("Обнаружен произвольный период в выборе календаря временного кванта KPI!")
            // The end date is discarded. An unrecognized range from the 3rd to the 10th becomes
            // the single day of the 3rd.
            return Day(startDate.time)
        }

        override fun handle(arg: IntentArgs) {
            // A missing bound defaults to the current moment, so an open-ended range still goes
            // through recognition instead of failing.
            val startDate = range.start ?: Calendar.getInstance()
            val endDate = range.end ?: Calendar.getInstance()
            // Если диапазон не распознан как период, используется запасной день.
            val period = Period.recognize(startDate.time, endDate.time)
                ?: createFallbackPeriod(startDate)
            arg.publish(Label.UpdatePeriod(period))
        }

    }
}
