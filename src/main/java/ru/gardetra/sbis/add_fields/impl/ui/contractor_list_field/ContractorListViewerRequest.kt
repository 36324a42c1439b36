package ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field

import ru.gardetra.sbis.add_fields.generated.ContractorItem

/**
 * Параметры для отображения списка контрагентов
 *
 * @property title заголовок страницы
 * @property items список загруженных организаций
 *
 * @SelfDocumented
 */
data class ContractorListViewerRequest(val title: String, val items: List<ContractorItem>)
