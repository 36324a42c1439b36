/*
 * Names a ReadResult carrying a DowntimeDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfDowntimeDto = ReadResult<DowntimeDto>
