/*
 * Sealed parent of the creation and viewing arguments, Parcelable so it fits in a Bundle.
 */
package ru.gardetra.sbis.achievements.feature.document.contract.open_args

import android.os.Parcelable
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType

/**
 * Класс общих аргументов открытия документа.
 */
sealed interface DocumentOpenArgs : Parcelable {
    val docType: AchievementsType
}
