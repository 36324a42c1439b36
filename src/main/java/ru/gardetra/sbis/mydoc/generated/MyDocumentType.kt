package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/**
 * Тип документа
 */
@Keep
enum class MyDocumentType {
    /**
     * Кадровый документ
     */
    PERSONNEL,
    /**
     * Отсутствие
     */
    ABSENCE,
    /**
     * Заявление
     */
    APPLICATION;
}
