/*
 * Maps the integer codes of native call types to enum values; fromInt returns null for any
 * unlisted code, such as 3.
 */
package ru.gardetra.sbis.videocall.data.model.room

enum class NativeCallType(val callTypeValue: Int) {
    VIDEO(0),
    SIP(1),
    MEETING(2);

    companion object {
        fun fromInt(callType: Int): NativeCallType? {
            NativeCallType.values().forEach {
                if (it.callTypeValue == callType) return it
            }
            return null
        }
    }
}
