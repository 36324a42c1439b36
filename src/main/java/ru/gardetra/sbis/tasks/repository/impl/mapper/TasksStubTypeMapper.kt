/*
 * Translates each StubType constant into the TasksStubType constant of the same name, and
 * ToController translates it back, one to one across eight values.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.StubType

internal class TasksStubTypeMapper : BaseMapper<StubType, TasksStubType>() {

    override fun map(type: StubType): TasksStubType {
        // The when has no else branch. Adding a constant to StubType makes it non-exhaustive and
        // stops compilation until a matching branch is written here.
        return when (type) {
            StubType.NO_TASKS -> TasksStubType.NO_TASKS
            StubType.NO_FILTER_RESULT -> TasksStubType.NO_FILTER_RESULT
            StubType.NO_SEARCH_RESULT -> TasksStubType.NO_SEARCH_RESULT
            StubType.NO_TASKS_IN_FOLDER -> TasksStubType.NO_TASKS_IN_FOLDER
            StubType.NO_TASKS_OF_EMPLOYEE -> TasksStubType.NO_TASKS_OF_EMPLOYEE
            StubType.DOCUMENT_NOT_FOUND -> TasksStubType.DOCUMENT_NOT_FOUND
            StubType.NO_RIGHTS_TO_READ -> TasksStubType.NO_RIGHTS_TO_READ
            StubType.NO_NETWORK -> TasksStubType.NO_NETWORK
        }
    }

    class ToController : BaseMapper<TasksStubType, StubType>() {

        override fun map(type: TasksStubType): StubType {
            // The same rule applies in reverse: a new TasksStubType constant needs a branch here.
            // The two when blocks mirror each other, so a round trip returns the original value;
            // for example, NO_NETWORK goes to TasksStubType.NO_NETWORK and back to
            // StubType.NO_NETWORK.
            return when (type) {
                TasksStubType.NO_TASKS -> StubType.NO_TASKS
                TasksStubType.NO_FILTER_RESULT -> StubType.NO_FILTER_RESULT
                TasksStubType.NO_SEARCH_RESULT -> StubType.NO_SEARCH_RESULT
                TasksStubType.NO_TASKS_IN_FOLDER -> StubType.NO_TASKS_IN_FOLDER
                TasksStubType.NO_TASKS_OF_EMPLOYEE -> StubType.NO_TASKS_OF_EMPLOYEE
                TasksStubType.DOCUMENT_NOT_FOUND -> StubType.DOCUMENT_NOT_FOUND
                TasksStubType.NO_RIGHTS_TO_READ -> StubType.NO_RIGHTS_TO_READ
                TasksStubType.NO_NETWORK -> StubType.NO_NETWORK
            }
        }
    }
}
