/*
 * Holds the fragment's view binding for an MVI view that takes `ExecutorsSelectionModel` and emits
 * `ExecutorsSelectionEvent`; this class declares no rendering or event code of its own.
 */
package ru.gardetra.sbis.tasks.card.executors.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.tasks.card.databinding.TasksCardExecutorsSelectionFragmentBinding
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionEvent
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionModel

internal class ExecutorsSelectionViewImpl(
    val binding: TasksCardExecutorsSelectionFragmentBinding,
) : BaseMviView<ExecutorsSelectionModel, ExecutorsSelectionEvent>()
