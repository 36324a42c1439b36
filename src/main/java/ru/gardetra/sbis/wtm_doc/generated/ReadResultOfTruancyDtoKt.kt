/*
 * Names a ReadResult carrying a TruancyDto model; errorCode defaults to NONE.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfTruancyDto = ReadResult<TruancyDto>
