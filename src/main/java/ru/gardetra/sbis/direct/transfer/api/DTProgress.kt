package ru.gardetra.sbis.direct.transfer.api

/**
 * Progress for transferring data.
 *
 * @param sizeInBytes - in bytes size of data for receiving or sending.
 * @param transferredBytes - in bytes last received or sent part of data.
 */
data class DTProgress(
    val sizeInBytes: Int,
    val transferredBytes: Int,
)
