/*
 * Empty public class: no fields, no functions, default constructor only.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfRegistryCountersMapOfStringStringKt
