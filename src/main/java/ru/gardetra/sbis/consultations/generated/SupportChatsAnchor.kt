package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Якорь пагинации списка чатов поддержки.
 *
 * @property id идентификатор чата, от которого листается список
 */
@Keep
data class SupportChatsAnchor(var id: UUID? = null)
