/*
 * Names a ReadResult carrying a SettingsDto model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfSettingsDto = ReadResult<SettingsDto>
