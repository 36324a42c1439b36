/*
 * Names a ReadResult carrying a VerifiedParam model or an error code and message.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfVerifiedParam = ReadResult<VerifiedParam>
