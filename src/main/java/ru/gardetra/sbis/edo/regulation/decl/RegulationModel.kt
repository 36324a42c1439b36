package ru.gardetra.sbis.edo.regulation.decl

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection

/**
 * Представление регламента
 *
 * @param id идентификатор
 * @param title заголовок
 * @param externalDocflowDirection направление внешнего документооборота
 * @param legacyId старый идентификатор регламента, если такой существует
 * @param isFavorite признак того, что регламент находится в избранном
 * @param isHiddenNode признак скрытого узла
 * @param docType тип документа, к которому относится регламент
 * @param visualRepresentation идентификатор внешнего представления
 */
@Parcelize
data class RegulationModel(
    val id: RegulationId,
    val title: String,
    val externalDocflowDirection: RegulationExternalDocflowDirection,
    val legacyId: Int? = null,
    val isFavorite: Boolean = false,
    val isHiddenNode: Boolean = false,
    val docType: String? = null,
    val visualRepresentation: RegulationVisualRepresentationId? = null,
) : Parcelable, Serializable
