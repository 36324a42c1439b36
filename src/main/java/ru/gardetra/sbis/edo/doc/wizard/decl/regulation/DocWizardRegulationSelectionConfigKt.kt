@file:JvmName("DocWizardRegulationSelectionConfigKt")

package ru.gardetra.sbis.edo.doc.wizard.decl.regulation

import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection as FilterExternalDocflowDirection
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationPassageCreationMode as FilterPassageCreationMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationRootMode as FilterRootMode
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationRootMode

/**
 * Преобразовать список направлений документооборота.
 */
fun Set<RegulationExternalDocflowDirection>.toFilterConfigDirections(): Set<FilterExternalDocflowDirection> =
    map { FilterExternalDocflowDirection.valueOf(it.name) }.toSet()

/**
 * Преобразовать список режимов создания документа.
 */
fun Set<RegulationPassageCreationMode>.toFilterConfigPassageModes(): Set<FilterPassageCreationMode> =
    map { FilterPassageCreationMode.valueOf(it.name) }.toSet()

/**
 * Преобразовать режим отображения корневого раздела списка регламентов.
 */
fun RegulationRootMode.toFilterConfigRootMode(): FilterRootMode = FilterRootMode.valueOf(name)
