package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.factory

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView

/**
 * Модель, содержащая информацию о сумме документа.
 */
sealed interface DocRegistrySumElementModel {

    /**
     * Модель суммы документа с налогами.
     *
     * @property isAccented Признак акцентированного отображения суммы.
     */
    data class Default(
        val isAccented: Boolean? = null
    ) : DocRegistrySumElementModel

    /**
     * Модель суммы документа без НДС.
     */
    data class WithoutVAT(
        val mode: DocRegistrySumView.Mode? = null
    ) : DocRegistrySumElementModel

    /**
     * Модель суммы для применения напрямую.
     *
     * @property sum Сумма документа.
     * @property currencyCode Код валюты.
     * @property mode Режим отображения суммы.
     */
    data class Applied(
        val sum: Double?,
        val currencyCode: String?,
        val mode: DocRegistrySumView.Mode? = null
    ) : DocRegistrySumElementModel
}
