package ru.gardetra.sbis.employee_common.common_sections.violation.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Сообщение обновления состояния [State] [ViolationStore] загруженными данными.
 *
 * @property haveRight              Признак наличия права на просмотр счетчиков.
 * @property totalCount             Общее количество нарушений сотрудника.
 * @property countWithConsequences  Количество нарушений с последствиями.
 */
@ExcludeFromCoverageGenerated
internal data class UpdateCountersMessage(
    private val haveRight: Boolean,
    private val totalCount: Int,
    private val countWithConsequences: Int
) {

    /**
     * Overwrites all three counters with loaded values. Configuration and any other State fields
     * carry over from oldState through copy.
     */
    fun reduce(oldState: State): State {
        return oldState.copy(
            isAvailable = haveRight,
            totalCount = totalCount,
            countWithConsequences = countWithConsequences
        )
    }
}
