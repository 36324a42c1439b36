/*
 * Names a ReadResult carrying a VacationScheduleDto model; model is null by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfVacationScheduleDto = ReadResult<VacationScheduleDto>
