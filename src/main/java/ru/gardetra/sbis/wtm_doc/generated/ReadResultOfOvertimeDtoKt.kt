/*
 * Names a ReadResult carrying an OvertimeDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfOvertimeDto = ReadResult<OvertimeDto>
