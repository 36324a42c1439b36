package ru.gardetra.sbis.statement_documents.domain.entity.statements.additional

/**
 * Тип документа на выходе.
 */
enum class DeliveryType {

    /** Зарегистрировать на ТК и забрать лично в контрагенте. */
    PICK_UP_MYSELF,

    /** Зарегистрировать на ТК и прикрепить пдф к нотификатору. */
    ATTACH,

    /** Зарегистрировать на ТК и отправить почтой. */
    SEND_BY_MAIL,

    /** Зарегистрировать на ТК или на компании и проиндексировать для отправки по ЭДО. */
    SEND_ELECTRONICALLY;

    /**
     * These constants live in the companion rather than as entries, so values() and valueOf never
     * return them.
     */
    companion object {

        /** Не выбрано количество копий. */
        const val NO_COPIES = -1

        /** Тип документа на выходе по умолчанию. */
        val DEFAULT = ATTACH
    }
}
