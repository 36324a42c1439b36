package ru.gardetra.sbis.achievements.feature.document.domain.read

/**
 * Представление состояния сценария просмотра данных, полученных от контроллера.
 * Внутри сценария рассматриваются следующие значения:
 * - Режим просмотра данных;
 * - Режим редактирования [isEdit];
 * - Режим частичного редактирования [isPartialEdit];
 *
 * Состояние может быть произведено из состояния дочернего расширения контроллера
 * посредством `extractViewingState()`.
 * @param isEdit editing control value
 * @param isPartialEdit client editing control value
 */
internal class ViewingState(
    val isEdit: Boolean = false,
    val isPartialEdit: Boolean = false,
) {
    /**
     * Идентификация включения транзакции редактирования.
     */
    val editTransactionIsEnabled: Boolean get() = isEdit || isPartialEdit
}
