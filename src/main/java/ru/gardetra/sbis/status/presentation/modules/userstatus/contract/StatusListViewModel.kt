package ru.gardetra.sbis.status.presentation.modules.userstatus.contract

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.person_decl.status.model.Status
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem

/**
 * Скоуп View-моделей для фичи смены статуса
 *
 * Состоит из:
 * * данных о списке статусов
 * * информации и ошибки об изменении списка статусов
 * * вызова методов где это уместно
 */
interface StatusListViewModel {

    /**
     * Информация о необходимости тех-поддержки.
     * Используется в изменении статуса
     */
    fun getInformation(): LiveData<String?>

    /**
     * Ошибка
     */
    fun getErrorMessage(): LiveData<Pair<String, String>>

    /**
     * Событие показа диалога правил перерывов
     */
    fun getBreakRulesDialog(): LiveData<Unit>

    /**
     * Состояние ViewModel
     */
    fun getDataState(): LiveData<State>

    /**
     * Данные о списке статусов
     */
    fun getData(): LiveData<List<IStatusListItem>>

    /**
     * Получение текущего статуса для удаления или редактирования
     */
    fun getSelectedStatus(): LiveData<Status>

    /**
     * Идентификатор статуса, который требуется раскрыть (свернуть)
     * при отображении списка
     */
    fun getOpenedStatusId(): LiveData<Long>

    /**
     * Установить текущий статус.
     *
     * @param status новый статус
     */
    fun trySelectStatus(status: Status)

    /**
     * Установить статус, выбранный в диалоге правил перерывов
     */
    fun selectStatusFromBreakRulesDialog()

    /**
     * Обновить данные списка статусов
     */
    fun refresh()

    /**
     * Выбрать статус для удаления или редактирования.
     *
     * @param status выбранный статус
     */
    @MainThread
    fun selectForAction(status: Status)

    /**
     * Шаг 1: удаление выбранного статуса.
     */
    fun delete()

    /**
     * Шаг 2: редактирование выбранного статуса.
     */
    fun edit(statusId: Long, icon: IIcon, title: String, working: Boolean)

    /**
     * Добавить новый статус.
     *
     * @param title описание нового статуса
     */
    fun add(icon: IIcon, title: String, working: Boolean)

    /**
     * Очистить выбранный статус из кэша
     */
    @MainThread
    fun clearSelection()

    /**
     * Установить идентификатор раскрытого статуса
     *
     * Идентификатор статуса, который принудительно раскрывается
     * (то есть скрываются отображения кнопок редактирования
     * и удаления).
     *
     * @param statusId идентификатор статуса
     */
    @MainThread
    fun setOpenedStatusId(statusId: Long)

    /**
     * Сбрасывает идентификатор раскрытого статуса до стандартного значения
     */
    @MainThread
    fun clearOpenedStatusId()

}
