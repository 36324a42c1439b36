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
         * @param size моделька вью размеров баннера
         * @param context - контекст получения размеров экрана
         * @return размер в пикселях
         */
        fun take(size: BannerSize, context: Context): Int {
            // No else is needed because BannerSize is sealed. FixedSize height is returned
            // unscaled; a percentage is truncated, so 0.25 of 1920 px gives 480.
            return when (size) {
                is FixedSize -> size.height
                is PercentageOfScreenSize -> (size.percentHeight * DeviceUtils.getScreenHeightInPx(context)).toInt()
            }
        }
    }
}
