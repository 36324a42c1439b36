package ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field

import java.util.UUID
import ru.gardetra.sbis.add_fields.generated.ContractorItem

/**
 * Параметры для запроса списка контрагентов
 *
 * @property fieldId      идентификатор поля
 * @property items        список загруженных организаций
 * @property title       заголовок страницы
 * @property isMultiselect возможность выбора нескольких организаций
 * @property onSuccess    коллбэк с выбранным списком контрагентов
 *
 * @SelfDocumented
 */
data class ContractorListRequest(
    val fieldId: UUID,
    val items: List<ContractorItem>,
    val title: String,
    val isMultiselect: Boolean,
    val onSuccess: (List<ContractorItem>) -> Unit
)
