package ru.gardetra.sbis.client_contacts_section_feature

/**
 * Контракт перехватчика изменения контрагента
 */
interface ClientChangeInterceptor {

    /**
     * Возвращает флаг, показывающий, разрешено ли изменение клиента
     *
     * @param client новый контрагент
     * @return значение решения принято / нет
     */
    suspend fun intercept(client: SectionClient): Decision

    /**
     * Only two outcomes; a decision carries no reason with it.
     */
    enum class Decision {
        ACCEPT,
        REJECT

    }
}
