package ru.gardetra.sbis.meetings_common.landing

import android.content.Context
import android.os.Parcelable
import ru.gardetra.sbis.common.util.DeviceUtils

/**
 * Размеры баннера
 */
sealed class BannerSize : Parcelable {

    companion object {
        /**
         * Получить высоту баннера для VM
         * @receiver моделька вью размеров баннера
         * @param context - контекст получения размеров экрана
         * @return размер в пикселях
         */
        fun BannerSize.take(context: Context): Int {
            // No else is needed because BannerSize is sealed. FixedSize height is returned
            // unscaled; a percentage is truncated, so 0.25 of 1920 px gives 480.
            return when (this) {
                is FixedSize -> height
                is PercentageOfScreenSize -> (percentHeight * DeviceUtils.getScreenHeightInPx(context)).toInt()
            }
        }
    }
}
