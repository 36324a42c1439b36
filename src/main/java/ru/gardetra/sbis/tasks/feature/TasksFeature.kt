package ru.gardetra.sbis.tasks.feature

import android.content.Context
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Публичное API фичи "Задачи".
 */
interface TasksFeature : Feature {

    /**
     * Получить счётчики задач сотрудника и имя того, кому они переназначены.
     */
    fun getEmployeeTaskCounters(personUuid: UUID): Single<EmployeeTaskCounters>

    /**
     * Есть ли доступ к просмотру задач сотрудника.
     */
    fun isThereAccessToViewUserTasks(personUuid: UUID): Single<Boolean>

    /**
     * Создать карточку задачи для встраивания в чужой экран.
     *
     * @param onDeleteClick обработчик удаления; [DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE] - удаление недоступно.
     */
    @MainThread
    fun createTaskCardView(
        uuid: UUID,
        context: Context,
        onError: (Throwable) -> Unit,
        onTaskClick: (taskUuid: UUID) -> Unit,
        onPersonClick: (personUuid: UUID) -> Unit,
        onContractorClick: (contractorUuid: String) -> Unit,
        onDeleteClick: (uuid: UUID) -> Unit
    ): View

    /**
     * Создать фрагмент списка задач.
     *
     * @param uuid идентификатор сотрудника, задачи которого показываются.
     */
    fun createTasksListFragment(
        uuid: UUID? = null,
        mode: TasksListFragmentMode = TasksListFragmentMode.DEFAULT,
        action: TaskDeeplinkAction? = null
    ): Fragment

    /**
     * Счётчики задач сотрудника.
     *
     * @property values счётчики задач на сотруднике.
     * @property responsible имя того, кому переназначены задачи сотрудника, или пустая строка.
     */
    data class EmployeeTaskCounters(
        val values: TasksCounters,
        val responsible: String
    )

    companion object {
        /**
         * Обработчик удаления по умолчанию: карточка создаётся без действия удаления.
         */
        val DEFAULT_CREATE_TASK_CARD_VIEW_ON_DELETE: (UUID) -> Unit = { uuid ->
            throw NotImplementedError("onDeleteClick handler has not been set $uuid")
        }
    }
}
