/*
 * Kinds of call a CallInfo can describe, with VIDEOCALL as its default.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class CallInfoType { VIDEOCALL, SIP, MEETING }
