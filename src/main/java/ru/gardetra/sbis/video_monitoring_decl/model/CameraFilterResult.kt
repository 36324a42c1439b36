package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Представляет результаты фильрации */
@Parcelize
class CameraFilterResult(
    val filterData: CollectionFilter
): Parcelable {

    /** Упаковывает результат в [Bundle] по ключу [FILTER_CAMERA_RESULT_KEY] */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The whole result is stored under the key, so filterData must be Parcelable too;
            // CollectionFilter extends Parcelable, so every implementation qualifies.
            putParcelable(FILTER_CAMERA_RESULT_KEY, this@CameraFilterResult)
        }
    }

    companion object {
        /** Ключ запроса фильтра камер */
        const val CAMERA_FILTER_REQUEST_KEY = "CAMERA_FILTER_REQUEST_KEY"
        /** Ключ результата фильтра камер */
        const val FILTER_CAMERA_RESULT_KEY = "FILTER_CAMERA_RESULT_KEY"
    }
}
