/*
 * Names a ReadResult carrying a CopyVSChangeResult model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfCopyVSChangeResult = ReadResult<CopyVSChangeResult>
