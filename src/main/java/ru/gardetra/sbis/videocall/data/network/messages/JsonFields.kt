/*
 * Names the JSON keys that message classes read from server payloads.
 */
package ru.gardetra.sbis.videocall.data.network.messages

internal const val FIELD_DATA = "_data"
internal const val FIELD_PAYLOAD = "data"
internal const val FIELD_ID = "id"
internal const val FIELD_TYPE = "type"
