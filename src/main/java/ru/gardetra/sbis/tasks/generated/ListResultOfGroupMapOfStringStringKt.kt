/*
 * Declares an empty public class; it holds no state or methods.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfGroupMapOfStringStringKt
