package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Внутреннее событие - список участников, которые предложили совместные контенты, был изменен.
 */
@Keep
data class DocumentCreatorsChangedEvent(
    var creators: ArrayList<CallDocumentCreatorInfo> = arrayListOf()
)
