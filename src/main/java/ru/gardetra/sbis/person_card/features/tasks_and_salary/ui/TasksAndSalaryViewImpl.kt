/*
 * Renders the tasks and salary block of a person card from an MVI model. Each item is inflated
 * from its stub only when the configuration enables it. The diff renderer binds model fields to
 * the item views and turns clicks into dispatched events. render runs that renderer through
 * super.render, then uses the same model to set the visibility of inner values, the item separator
 * and the whole block. Items disabled in the configuration are never inflated or touched.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.moneyview.trim
import ru.gardetra.sbis.employee_common.utils.formatMoney
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardTasksAndSalaryViewBinding
import ru.gardetra.sbis.person_card.databinding.PersonCardTasksAndSalaryViewItemBinding
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration

/**
 * The configuration flags are read when the renderer is built and again on every render, so they
 * fix which items ever exist.
 */
internal class TasksAndSalaryViewImpl(
    view: TasksAndSalaryCustomView,
    private val configuration: TasksAndSalaryConfiguration
) : BaseMviView<TasksAndSalaryView.Model, TasksAndSalaryView.Event>(), TasksAndSalaryView {

    /**
     * Биндинг вьюхи для работы с кастомной отрисовкой блока задач и зп.
     */
    private val binding = PersonCardTasksAndSalaryViewBinding.bind(view)

    /**
     * Ленивый биндинг со вью итема задач, раздувается из стаба при первом обращении.
     */
    private val tasksBinding by lazy { 
        PersonCardTasksAndSalaryViewItemBinding.bind(binding.personCardTasksAndSalaryViewItemTasksStub.inflate()) 
    }

    /**
     * Ленивый биндинг со вью итема зп, раздувается из стаба при первом обращении.
     */
    private val salaryBinding by lazy { 
        PersonCardTasksAndSalaryViewItemBinding.bind(binding.personCardTasksAndSalaryViewItemSalaryStub.inflate()) 
    }

    override val renderer: ViewRenderer<TasksAndSalaryView.Model> = 
        diff {
            // This block runs once, while the renderer is built. It attaches the click listener
            // and starts the item hidden until the isVisible diff shows it.
            if (configuration.needShowTasks) {
                // Reading the lazy property inflates the stub here, and the local name shadows the
                // outer block binding inside this branch.
                val binding = tasksBinding
                tasksBinding.root.let {
                    it.setOnClickListener { dispatch(TasksAndSalaryView.Event.TasksClick) }
                    it.visibility = View.GONE
                }
                // Биндим все значения - связываем значения из модели с конкретными значениями вью.
                diff(get = { it.tasksModel.title }, set = binding.personCardTasksAndSalaryTitle::setText)
                diff(get = { it.tasksModel.typeIcon }, set = binding.personCardTasksAndSalaryTypeIcon::setText)
                // The counts are integers shown as text; render decides later whether they appear
                // at all.
                diff(get = { it.tasksModel.unreadCount }, set = { value -> binding.personCardTasksAndSalaryValueFirst.text = value.toString() })
                diff(get = { it.tasksModel.allCount }, set = { value -> binding.personCardTasksAndSalaryValueSecond.text = value.toString() })
                diff(get = { it.tasksModel.responsible }, set = { value -> binding.personCardTasksAndSalaryDescriptionSecond.text = value })
                diff(get = { it.tasksModel.isVisible }, set = { value -> binding.root.visibleOrGone(value) })
            }
            if (configuration.needShowSalary) {
                // Same pattern as tasks: inflate the stub, attach the item click and start the
                // item hidden.
                val binding = salaryBinding
                salaryBinding.root.let {
                    it.setOnClickListener { dispatch(TasksAndSalaryView.Event.SalaryClick) }
                    it.visibility = View.GONE
                }
                // The average salary view has its own click, dispatched separately from the click
                // on the whole item.
                salaryBinding.personCardTasksAndSalaryAverageSalary.setOnClickListener {
                    dispatch(TasksAndSalaryView.Event.ChangeAverageSalaryClick)
                }

                // Биндим все значения - связываем значения из модели с конкретными значениями вью.
                diff(get = { it.salaryModel.title }, set = binding.personCardTasksAndSalaryTitle::setText)
                diff(get = { it.salaryModel.typeIcon }, set = binding.personCardTasksAndSalaryTypeIcon::setText)
                diff(get = { it.salaryModel.isVisible }, set = { value -> binding.root.visibleOrGone(value) })
                // The average salary view shows the short text of the selected period as its
                // label.
                diff(get = { it.salaryModel.averagePeriod }, set = { value -> binding.personCardTasksAndSalaryAverageSalary.setText(value.shortText) })
                // trim splits the value into an amount and a currency. A zero amount hides the
                // average salary view; any other amount is formatted into the first value with the
                // currency name read from string resources.
                diff(get = { it.salaryModel.averageSalary }, set = { value ->
                    val (amount, currencyCode) = value.trim()
                    if (amount == 0) {
                        binding.personCardTasksAndSalaryAverageSalary.visibility = View.GONE
                    } else {
                        binding.personCardTasksAndSalaryAverageSalary.visibility = View.VISIBLE
                        binding.personCardTasksAndSalaryValueFirst.text = formatMoney(
                            amount,
                            currencyCode.humanName.run(binding.root.resources::getString)
                        )
                    }
                })
            }
        }

    override fun render(model: TasksAndSalaryView.Model) {
        // super.render applies the diff renderer first, so texts and item visibility are current
        // before the adjustments below.
        super.render(model)

        // Each flag becomes true only for an item that is both enabled in the configuration and
        // visible in the model.
        var (isTasksVisible, isSalaryVisible) = listOf(false, false)
        if (configuration.needShowTasks && model.tasksModel.isVisible) {
            val tasks = model.tasksModel
            tasksBinding.run {
                personCardTasksAndSalaryValueFirst.visibleOrGone(tasks.hasUnreadTasks)
                // The separator between the two counts appears only when both unread and total
                // tasks are present.
                personCardTasksAndSalarySeparator.visibleOrGone(tasks.hasUnreadTasks && tasks.hasAllTasks)
                personCardTasksAndSalaryValueSecond.visibleOrGone(tasks.hasAllTasks)
                personCardTasksAndSalaryDescriptionIconSecond.visibleOrGone(tasks.responsible.isNotEmpty())
            }
            isTasksVisible = true
        }
        if (configuration.needShowSalary && model.salaryModel.isVisible) {
            val salary = model.salaryModel
            salaryBinding.run {
                // Without an average salary, both the first value and the average period view are
                // hidden, overriding what the averageSalary diff set.
                personCardTasksAndSalaryValueFirst.visibleOrGone(salary.hasAverageSalary)
                personCardTasksAndSalaryAverageSalary.visibleOrGone(salary.hasAverageSalary)
            }
            isSalaryVisible = true
        }
        // Example: tasks visible and salary hidden gives no separator but a visible block, and
        // both hidden hides the whole block.
        binding.personCardTasksAndSalaryViewItemsSeparator.isVisible = isTasksVisible && isSalaryVisible
        binding.root.isVisible = isTasksVisible || isSalaryVisible

    }
}
