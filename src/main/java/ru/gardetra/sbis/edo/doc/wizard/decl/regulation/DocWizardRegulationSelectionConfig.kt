package ru.gardetra.sbis.edo.doc.wizard.decl.regulation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationRootMode

import java.util.UUID

/**
 * Параметры отображения этапа выбора регламента.
 *
 * @param visualRepresentations                   список идентификаторов внешних представлений документа, для которых следует
 *                                                отображать список регламентов.
 * @param excludedVisualRepresentations           Список идентификаторов внешних представлений, которые не должны отображаться
 *                                                в списке регламентов.
 * @param foldersWithVisualRepresentations        список идентификаторов папок регламентов, внешние представления которых мы
 *                                                хотим включить в список.
 * @param excludedUuids                           список идентификаторов регламентов, которые нужно исключить из выбора
 * @param externalDocflowDirections               сиписок направлений документооборота, в которых должны быть доступны
 *                                                регламенты.
 * @param passageCreationModes                    список режимов создания документа, в которых должны быть доступны регламенты.
 * @param regulationIconProvider                  опциональный провайдер иконок для отображения в списке выбора
 * @param regulations                             список регламентов, из которых можно выбирать
 * @param isFullHierarchy                         список папок отображается с полной иерархией папок проекта.
 * @param isNeedFakeRegulation                    для отображения фэйкового регламента
 * @param searchPlaceholder                       плейсхолдер строки поиска
 * @param rootMode                                режим формирования корневого раздела списка и его внешний вид.
 */
@Parcelize
class DocWizardRegulationSelectionConfig(
    val visualRepresentations: List<UUID>? = null,
    val excludedVisualRepresentations: List<UUID>? = null,
    val foldersWithVisualRepresentations: List<UUID>? = null,
    val excludedUuids: List<UUID>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val regulationIconProvider: RegulationIconProvider? = null,
    val regulations: List<UUID>? = null,
    val isFullHierarchy: Boolean = false,
    val isNeedFakeRegulation: Boolean = false,
    val searchPlaceholder: PlatformSbisString? = null,
    val rootMode: RegulationRootMode = RegulationRootMode.WITH_FAVOURITE
) : Parcelable
