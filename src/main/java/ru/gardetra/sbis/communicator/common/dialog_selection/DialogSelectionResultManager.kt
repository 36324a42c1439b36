package ru.gardetra.sbis.communicator.common.dialog_selection

import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager

/**
 * Менеджер результата выбора диалога.
 */
class DialogSelectionResultManager : MultiSelectionResultManager<DialogSelectionResult>
