package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Кейс получения списка отпуска в разрезе года
 */
internal interface GetVacationPeriodsUseCase {

    /**
     * @param personUuid Uuid сотрудника, для которого необходимо получить список дат отпуска в разрезе года
     * @param chainId идентификатор цепочки документа, для которого доступно редактирование
     * @param year Дата
     *
     * @return Список с датами периодов(интервалов) отпуска , включая даты переносов,для создания заявки
     */
    operator fun invoke(personUuid: UUID, chainId: Long?, year: Date): Flow<VacationPreviewResult>
}
