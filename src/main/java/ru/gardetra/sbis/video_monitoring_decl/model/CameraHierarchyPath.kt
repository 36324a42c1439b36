package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Путь к камере в иерархии: компания и цепочка помещений.
 *
 * @property companyName название компании
 * @property showcaseTitleCrumbs помещения от корня до помещения камеры
 */
@Parcelize
data class CameraHierarchyPath(
    val companyName: String,
    val showcaseTitleCrumbs: List<CameraRoom>
) : Parcelable
