package ru.gardetra.sbis.tasks.card.term

import android.os.Parcelable

import java.util.Calendar

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Аргументы старта редактора сроков.
 *
 * @property selectedTerm               Текущий выбранный срок.
 * @property areMilestonesSelectable    true, если вехи могут быть выбраны.
 * @property selectedPriority           Текущий выбранный приоритет документа.
 * @property prioritySelectionIds       Параметры входа в режим выбора приоритета документа.
 */
@Parcelize
data class TermSelectionArgs(
    val selectedTerm: Calendar?,
    val areMilestonesSelectable: Boolean,
    val selectedPriority: DocPriorityVM?,
    val prioritySelectionIds: DocumentIds?
) : Parcelable
