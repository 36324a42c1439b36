/*
 * Declares one empty public class with no members or behavior.
 */
package ru.gardetra.sbis.calendar.generated

public class SettingsOfIdOfHViewWorkingScheduleSelectionDataOfIdOfHViewWorkingScheduleKt
