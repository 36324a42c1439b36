package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Стиль элемента карточки клиента.
 */
@Keep
enum class VisualStyle {
    WITHOUT_STYLE
}
