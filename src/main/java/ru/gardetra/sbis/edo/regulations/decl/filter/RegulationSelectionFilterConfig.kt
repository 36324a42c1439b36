package ru.gardetra.sbis.edo.regulations.decl.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Config of regulation selection page.
 *
 * @property docTypes типы документов.
 * @property visualRepresentations визуальное представление.
 * @property excludedVisualRepresentations исключённые визуальные представления.
 * @property externalDocflowDirections внешняя отправка.
 * @property passageCreationModes Оформление.
 */
@Parcelize
class RegulationSelectionFilterConfig(
    val docTypes: List<String>,
    val visualRepresentations: List<UUID>? = null,
    val excludedVisualRepresentations: List<UUID>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val foldersWithVisualRepresentations: List<UUID>? = null,
    val excludedUuids: List<UUID>? = null,
    val regulations: List<UUID>? = null,
    val isFullHierarchy: Boolean = false,
    val isNeedFakeRegulation: Boolean = false,
    val rootMode: RegulationRootMode? = null,
    val permissionMode: RegulationPermissionMode? = null
) : Parcelable
