package ru.gardetra.sbis.edo.wizard.decl.result

import kotlinx.parcelize.Parcelize

/**
 * Базовая реализация интерфейса [FinalStepResultData] для использования в качестве результата заключительного шага мастера.
 */
@Parcelize
class FinalStepResultDataImpl : FinalStepResultData
