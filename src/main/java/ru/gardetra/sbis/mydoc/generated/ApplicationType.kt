package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/**
 * Тип заявления.
 */
@Keep
enum class ApplicationType {

    // Материальная помощь.
    MATERIAL,

    // Персональные данные.
    PERSONAL_INFO,

    // Налоги.
    TAX,

    // Документ.
    DOC,

    // Справка.
    CERTIFICATE,

    // Увольнение.
    DISMISSAL,

    // Свободная форма.
    FREE_FORM,

    // Статический заголовок.
    STATIC_HEADER,

    // Добровольное медицинское страхование.
    VOLUNTARY_HEALTH_INSURANCE,

    // Заявление на отзыв запроса.
    CANCELLATION
}
