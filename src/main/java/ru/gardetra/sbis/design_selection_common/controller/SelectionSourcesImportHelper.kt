package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase

/**
 * Помощник импорта источников элементов выбора для сценария [useCase].
 */
class SelectionSourcesImportHelper(val useCase: SelectionUseCase)
