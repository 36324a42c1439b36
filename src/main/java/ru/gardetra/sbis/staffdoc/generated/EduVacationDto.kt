package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 *
 * @description Параметры отпуска для обучения
 */
@Keep
data class EduVacationDto(

        /**
         * &quot;Выплата заработной платы в отпуске для обучения&quot; - оплачиваемый или не оплачиваемый отпуск
         * @description &quot;Выплата заработной платы в отпуске для обучения&quot; - оплачиваемый или не оплачиваемый отпуск
         */
        var isPaid: PaidOrNotDto = PaidOrNotDto(),

        /**
         * &quot;Страховые взносы не выплачивались&quot; - оплачиваемый или не оплачиваемый отпуск
         */
        var isPaidList: ArrayList<PaidOrNotDto> = arrayListOf(),

        /**
         * Сумма на сколько дней планируется отпуск
         * @description Сумма на сколько дней планируется отпуск
         */
        var sum: SumWithSign? = null
)
