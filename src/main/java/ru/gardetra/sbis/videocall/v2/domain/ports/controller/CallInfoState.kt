/*
 * Call lifecycle states; only IDLE counts as pending for an incoming call.
 */
package ru.gardetra.sbis.videocall.v2.domain.ports.controller

enum class CallInfoState { IDLE, ACTIVE, ON_HOLD, CANCEL, ENDED }
