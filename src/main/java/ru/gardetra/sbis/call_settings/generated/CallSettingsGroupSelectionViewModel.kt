package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/** View-модель строки группового выбора настроек. */
@Keep
data class CallSettingsGroupSelectionViewModel(

    /** Заголовок строки. */
    var title: String = "",

    /** Флаг демонстрации стрелки у контрола. */
    var showArrow: Boolean = false
)
