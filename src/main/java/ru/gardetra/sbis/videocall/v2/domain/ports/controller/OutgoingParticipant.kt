package ru.gardetra.sbis.videocall.v2.domain.ports.controller

/** Участник исходящего вызова. */
data class OutgoingParticipant(
    val personId: String,
    val phoneNumbers: List<String> = emptyList(),
    val personName: String? = null,
    val photoUrl: String? = null
)
