package ru.gardetra.sbis.edo.regulation.decl.config.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки отображения экрана выбора регламента.
 *
 * @property topBar         настройки верхней панели экрана, по умолчанию [RegulationTopBarConfig.TitleWithTopSearch] с параметрами по умолчанию.
 * @property emptyState     настройки состояния _Нет регламентов_. По умолчанию null.
 * @property iconRules      правила отображения иконок. По умолчанию [RegulationIconRules] с параметрами по умолчанию.
 * @property inMovablePanel флаг что экран выбора регламента отображается в двигаемой панели.
 */
@Parcelize
data class RegulationSelectionUiConfig(
    val topBar: RegulationTopBarConfig = RegulationTopBarConfig.TitleWithTopSearch(),
    val emptyState: RegulationEmptyStateConfig? = null,
    val iconRules: RegulationIconRules = RegulationIconRules(),
    val inMovablePanel: Boolean = false,
) : Parcelable
