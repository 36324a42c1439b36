package ru.gardetra.sbis.edo.passage.domain

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Класс, несущий в своем составе данные по запросам маршрута единичного пасажа.
 *
 * @see PassageInteractor.process
 */
sealed class PassageInteractorRequest {

    /**
     * Запрос на начало маршрута единичного пасажа.
     */
    object StartExecution : PassageInteractorRequest()

    /**
     * Запрос на продолжение маршрута пасажа после выбора целевых фаз.
     *
     * @param passage                   Экземпляр структуры "Пасаж".
     * @param certificate               Выбранный пользователем сертификат для продолжения маршрута пасажа.
     * @param comment                   Комментарий к пасажу.
     * @param executionData             Данные для выполнения части процесса пасажа.
     */
    class PassageSelected(
        val passage: Passage,
        val certificate: Certificate?,
        val comment: String,
        val executionData: PassageExecutionData?
    ) : PassageInteractorRequest()

    /**
     * Запрос на прерывание маршрута пасажа.
     *
     * @param comment Текст комментария, введённый пользователем.
     */
    class Cancel(val comment: String) : PassageInteractorRequest()
}
