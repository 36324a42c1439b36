package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/** View-модель строки выбора фона превью камеры. */
@Keep
data class CallSettingsBackdropViewModel(

    /** Заголовок строки. */
    var title: String = "",

    /** Подзаголовок строки. */
    var subtitle: String? = null,

    /** Url превью фона. */
    var backdropUrl: String? = null
)
