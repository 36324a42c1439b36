package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate

/**
 * Фильтр получения данных об отгулах. Используется чтобы найти все отгулы для конкретного работника,
   созданные в определенный день
 */
@Keep
data class CompensationFilter(
    /**
     * Идентификатор сотрудника СБИС
     */
    var personUuid: UUID,
    
    /**
     * Идентификатор цепочки заявлений, в последней версии которой создан отгул
     */
    var chainId: Long? = null,
    
    /**
     * Дата регистрации записей об отгулах
     */
    var startDate: LocalDate = LocalDate(0, 1, 1),
)
