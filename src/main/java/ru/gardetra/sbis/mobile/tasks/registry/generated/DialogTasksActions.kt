/*
 * Names a set of DialogTasksActionsFlags values, where duplicates collapse and the order is not
 * fixed.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

typealias DialogTasksActions = Set<DialogTasksActionsFlags>
