package ru.gardetra.sbis.videocall.v2.data.sound

import androidx.annotation.RawRes
import java.io.File

/**
 * Запрос звука для [CallSoundPlayer]: что играть (опциональный пользовательский [file] + его [looping])
 * и как маршрутизировать ([usage]/[contentType]). [rawResId] — резерв на случай недоступности [file].
 */
data class CallSoundRequest(
    val file: File?,
    @param:RawRes val rawResId: Int,
    val usage: Int,
    val contentType: Int,
    val looping: Boolean,
)
