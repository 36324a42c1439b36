/*
 * Converts the generated accrual list into the app's AccrualList and Accrual models and formats
 * its total for display. map handles a null list and otherwise calls mapAccruals, which builds one
 * Accrual per source entry through mapAccrualValue. accrualsSum reads its flag and total from the
 * imported map() extension applied to the raw list.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Accrual
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.AccrualList
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.toType
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.cadres_documents.document_detail.map
import ru.gardetra.sbis.staffdoc.generated.AccrualValue

/**
 * Маппер для информации о начислениях работника.
 */
object AccrualsMapper {

    /**
     * Преобразовать [AccrualValue] в [Accrual.Value].
     */
    private fun mapAccrualValue(from: AccrualValue?): Accrual.Value {
        // A null source gives Accrual.Value(-1.0, ""); otherwise the sum is copied unchanged and
        // only the percent is formatted.
        return from?.let {
            Accrual.Value(it.accrualSum, getRoundedDoubleAsString(it.persent))
        } ?: Accrual.Value(-1.0, "")
    }

    /**
     * Преобразовать [ru.gardetra.sbis.staffdoc.generated.AccrualList] в [AccrualList].
     */
    private fun mapAccruals(from: ru.gardetra.sbis.staffdoc.generated.AccrualList): AccrualList {
        return from.run {
            // A null previous total becomes -1.0, the same value mapAccrualValue uses for a
            // missing sum.
            AccrualList(
                accrualsSum = accrualSum,
                accrualsSumPrev = accrualSumPrevious ?: -1.0,
                accruals = accruals.map {
                    // Current and previous values are mapped independently, so an entry without a
                    // previous value keeps its current one.
                    Accrual(
                        name = it.accrualType,
                        currentValue = mapAccrualValue(it.value),
                        previousValue = mapAccrualValue(it.valuePrevious),
                        isPrepayment = it.isPrepayment,
                        isPercent = it.isPersent,
                        isUnaccented = it.isUnaccented,
                        paymentType = it.paymentType.toType(),
                        previousPaymentType = it.paymentTypePrevious.toType()
                    )
                }
            )
        }
    }

    /**
     * Преобразовать возможное значение [ru.gardetra.sbis.staffdoc.generated.AccrualList] в [AccrualList].
     * Вернет [AccrualList.EMPTY] если возможного значения нет.
     */
    fun map(accruals: ru.gardetra.sbis.staffdoc.generated.AccrualList?): AccrualList {
        // A null input returns the shared AccrualList.EMPTY instead of building a new list.
        return accruals?.let { mapAccruals(it) } ?: AccrualList.EMPTY
    }

    /**
     * Получить строку с отформатированной суммой всех начислений, если отображение итоговой суммы разрешено.
     * Иначе вернет null.
     */
    fun accrualsSum(accrualList: ru.gardetra.sbis.staffdoc.generated.AccrualList?): String? {
        // Returns null when isAccrualSumVisible is false; otherwise formats the total with
        // getRoundedDoubleAsString.
        return accrualList.map().takeIf { it.isAccrualSumVisible }?.run { getRoundedDoubleAsString(accrualsSum) }
    }
}
