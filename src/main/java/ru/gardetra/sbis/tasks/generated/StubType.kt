/*
 * Enumerates NONE plus stub cases: no tasks, no search or filter results, empty folder or
 * employee, missing document or rights, no network, and timeout.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class StubType {
    NONE,
    NO_TASKS,
    NO_SEARCH_RESULT,
    NO_FILTER_RESULT,
    NO_TASKS_IN_FOLDER,
    NO_TASKS_OF_EMPLOYEE,
    DOCUMENT_NOT_FOUND,
    NO_RIGHTS_TO_READ,
    NO_NETWORK,
    TIMEOUT
}
