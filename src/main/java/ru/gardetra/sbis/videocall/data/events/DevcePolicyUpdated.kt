package ru.gardetra.sbis.videocall.data.events

/**
 * Sent when the device policy has been updated.
 */
object DevcePolicyUpdated: ClientEvent()
