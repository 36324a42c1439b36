/*
 * Names a ReadResult carrying a HasScheduleChangesResult model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfHasScheduleChangesResult = ReadResult<HasScheduleChangesResult>
