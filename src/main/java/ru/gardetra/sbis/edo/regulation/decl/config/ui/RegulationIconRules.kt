package ru.gardetra.sbis.edo.regulation.decl.config.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection

/**
 * Правила подбора иконок документов для списка документов.
 */
@Parcelize
data class RegulationIconRules(
    /**
     * Иконки документов по идентификатору регламента.
     */
    val byRegulationId: Map<RegulationId, RegulationIcon> = emptyMap(),

    /**
     * Иконки документов по направлению.
     */
    val byDirection: Map<RegulationExternalDocflowDirection, RegulationIcon> = emptyMap(),

    /**
     * Иконка по умолчанию.
     */
    val defaultIcon: RegulationIcon? = null
) : Parcelable
