package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о документе ДМГ
 *
 * @property doc - сам документ
 * @property phaseModel - этап документа
 */
@Parcelize
data class RpDocument(
    val doc: Document,
    val phaseModel: PhaseModel
) : Parcelable
