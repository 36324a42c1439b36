/*
 * Names a ReadResult carrying a VacationIntersectionsDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfVacationIntersectionsDto = ReadResult<VacationIntersectionsDto>
