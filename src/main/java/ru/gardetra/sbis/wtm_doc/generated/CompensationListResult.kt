package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Результат получения данных об отгулах
 */
@Keep
data class CompensationListResult(
    /**
     * Фильтр, использованный в запросе получения данных
     */
    var filter: CompensationFilter,
    
    /**
     * Коллекция отгулов
     */
    var compensations: ArrayList<CompensationDto> = ArrayList(),
    
    /**
     * Информация об ошибке, если получение данных не удалось
     */
    var errorInfo: CompensationErrorInfo = CompensationErrorInfo(),
)
