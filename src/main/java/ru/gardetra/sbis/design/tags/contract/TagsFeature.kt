package ru.gardetra.sbis.design.tags.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс реализации модуля выбора ярлыков и фильтрации по ярлыкам.
 */
interface TagsFeature : Feature, TagsCollectionSourceAPI, TagsCustomSourceAPI
