package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID

/**
 * Модели доп. реквизитов по папкам.
 *
 * @property modelsGroups           поля и группы каждой папки
 * @property settings               настройки отображения папок
 * @property selectedModelsGroupId  идентификатор выбранной папки
 */
data class AdditionalItemsModels(
    val modelsGroups: Map<UUID, List<AdditionalItemModel>>,
    val settings: List<AdditionalItemsSettings>,
    val selectedModelsGroupId: UUID? = null
)

/**
 * Папка выбранных моделей: выбранная, а без неё - первая.
 */
fun AdditionalItemsModels.selectedModelsGroup(): Map.Entry<UUID, List<AdditionalItemModel>>? =
    modelsGroups.entries.firstOrNull { it.key == selectedModelsGroupId } ?: modelsGroups.entries.firstOrNull()

/**
 * Модели выбранной папки.
 */
fun AdditionalItemsModels.selectedModels(): List<AdditionalItemModel> =
    selectedModelsGroup()?.value.orEmpty()

/**
 * Описание моделей для лога.
 */
fun AdditionalItemsModels.logDesc(): String =
    "AdditionalItemsModels(groups=${modelsGroups.mapValues { it.value.size }}, selected=$selectedModelsGroupId)"
