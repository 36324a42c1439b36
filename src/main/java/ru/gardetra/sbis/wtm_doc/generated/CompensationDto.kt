package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

/**
 * Вспомогательная сущность для сбора данных для отправки компенсации на сервер.
 * Из вспомогательной сущности формируется несколько документов компенсации для отдельного сотрудника.
 */
@Keep
@Parcelize
data class CompensationDto(
        /** UUID сотрудника. */
        var personUuid: UUID,

        /** Идентификатор цепочки документов (chainId). */
        var chainId: Long = 0L,

        /** Идентификатор плана документа. */
        var compensationId: Long? = null,

        /** Идентификатор факта документа (factDocId). */
        var factDocId: Long? = null,

        /** Дата начала действия компенсации. */
        var startDate: LocalDate,

        /** Продолжительность действия компенсации. */
        var daysCnt: Float = 0.0f,

        /** Выбранные виды компенсации. */
        var chosenCompensationTypes: ArrayList<CompensationTypeDto> = arrayListOf(),

        /** Выбраны все виды компенсации? */
        var allTypesSelected: Boolean = false,

        /** Статус компенсации. */
        var status: CompensationStatus = CompensationStatus.PLAN,

        /** Описание типа компенсации. */
        var compDescription: String? = null
) : Parcelable
