package ru.gardetra.sbis.clients_feature.data

/**
 * Дополнительный класс для определения типа владельца для поиска контрагентов по куоту паковыми выборками
 * @property ASSIGNEE признак ответственного из списка (СоисполнителиМиниПлюс)
 * @property PRIVATE_PERSON для обслуживаемых физ лиц
 * @property CONTRACTOR для юр лиц, фирм, клиентов
 * @property FICTITIOUS_PERSON - Фейк для Inline API, аналог CONTRACTOR.
 * @property UNKNOWN нельзя определить тип владельца
 */
enum class OwnerType {
    ASSIGNEE,
    PRIVATE_PERSON,
    CONTRACTOR,
    /**
     * isLegalClient checks only CONTRACTOR, so this value never counts as a legal client.
     */
    FICTITIOUS_PERSON,
    UNKNOWN,
}
