package ru.gardetra.sbis.videocall.v2.domain.ports.controller

/** Конфигурация simulcast-слоя. */
data class SimulcastLayerConfig(
    val rid: String,
    val scaleResolution: Double,
    val maxBitrateBps: Int,
    val maxFramerate: Int,
    val networkPriority: Int
)
