package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

/**
 * События view редактора сроков.
 */
internal sealed class TermSelectionEvent {
    /**
     * Сигнал о том, что пользователь нажал на кнопку "Применить".
     */
    object ApplyClicked : TermSelectionEvent()

    /**
     * Сигнал о том, что пользователь нажал на кнопку формирования вех.
     */
    object MilestoneClicked : TermSelectionEvent()

    /**
     * Сигнал о том, что пользователь нажал на поле выбора приоритета.
     */
    object PriorityClicked : TermSelectionEvent()

    /**
     * Сигнал о том, что пользователь изменил выбранное значение срока.
     *
     * @param value новое значение срока.
     */
    class TermValueChanged(val value: Calendar?) : TermSelectionEvent()
}
