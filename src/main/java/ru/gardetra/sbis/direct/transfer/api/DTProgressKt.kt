@file:JvmName("DTProgressKt")

package ru.gardetra.sbis.direct.transfer.api

/**
 * Closed interval 0.0 to 1.0.
 * Where 0.0 - start of transfer.
 * 1.0 - finish of transfer.
 * If size of data is zero, 0.0 is returned.
 */
val DTProgress.ratio: Double get() = if (sizeInBytes == 0) 0.0 else transferredBytes.toDouble() / sizeInBytes
