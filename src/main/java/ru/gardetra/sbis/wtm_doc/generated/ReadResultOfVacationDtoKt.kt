/*
 * Names a ReadResult carrying a VacationDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfVacationDto = ReadResult<VacationDto>
