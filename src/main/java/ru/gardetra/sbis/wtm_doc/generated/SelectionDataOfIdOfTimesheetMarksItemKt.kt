/*
 * Names SelectionData typed by a TimesheetMarksItem list and IdOfTimesheetMarksItem.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias SelectionDataOfIdOfTimesheetMarksItem = SelectionData<List<TimesheetMarksItem>, IdOfTimesheetMarksItem>
