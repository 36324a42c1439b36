/*
 * Declares an empty class with no members, so it holds no state or behavior.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

class TaskCardExecutionButtonResultActionsKt
