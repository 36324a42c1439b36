package ru.gardetra.sbis.motivation_decl.features.salary

import android.os.Parcelable
import java.util.Date

/**
 * Результат действия в списке зарплаты, который список возвращает родителю.
 */
interface SalaryListSelectionResult : Parcelable {

    /**
     * Фабрика результатов, её задаёт родитель списка.
     */
    interface Factory : Parcelable {

        /** Открыть диалог досрочного аванса. */
        fun getResultForClickOnWantAdvance(): SalaryListSelectionResult

        /** Открыть диалог отмены досрочного аванса. */
        fun getResultForClickOnCancelAdvance(): SalaryListSelectionResult

        /** Открыть расчётный лист за месяц [month]. */
        fun getResultForClickOnMonth(month: Date): SalaryListSelectionResult

        /** Открыть выплаты. */
        fun getResultForClickOnPayouts(): SalaryListSelectionResult

        /** Открыть диалог с пояснением. */
        fun getResultForClickOnInfoButton(message: String, detailMessage: String): SalaryListSelectionResult
    }
}
