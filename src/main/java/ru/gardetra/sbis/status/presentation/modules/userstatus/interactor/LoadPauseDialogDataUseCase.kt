package ru.gardetra.sbis.status.presentation.modules.userstatus.interactor

import ru.gardetra.sbis.status.data.model.BreakRuleData

/**
 * Интерфейс получения данных для отображения в диалоге
 * регистрируемых пауз оператора
 *
 */
internal interface LoadPauseDialogDataUseCase {

    /**
     * Заполнение диалога данными о паузах оператора
     *
     */
    suspend operator fun invoke(): List<BreakRuleData>
}
