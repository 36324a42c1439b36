package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

/**
 * Тип отображения лица.
 */
@Keep
enum class ViewFilterFaceViewType {
    /**
     * Персона.
     */
    PERSON,
    /**
     * Компания.
     */
    COMPANY
}
