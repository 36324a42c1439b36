package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Класс с информацией о пункте меню для создания документа во время звонка
 */
@Keep
data class CallDocumentCreatorInfo(
    var title: String = "",
    var iconName: String? = null
)
