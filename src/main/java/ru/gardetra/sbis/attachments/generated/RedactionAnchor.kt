package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

/**
* Позиция в редактировании
*/
@Keep
@Suppress("NAME_SHADOWING", "unused", "RemoveExplicitTypeArguments", "SpellCheckingInspection")
data class RedactionAnchor(
  /**
  * Ид. редакции
  */
  var redId: UUID,
  /**
  * Ид. локальной редакции
  */
  var redIdLocal: Long = 0,
  /**
  * Дата создания редакции
  */
  var creationDate: java.util.Date? = null
)
