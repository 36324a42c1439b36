package ru.gardetra.sbis.crm_decl.groups

import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения зависимостей каталога тегов
 *
 */
interface TagsCollectionDependenciesProvider : Feature, TagsPickerCollectionDependenciesFactory.Provider
