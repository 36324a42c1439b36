/*
 * Names a ReadResult carrying a SickLeaveDto model; model is null by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfSickLeaveDto = ReadResult<SickLeaveDto>
