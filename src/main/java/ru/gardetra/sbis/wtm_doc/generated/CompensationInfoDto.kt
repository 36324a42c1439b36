package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Информация об отгуле. Используется для создания нового отгула
 */
@Keep
@Parcelize
data class CompensationInfoDto(
    /**
     * ID организации
     */
    var orgId: Long = 0,
    
    /**
     * Идентификатор цепочки заявлений, в которой создается отгул
     */
    var chainId: Long? = null,
    
    /**
     * Идентификатор сотрудника СБИС
     */
    var personUuid: UUID,
    
    /**
     * Число дней отгула
     */
    var days: Double = 0.0,
    
    /**
     * Основание компенсации
     */
    var compensationGround: VacationGround = VacationGround.SPECIAL_CONDITIONS,
    
    /**
     * Пояснение к основанию компенсации
     */
    var descr: String? = null,
    
    /**
     * Расширенная причина компенсации
     */
    var extReason: Short? = null,
) : Parcelable
