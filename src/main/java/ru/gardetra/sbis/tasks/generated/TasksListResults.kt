package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [Folder] с метаданными строка-строка.
 */
typealias ListResultOfFolderMapOfStringString = ListResult<Folder, HashMap<String, String>>

/**
 * Результат списка [Group] с метаданными строка-строка.
 */
typealias ListResultOfGroupMapOfStringString = ListResult<Group, HashMap<String, String>>

/**
 * Результат списка [RegistryCounters] с метаданными строка-строка.
 */
typealias ListResultOfRegistryCountersMapOfStringString = ListResult<RegistryCounters, HashMap<String, String>>

/**
 * Результат списка [TabletSidePanelItem] с метаданными строка-строка.
 */
typealias ListResultOfTabletSidePanelItemMapOfStringString = ListResult<TabletSidePanelItem?, HashMap<String?, String?>>

/**
 * Результат списка [TaskMilestone] с метаданными строка-строка.
 */
typealias ListResultOfTaskMilestoneMapOfStringString = ListResult<TaskMilestone, HashMap<String, String>>

/**
 * Результат списка карточек задач [TaskModel] с метаданными [ListResultForTaskCardsInfo].
 */
typealias ListResultOfTaskModelListResultForTaskCardsInfo = ListResult<TaskModel, ListResultForTaskCardsInfo>
