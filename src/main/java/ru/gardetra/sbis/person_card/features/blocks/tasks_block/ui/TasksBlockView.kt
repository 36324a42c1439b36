/*
 * Shows the tasks block of a person card from a TasksModel and sends taps on it as
 * BlockClickEvent. Each new model is compared with the one before, so only the changed parts of
 * the item binding are written again. The title, icon, counter, responsible text and visibility
 * each update on their own.
 */
package ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding

/**
 * View для блока Задачи.
 *
 * @property binding layout блока.
 */
internal class TasksBlockView(private val binding: EmployeeCommonFeatureItemBinding) : BaseMviView<TasksModel, BlockClickEvent>() {

    init {
        binding.root.run {
            // The block stays hidden until a rendered model's isVisible flag changes its
            // visibility.
            visibility = View.GONE
            // A tap anywhere on the row sends the same singleton event.
            setOnClickListener{ dispatch(BlockClickEvent) }
        }
    }

    override val renderer: ViewRenderer<TasksModel> = diff {
        diff(get = TasksModel::title, set = { binding.employeeCommonFeatureItemTitle.setText(it) })
        diff(get = TasksModel::typeIcon, set = binding.employeeCommonFeatureItemIcon::setSabyIcon)
        // Счётчик перерисовывается только при изменении количества непрочитанных или всех задач
        diff(
            get = { it },
            compare = { new, old -> new.unreadCount == old.unreadCount && new.allCount == old.allCount },
            set = { model ->
                binding.employeeCommonFeatureItemCounter.run {
                    accentedCounter = model.unreadCount.toInt()
                    unaccentedCounter = model.allCount.toInt()
                    // The counter is hidden only when both hasUnreadTasks and hasAllTasks are
                    // false.
                    visibility = if (model.hasUnreadTasks || model.hasAllTasks) View.VISIBLE else View.GONE
                }
            }
        )
        // An empty responsible string hides the secondary icon. A non-empty one shows it.
        diff(get = TasksModel::responsible, set = { responsible ->
            binding.employeeCommonFeatureItemSecondaryText.setText(responsible)
            binding.employeeCommonFeatureItemSecondaryIcon.visibility = if (responsible.isNotEmpty()) View.VISIBLE else View.GONE
        })
        // The root's visibility follows isVisible and replaces the GONE set in init.
        diff(get = TasksModel::isVisible, set = binding.root::visibleOrGone)
    }

    /**
     * Фабрика для создания TasksBlockView.
     */
    internal interface Factory : (PersonCardBlocksViewBinding) -> TasksBlockView
}
