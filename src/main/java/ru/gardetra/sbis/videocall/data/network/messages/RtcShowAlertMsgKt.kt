/*
 * Holds file-private JSON key names for an alert's title and body.
 */
@file:JvmName("RtcShowAlertMsgKt")

package ru.gardetra.sbis.videocall.data.network.messages

private const val FIELD_TITLE = "title"
private const val FIELD_BODY = "body"
