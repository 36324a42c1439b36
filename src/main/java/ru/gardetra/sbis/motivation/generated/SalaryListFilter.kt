package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID

/** 
 * Фильтр для получения списка {@link SalaryViewItem}
 */
@Keep
data class SalaryListFilter (
    /**
     * UUID сотрудника на которое выписывался расчетный листок
     */
    var personUuid: UUID,
    /**
     * Тип отображения, определяющий должны ли отображаться данные с НДФЛ
     */
    var type: SettlementType,
    /**
     * Флаг для получения баннера с ближайшей выплатой
     */
    var needClosestPaymentBanner: Boolean
)
