package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.CreateVacationResult
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Sealed, so a `when` over these events can be exhaustive without an else branch, and adding a
 * subclass makes every such `when` fail to compile until it handles the new case. Objects are
 * single instances. Data classes compare by value, but AddSuccess, Failure and PeriodChanged are
 * plain classes, so two of them with equal payloads are still unequal. The payloads of ClickSave,
 * ChainIdChanged, NeedSign and Failure may be null. PeriodChanged does not check the order of its
 * two dates.
 */
sealed class PlanVacationViewEvent {

    /** Нажатие на кнопку сохранения */
    data class ClickSave(val event: EventDto?): PlanVacationViewEvent()

    /** Нажатие на кнопку отмены */
    object Cancel : PlanVacationViewEvent()

    /** Получен CreateVacationResult после создания отпуска */
    class AddSuccess(val createVacationResult: CreateVacationResult) : PlanVacationViewEvent()

    /** Положительный ответ сервера на проверку периода */
    data class ReviewSuccess(val vacationPeriod: VacationPreviewResult) : PlanVacationViewEvent()

    /** Отрицательный ответ сервера на проверку периода */
    data class ReviewFailure(val error: Throwable) : PlanVacationViewEvent()

    /** Нажатие на кнопку удаления */
    object ClickDelete : PlanVacationViewEvent()

    /** Изменение идентификатора цепочки */
    data class ChainIdChanged(val changed: Boolean, val chainId: Long?): PlanVacationViewEvent()

    /** Результат чтения отпуска */
    data class ReadVacation(val optionIconVisibility: Boolean): PlanVacationViewEvent()

    /** Старт загрузки */
    object Started : PlanVacationViewEvent()

    /** Данные успешно загружены */
    object Success : PlanVacationViewEvent()

    /** Не удалось загрузить данные */
    class Failure(val e: Throwable?): PlanVacationViewEvent()

    /** Изменение временного периода */
    class PeriodChanged(val period: Pair<LocalDate, LocalDate>) : PlanVacationViewEvent()

    /** Получен CreateVSChangeResult */
    data class CreatePSVSuccess(val result: CreateVSChangeResult) : PlanVacationViewEvent()

    /** Требуется подпись документа */
    data class NeedSign(val docId: Long?) : PlanVacationViewEvent()

    /** Отпуск успешно оформлен */
    data class TakeVacationSuccess(val informUser: Boolean) : PlanVacationViewEvent()

    /** Подтверждение удаления за указанный год */
    data class ApproveDelete(val year: Int) : PlanVacationViewEvent()

    /** Подтверждение графика за указанный год */
    data class ApproveSchedule(val year: Int) : PlanVacationViewEvent()

    /** Изменение описания */
    object DescChanged : PlanVacationViewEvent()

    /** Обработка нажатия на кнопку изменения */
    object ClickChange : PlanVacationViewEvent()

    /** Обработка нажатия на кнопку "Вернуть" */
    object ClickRevert : PlanVacationViewEvent()

    /** Обработка нажатия на кнопку "Да" */
    object ClickYes : PlanVacationViewEvent()

    /** Обработка нажатия на кнопку "Нет" */
    object ClickNo : PlanVacationViewEvent()

}
