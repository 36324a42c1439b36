package ru.gardetra.sbis.desktop.component.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * An instance built with no arguments is switched off and has no componentId.
 */
@Keep
data class Switch(
   /**
   * Ссылки на сущность выключателя
   */
  var componentUuid: UUID = UUID(0,0),
   /**
   * Идентификатор выключателя
   */
  var componentId: String? = null,
   /**
   * Состояние выключателя; true - включен
   */
  var isOn: Boolean = false
)
