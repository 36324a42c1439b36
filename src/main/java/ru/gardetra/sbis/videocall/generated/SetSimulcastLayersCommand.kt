package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Команда установки слоев симулкаста */
@Keep
data class SetSimulcastLayersCommand(
        var layers: ArrayList<ru.gardetra.sbis.videocall.generated.SimulcastLayer> = arrayListOf()
)
