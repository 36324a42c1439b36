package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Документ "Акт сдачи-приёмки услуг, работ"
 */
data class ServiceAcceptanceAct(
        override val rpDocument: RpDocument,
        override val commonInfo: CommonInfo,
        /** Наименовании фазы. */
        val phaseName: String?,
        /** Информация о родительском документе. */
        val parentDocInfo: ParentDocInfo?,
        /** Список выплат. */
        val payments: List<Payment>,
        /** Суммарное значение. */
        val sum: Double?
) : AbstractCadresDocument() {

    /** Расширен ли список выплат. */
    var isExpanded: Boolean = false

    /** @SelfDocumented */
    val haveShowMore: Boolean
        get() = payments.size > DEFAULT_COUNT_OF_VISIBLE_PHASES

    /** Выплата на основании Акта сдачи-приёмки. */
    data class Payment(
            /** Описание. */
            val description: String,
            /** Значение. */
            val sum: Double?
    )

    /**
     * Holds the visible-payment limit that the haveShowMore check reads.
     */
    companion object {

        /**
         * haveShowMore is true only when there are more payments than this limit. For example, 3
         * payments give no "show more" control, and 4 payments do.
         */
        const val DEFAULT_COUNT_OF_VISIBLE_PHASES = 3

    }

}
