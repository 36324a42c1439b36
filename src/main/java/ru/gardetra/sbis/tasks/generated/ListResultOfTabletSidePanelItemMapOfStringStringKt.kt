/*
 * Declares a memberless public class with only the default constructor.
 */
package ru.gardetra.sbis.tasks.generated

public class ListResultOfTabletSidePanelItemMapOfStringStringKt
