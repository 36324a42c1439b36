/*
 * Connects the term selection screen's widgets to the MVI view. User input and button clicks
 * become TermSelectionEvent dispatches, and the diff renderer writes TermSelectionModel fields
 * back into the widgets. Whether the milestone and priority controls are visible is decided once
 * in init from the constructor flags, while the renderer touches a widget only when its model
 * field differs from the previously rendered one.
 */
package ru.gardetra.sbis.tasks.card.term.ui

import android.graphics.Paint
import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.Locale

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.databinding.TasksCardFragmentTermSelectionBinding
import ru.gardetra.sbis.tasks.card.term.TermSelectionEvent
import ru.gardetra.sbis.tasks.card.term.TermSelectionModel

/**
 * Реализация вью выбора срока.
 *
 * @param binding Весь биндинг экрана.
 * @param areMilestonesSelectable Возможность выбора этапа.
 * @param arePrioritiesSelectable Возможность выбора приоритета.
 */
internal class TermSelectionViewImpl(
    private val binding: TasksCardFragmentTermSelectionBinding,
    private val areMilestonesSelectable: Boolean,
    private val arePrioritiesSelectable: Boolean
) : BaseMviView<TermSelectionModel, TermSelectionEvent>() {

    /**
     * Assigned in init; each inner diff block compares its field with the last rendered value and
     * runs its set lambda only on a change.
     */
    override val renderer: ViewRenderer<TermSelectionModel>

    init {
        // Установка слушателя на выбор срока
        binding.tasksCardTermSelectionInput.onValueChanged = { _, _ ->
            dispatch(TermSelectionEvent.TermValueChanged(binding.tasksCardTermSelectionInput.getDate()))
        }

        // Установка видимости для кнопок:
        // - Установить видимость для разделителя,
        // - Установить видимость для кнопки выбора приоритета,
        // - Установить видимость для кнопки выбора этапа
        val milestoneButtonVisibility = if (areMilestonesSelectable) View.VISIBLE else View.GONE
        val priorityButtonVisibility = if (arePrioritiesSelectable) View.VISIBLE else View.GONE

        // The separator follows the milestone flag rather than the priority flag, so it disappears
        // together with the milestone button; GONE removes both from the layout instead of leaving
        // an empty gap.
        binding.tasksCardTermSelectionOr.setVisibility(milestoneButtonVisibility)
        binding.tasksCardTermSelectionPriority.setVisibility(priorityButtonVisibility)

        // Установить видимость для кнопки вызова пикера этапов
        binding.tasksCardTermSelectionMilestone.run {
            // OR-ing in UNDERLINE_TEXT_FLAG keeps any paint flags already set and only adds
            // underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Lowercasing with Locale.ROOT makes the result independent of the device's
            // locale-specific case rules.
            text = context.getString(R.string.tasks_card_milestone_empty).lowercase(Locale.ROOT)
            setVisibility(milestoneButtonVisibility)

            setOnClickListener { dispatch(TermSelectionEvent.MilestoneClicked) }
        }

        // Установка слушателя на кнопку применить
        binding.tasksCardTermSelectionApply.setOnClickListener {
            dispatch(TermSelectionEvent.ApplyClicked)
        }

        // Установка слушателя на вызов пикера приоритета
        binding.tasksCardTermSelectionPriority.setOnClickListener {
            dispatch(TermSelectionEvent.PriorityClicked)
        }

        // Привязка данных модели к элементам экрана и отрисовка только изменившихся значений
        renderer = diff {
            // A null term never clears the input, and a term equal to the date already shown is
            // not written again, so a value the user just entered is left untouched.
            diff(get = TermSelectionModel::term, set = { term ->
                if (term != null && term != binding.tasksCardTermSelectionInput.getDate()) {
                    binding.tasksCardTermSelectionInput.updateValue(term)
                }
            })
            // INVISIBLE rather than GONE keeps the apply button's space in the layout, so
            // surrounding views do not shift when availability toggles.
            diff(get = TermSelectionModel::applyAvailability, set = { applyAvailability ->
                binding.tasksCardTermSelectionApply.setVisibility(
                    if (applyAvailability) View.VISIBLE else View.INVISIBLE
                )
            })
            diff(get = TermSelectionModel::hasTermValidationError, set = { hasError ->
                binding.tasksCardTermSelectionInput.validationStatus = if (hasError) {
                    // Both statuses carry an empty message, so a validation error changes only the
                    // input's status and shows no explanatory text.
                    ValidationStatus.Error("")
                } else {
                    ValidationStatus.Default("")
                }
            })
            diff(get = TermSelectionModel::priority, set = { priority ->
                binding.tasksCardTermSelectionPriority.run {
                    // With a priority set, the button shows the styled priority in the default
                    // text color. With null it falls back to the generic priority label in the
                    // label color, which makes the unset state look like a placeholder.
                    if (priority != null) {
                        setTextColor(TextColor.DEFAULT.getValue(context))
                        text = DocPriorityVMFactory.createStyledPriority(context, priority, true)
                    } else {
                        setText(ru.gardetra.sbis.edo.doc.priority.R.string.edodocpriority_priority)
                        setTextColor(TextColor.LABEL.getValue(context))
                    }
                }
            })
        }
    }
}
