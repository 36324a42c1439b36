package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Описание лица.
 */
@Keep
@Parcelize
data class ViewFilterFaceView(
    /**
     * Тип лица.
     */
    var faceType: ViewFilterFaceViewType,
    /**
     * Url фото.
     */
    var photoUrl: String = "",
    /**
     * Инициалы и цвет фона.
     */
    var initials: ViewFilterInitials? = null
) : Parcelable
