package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Параметры, указывающие какие данные необходимо вычислить для этой записи.
 */
@Keep
enum class TasksRegistryEntryParamsFlags(
  override val value: Long
) : EnumWithValue {
  /**
   * Вычислять список свайп действий.
   */
  CALCULATE_SWIPE_ACTIONS(1),

  /**
   * Вычислять ссылку.
   */
  CALCULATE_URL(2);
}
