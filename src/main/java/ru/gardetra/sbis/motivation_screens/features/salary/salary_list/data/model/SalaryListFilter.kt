package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.SettlementType

/**
 * Фильтр списка зп.
 *
 * @property personUUID                 UUID сотрудника.
 * @property settlementType             Отображаемые сведения о расчетном листке.
 * @property needClosestPaymentBanner   Нужно ли включить в список баннер с инфо о предстоящей выплате.
 */
@Parcelize
data class SalaryListFilter(
    private val personUUID: UUID,
    private val settlementType: SettlementType,
    private val needClosestPaymentBanner: Boolean
): Parcelable {

    /** Перевести фильтр в формат, принимаемый контроллером. */
    fun toControllerFilter() = ru.gardetra.sbis.motivation.generated.SalaryListFilter(
        personUUID,
        settlementType,
        needClosestPaymentBanner
    )
}
