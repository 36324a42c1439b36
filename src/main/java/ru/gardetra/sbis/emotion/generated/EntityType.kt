package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/** Тип объекта, на который ставят реакции. */
@Keep
enum class EntityType {
  MESSAGE,
  NEWS,
}
