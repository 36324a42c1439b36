package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [TaskMilestone] с метаданными строка-строка.
 */
typealias ListResultOfTaskMilestoneMapOfStringString = ListResult<TaskMilestone, HashMap<String, String>>
