/*
 * Empty public class with no members, constructor arguments or behavior.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfFolderMapOfStringStringKt
