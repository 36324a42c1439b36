package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationSelectionUiConfig

/**
 * Конфигурация составной фичи выбора этапа реализации регламента.
 * Передаётся в фичу через вызов [PhaseSelectionComponent.setConfig].
 *
 * @property mode режим выбора ([SingleCheckable][PhaseSelectionMode.SingleCheckable]/
 * [Multiple][PhaseSelectionMode.Multiple]) с его начальной выборкой.
 * @property regulationId id регламента, в рамках которого выбирается этап.
 * @property ui конфигурация вида.
 * @property filterString опциональная начальная строка поиска в списке.
 */
@Parcelize
data class PhaseSelectionConfig(
    val mode: PhaseSelectionMode,
    val regulationId: RegulationId? = null,
    val ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
    val filterString: String? = null
) : Parcelable
