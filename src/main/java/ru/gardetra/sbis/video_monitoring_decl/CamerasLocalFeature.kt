package ru.gardetra.sbis.video_monitoring_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Contract with local Cameras flags
 *
 * @property isLandAndTablet должны ли в Кренделе загружаться данные объединенного лэнда и планшета
 * @property isHierarchicalCheck порождаем ли мы вложенные проверки пользователей (внутри отдела, а не в плоском списке)
 */
interface CamerasLocalFeature : Feature {
    /**
     * Read-only for callers; implementations may compute it per read, so it can change.
     */
    val isLandAndTablet: Boolean
    val isHierarchicalCheck: Boolean
}
