package ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store

import android.os.Parcelable

import androidx.annotation.StringRes

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.R

/** Стор для отображения и управления фичей задач. */
internal interface TasksStore: Store<TasksStore.Intent, TasksStore.State, TasksStore.Label> {

    /**
     * The only intent; it changes no state and is forwarded as Label.TasksClick.
     */
    sealed interface Intent {
        /** Пользователь кликом нажал на задачи. */
        object TasksClick : Intent
    }

    /** Состояние стора задач. */
    @Parcelize
    data class State(
        /** Id иконки для кнопки по типу. */
        @StringRes val typeIcon: Int = R.string.design_mobile_icon_tasks_black,

        /** Заголовок кнопки по типу. */
        @StringRes val title: Int = ru.gardetra.sbis.person_card.R.string.person_card_host_tab_tasks,

        /** Ответственный за задачу. */
        val responsible: String = "",

        /** Количество непрочитанных задач. */
        val unreadCount: Long = 0,

        /** Количество всех задач. */
        val allCount: Long = 0,

        /** Доступность использования вкладки. */
        val isAvailable: Boolean = false
    ) : Parcelable

    /**
     * One-shot events for the host, published on every TasksClick intent whether or not
     * isAvailable is true.
     */
    sealed interface Label {
        /** Задачи нажаты. */
        object TasksClick: Label
    }
}
