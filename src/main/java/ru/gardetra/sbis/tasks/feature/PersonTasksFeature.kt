package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонентное API задач.
 */
interface PersonTasksFeature : Feature {

    /**
     * Создание нового фрагмента списка задач сотрудника.
     *
     * @param args Аргументы с обязательными данными для работы.
     * @return новый экземпляр фрагмента.
     */
    fun createFragment(args: FragmentArgs): Fragment

    /**
     * Получение счётчиков задач сотрудника.
     */
    suspend fun getTasksCountersInfo(personId: UUID): TasksCountersInfo?

    @Parcelize
    class FragmentArgs(
        val personId: UUID,
        val details: String,
        val photoUrl: String?,
        val initials: String
    ) : Parcelable

    /**
     * Unlike FragmentArgs, this is not Parcelable, so it is only passed in memory as the possibly
     * null result of getTasksCountersInfo.
     */
    class TasksCountersInfo(
        val unread: Int,
        val total: Int,
        val responsible: String
    )

    /**
     * The request and result keys are separate strings, and both sides must use these same
     * constants.
     */
    companion object {
        /**
         * Ключ запроса задач сотрудника.
         */
        const val REQUEST = "REQUEST_PERSON_TASKS"

        /**
         * Ключ результата задач сотрудника.
         */
        const val RESULT = "RESULT_PERSON_TASKS"
    }

}
