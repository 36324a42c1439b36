package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Принадлежность камеры: компания, помещение и список, из которого камера выбрана.
 * Пустая принадлежность - камеры всех компаний и помещений.
 *
 * @property companyId идентификатор компании
 * @property roomId номер помещения
 * @property parentHierarchy путь к камере в иерархии
 * @property isFavorites камера выбрана из списка избранного
 */
@Parcelize
data class CameraAffiliation(
    val companyId: String? = null,
    val roomId: Int? = null,
    val parentHierarchy: CameraHierarchyPath? = null,
    val isFavorites: Boolean = false
) : Parcelable {

    companion object {

        /**
         * Камера в помещении [roomId] компании [companyId].
         */
        fun ofLocation(
            companyId: String?,
            roomId: Int?,
            parentHierarchy: CameraHierarchyPath?
        ): CameraAffiliation = CameraAffiliation(companyId, roomId, parentHierarchy)

        /**
         * Та же принадлежность [affiliation], но камера выбрана из списка избранного.
         */
        fun ofFavorites(affiliation: CameraAffiliation): CameraAffiliation = affiliation.copy(isFavorites = true)
    }
}
