package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationPassageCreationMode

/**
 * Содержит настройки фильтра при выборе РД.
 *
 * @property visualRepresentations          Поле видимости РД
 * @property excludedVisualRepresentations  Поле исключения РД
 * @property externalDocflowDirections      Направление обмена документами со СБИС
 * @property passageCreationModes           Вид пропусков РД
 * @property regulationIconProvider         Провайдер иконки пункта выбора РД
 */
@Parcelize
data class DocWizardRegulationSelectionConfig(
    val visualRepresentations: List<UUID>? = null,
    val excludedVisualRepresentations: List<UUID>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val regulationIconProvider: RegulationIconProvider? = null
) : Parcelable
