package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

/**
 * Определяет возможность пропуска валидации
 */
interface RulesCheckSkipper {

    /**
     * Отмечает возможность пропуска валидации при следующей проверке.
     */
    fun skipNextRulesCheck()

    /**
     * Возвращает флаг, пропускать ли валидации, true только если [skipNextRulesCheck] был вызван ранее,
     * но еще не обработан
     * @return true - если нужно пропускать валидацию
     */
    fun consumeSkipRulesCheck(): Boolean
}
