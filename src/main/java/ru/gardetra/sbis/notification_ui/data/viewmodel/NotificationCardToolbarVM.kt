package ru.gardetra.sbis.notification_ui.data.viewmodel

import com.facebook.drawee.drawable.ScalingUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель данных тулбара карточки уведомления
 * @param title заголовок
 * @param subtitle подзаголовок (может не быть)
 * @param iconUrl ссылка на иконку типа [LogoView]
 * @param icon иконка типа [SabyFontIcon]. Приоритет более высокий чем у [iconUrl]
 * @param iconScaleType тип скейлинга иконки
 */
data class NotificationCardToolbarVM @JvmOverloads constructor(
    @JvmField val title: String?,
    @JvmField val subtitle: String? = null,
    @JvmField val iconUrl: String? = null,
    @JvmField val icon: SabyFontIcon? = null,
    @JvmField val iconScaleType: ScalingUtils.ScaleType? = null
)
