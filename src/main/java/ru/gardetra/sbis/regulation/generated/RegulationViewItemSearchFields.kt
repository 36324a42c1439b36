package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/** Список доступных полей объекта для поиска. */
@Keep
enum class RegulationViewItemSearchFields {
  /** Поле `title` (Заголовок). */
  TITLE
}
