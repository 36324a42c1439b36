package ru.gardetra.sbis.person_card.features.blocks.tasks_block.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.TasksBlockListener
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksModel
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Хранилище состояния для блока "Задачи"
 */
interface TasksStore : Store<TasksStore.Intent, TasksStore.State, TasksStore.Label> {

    /**
     * Действия с блоком "Задачи"
     */
    sealed interface Intent {
        data object TasksClick : Intent
    }

    /**
     * Лейблы для хостового компонента
     */
    sealed interface Label {
        /**
         * Each label calls its own listener method, so the host dispatches labels without checking
         * their type.
         */
        fun handle(listener: TasksBlockListener)

        data object TasksClick : Label {
            override fun handle(listener: TasksBlockListener) = listener.onTasksClick()
        }
    }

    /**
     * Состояние блока "Задачи"
     *
     * @property typeIcon иконка типа задачи
     * @property title заголовок блока
     * @property responsible ответственный, если он есть
     * @property unreadCount число непрочитанных задач
     * @property allCount число всех задач
     * @property isAvailable признак доступности блока
     */
    @Parcelize
    data class State(
        val typeIcon: SabyFontIcon = SabyIcon.Icon.check,
        @StringRes val title: Int = R.string.person_card_tasks_title,
        val responsible: String = "",
        val unreadCount: Long = 0,
        val allCount: Long = 0,
        val isAvailable: Boolean = false
    ) : Parcelable {
        /**
         * With default values the model is unavailable, with zero counts and an empty responsible.
         */
        fun toModel(): TasksModel {
            // The block is shown only if it is available and has tasks. For example, isAvailable =
            // true with allCount = 0 gives an unavailable model.
            return TasksModel(
                typeIcon = typeIcon,
                title = title,
                responsible = responsible,
                unreadCount = unreadCount,
                allCount = allCount,
                isVisible = isAvailable && allCount > 0
            )
        }
    }
}
