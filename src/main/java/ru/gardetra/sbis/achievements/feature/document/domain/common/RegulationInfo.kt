package ru.gardetra.sbis.achievements.feature.document.domain.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType

/**
 * Информация по регламенту документа
 *  */
@Parcelize
data class RegulationInfo(
    val name: String, // Название регламента
    val type: AchievementsType,
) : Parcelable
