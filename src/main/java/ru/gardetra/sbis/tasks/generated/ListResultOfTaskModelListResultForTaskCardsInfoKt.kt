/*
 * Declares an empty public class that has no members at all.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfTaskModelListResultForTaskCardsInfoKt
