/*
 * Names a ReadResult carrying a TimeOffDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfTimeOffDto = ReadResult<TimeOffDto>
