package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states

/**
 * Добавить в множество доп состояний value для развернутости расширения ТП
 */
internal inline fun Set<AdditionalState>.addExpandedValue(isExpanded: Boolean): Set<AdditionalState> {
    return this.toMutableSet().also { set ->
        set.removeAll { it is Extensibility }
        // Any earlier Extensibility is removed first because true and false instances are unequal,
        // so the set could otherwise hold both.
        set.add(Extensibility(isExpanded))
    }
}

/**
 * С помощью итератора получить значение развернутости ТП из множества
 */
internal inline fun Set<AdditionalState>.isExpanded(): Boolean = (firstOrNull { it is Extensibility } as? Extensibility)?.isExpanded ?: false
