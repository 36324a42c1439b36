package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.RulesCheckSkipper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.personal_documents_common.utils.Result

/**
 * Общий интерфейс для редактирования моделей отпуска.
 *
 */
interface VacationEditor<T : AbstractVacation> : BaseVacationEditor,
    PeriodVacationEditor,
    RulesCheckSkipper {

    /**
     * Проверить, что необходимо принудительное пересчитывание отпуска,
     * т.е. в периоде отпуска выбрана только первая дата.
     *
     * @param vacation - текущая модель отпуска
     */
    fun needForceCalculate(vacation: T): Boolean

    /** @SelfDocumented */
    fun hasWorkingPeriods(): Boolean

    /** @SelfDocumented */
    fun getWorkingDaysPeriods(): List<Period>?

    /** Разрешено ли обновление периодов окон. */
    fun canUpdateWorkingDaysPeriods(): Boolean

    /** Проверить, отличается ли модель отпуска от редактируемых данных. */
    fun hasChanges(vacation: T): Boolean

    /** Обновить редактируемые данные из модели отпуска. */
    fun update(vacation: T)

    /**
     * Получить [T] для отображения результата редактирования.
     *
     * @param originalDocument - оригинальная модель документа.
     */
    fun getResultDocument(originalDocument: T): Result<T>
}
