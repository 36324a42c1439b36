/*
 * Empty public class carrying no data and defining no behavior.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfTaskMilestoneMapOfStringStringKt
