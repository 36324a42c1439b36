/*
 * Identifies a document attached to a call by UUID, with an optional name and link.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

import java.util.UUID

data class CallDocumentInfo(
    val id: UUID,
    val name: String = "",
    val link: String? = null
)
