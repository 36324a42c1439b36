package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Расход по маршруту.
 */
@Keep
@Parcelize
data class ExpenseInfoDto(
        /**
         * UUID расхода.
         */
        var expenseUuid: UUID,

        /**
         * ID расхода.
         */
        var expenseId: Long = 0,

        /**
         * Краткое описание пути до места проведения командировки.
         */
        var reglTitle: String = "",

        /**
         * Тип операции.
         */
        var type: ExpenseTypeDto = ExpenseTypeDto.EXPENSE,

        /**
         * Ссылочная запись расхода по маршруту.
         */
        var expenditures: String = "",

        /**
         * Объект документа.
         */
        var expenseItem: ExpenseItemDto? = null,

        /**
         * Сумма расхода.
         */
        var sum: BigDecimal = BigDecimal(0),

        /**
         * Файл с вложением расхода.
         */
        var attachment: String? = null,

        /**
         * Подтверждение расхода.
         */
        var expenseConfirmation: ExpenseConfirmationDto? = null,

        /**
         * Данные по документу.
         */
        var rpDocument: RpDocument? = null
) : Parcelable
