package ru.gardetra.sbis.direct.transfer.api

/**
 * Peer.
 *
 * @param id - peer id.
 * @param name - peer name.
 */
data class DTPeer(
    val id: String,
    val name: String,
)
