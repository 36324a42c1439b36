package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Показать параллельный звонок */
@Keep
data class ShowParallelCallCommand(
        var compactView: ru.gardetra.sbis.videocall.generated.CallScreenCompactViewModel = ru.gardetra.sbis.videocall.generated.CallScreenCompactViewModel()
)
