package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum

/**
 * Отпуск
 */
data class CareInv(
        override val commonInfo: CommonInfo,

        val anotherParent: String?,

        /** Сумма произведения */
        val sum: Sum?,

        /**
         * Флаг "в этом году" ухода за ребёнком до 3-х лет.
         *
         * null - если выдать или забрать отпуск нельзя и флаг лишний
         */
        val useYearDays: Boolean? = null,

        /**
         * Флаг выдачи/отзыва календарных дней по ходатайству работника
         */
        val useYearDaysByHandle: Boolean = false


) : AbstractVacation()
