package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation

import kotlin.reflect.KClass

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Генерация уникального идентификатора для элемента отображения в детальной карточке контрагент/группа.
 * @param vmClass класс view-модели.
 * @param uniqueKey уникальный ключ с информацией о типе Item'a.
 */
@ExcludeFromCoverageGenerated
internal fun <VM : UniversalBindingItem> generateItemTypeId(vmClass: KClass<VM>, uniqueKey: String): String {
    // The id joins the fully qualified view-model class name and the key with a hyphen, so equal
    // keys of different classes stay distinct.
    return "${vmClass.java.name}-${uniqueKey}"
}
