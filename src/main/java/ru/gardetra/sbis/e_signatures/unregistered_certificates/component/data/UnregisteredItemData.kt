package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Базовый тип для всех данных элементов списка сертификатов, требующих регистрации
 */
internal sealed interface UnregisteredItemData : ComparableItem<UnregisteredItemData>
