package ru.gardetra.sbis.meetings_common.landing

import android.os.Parcelable
import androidx.annotation.Dimension
import kotlinx.parcelize.Parcelize

/**
 * Фиксированный размер
 *
 * @property height Фиксированная в деп размеров высота баннера
 */
@Parcelize
data class FixedSize(@Dimension val height: Int) : BannerSize()
