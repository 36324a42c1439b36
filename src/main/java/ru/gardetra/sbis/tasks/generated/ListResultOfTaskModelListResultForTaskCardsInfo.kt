package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка карточек задач [TaskModel] с метаданными [ListResultForTaskCardsInfo].
 */
typealias ListResultOfTaskModelListResultForTaskCardsInfo = ListResult<TaskModel, ListResultForTaskCardsInfo>
