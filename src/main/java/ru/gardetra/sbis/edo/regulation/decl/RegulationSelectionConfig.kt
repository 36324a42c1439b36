package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationCustomItem
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationSelectionUiConfig

/**
 * Конфиг компонента выбора регламента.
 */
@Parcelize
data class RegulationSelectionConfig(
    val mode: RegulationSelectionMode,
    val filter: RegulationFilterConfig = RegulationFilterConfig(),
    val ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
    val customItem: RegulationCustomItem? = null,
) : Parcelable
