package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate

/**
 * Фильтр для получения списка типов видов отсутствия, которые доступны для работника в Отгуле
 */
@Keep
data class CompensationReadAvailableTypesFilter(
    /**
     * Идентификатор сотрудника СБИС
     */
    var personUuid: UUID,
    
    /**
     * Идентификатор цепочки заявлений, в последней версии которой создаются отгулы
     */
    var chainId: Long? = null,
    
    /**
     * Дата
     */
    var startDate: LocalDate = LocalDate(0, 1, 1),
)
