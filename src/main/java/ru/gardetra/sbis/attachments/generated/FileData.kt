/*
 * Holds one file's identifiers, location fields and content bytes, the value returned by DocView's
 * reads. Every property is mutable and defaulted, so an empty instance has zero ids, null UUIDs,
 * an empty name and empty data.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class FileData(
    public var id: Long = 0L,
    public var redId: Long = 0L,
    public var attachId: UUID? = null,
    public var redactionId: UUID? = null,
    public var diskUUID: String? = null,
    public var inSS: Short = 0,
    public var fileName: String = "",
    public var size: Long = 0L,
    public var localUrl: String? = null,
    public var operationId: String? = null,
    public var data: ByteArray = byteArrayOf(),
)
