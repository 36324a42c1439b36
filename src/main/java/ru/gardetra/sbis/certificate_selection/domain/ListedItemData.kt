package ru.gardetra.sbis.certificate_selection.domain

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные элемента списка сертификатов; сравниваются при обновлении списка.
 */
interface ListedItemData : ComparableItem<ListedItemData>
