/*
 * Which side started the call; CallInfo defaults to OUTGOING.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class CallInfoDirection { INCOMING, OUTGOING }
