package ru.gardetra.sbis.calendar.events.vacation.view.intersection

import androidx.annotation.MainThread
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto

/**
 * Компонент показа сотрудников, которые находятся в отпуске в тоже время.
 *
 */
interface VacationIntersection {

    /**
     * Загрузить их
     *
     * @param userUuid [UUID]
     * @param startDate [Date] начало периода
     * @param endDate [Date] конец периода
     * @param docUuid [UUID] учитываемый document
     */
    fun request(
        userUuid: UUID,
        startDate: Date?,
        endDate: Date?,
        docUuid: UUID? = null,
    )

    /**
     * Предоставить scope для загрузки данных
     */
    fun setup(scope: CoroutineScope)

    /**
     * Показать
     */
    @MainThread
    fun preview(preview: VacationPreview?)

    /**
     * Получить данные об сотрудниках
     */
    fun intersection(intersection: VacationIntersectionsDto?)

    /**
     * Очистить всё
     */
    @MainThread
    fun clear()

}
