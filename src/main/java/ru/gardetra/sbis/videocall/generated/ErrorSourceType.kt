package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип системы, в которой возникла ошибка.
 */
@Keep
@Suppress("KotlinRedundantDiagnosticSuppress")
@SuppressWarnings("EnumEntryName")
enum class ErrorSourceType {
    /**
     * Entry order sets each ordinal, so reordering changes ordinal() values.
     */
    MIC,
    CAMERA,
    NATIVE_SERVICE,
    WEBRTC
}
