package ru.gardetra.sbis.video_monitoring_decl.registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.video_monitoring_decl.model.CameraAffiliation
import ru.gardetra.sbis.video_monitoring_decl.model.CameraRegistryStrategy
import ru.gardetra.sbis.video_monitoring_decl.model.CollectionFilter

/**
 * Фича создание фрагмента, отображающего группу камер.
 */
interface CamerasFragmentProvider : Feature {

    /**
     * Создание фрагмента для отображения группы камер.
     *
     * @param affiliation         принадлежность
     * @param filterData          фильтры отображения камер
     * @param searchString        строка поиска по названию камер
     * @param cameraRegistryStrategy  стратегия отображения камер
     * @param lockPortrait        признак блокировки портретной ориентации (по умолчанию true)
     * @param subtitle            тайтл фрагмента камер
     * @return                    [Fragment]
     */
    fun createCamerasFragment(
        affiliation: CameraAffiliation = CameraAffiliation(),
        filterData: CollectionFilter = CollectionFilter.default,
        searchString: String? = null,
        cameraRegistryStrategy: CameraRegistryStrategy,
        lockPortrait: Boolean = true,
        subtitle: PlatformSbisString? = null,
    ): Fragment

    /**
     * Создание фрагмента для отображения master-detail блока.
     *
     * @param affiliation         принадлежность
     * @param filterData          фильтры отображения видео
     * @param searchString        строка поиска по названию камер
     * @param subtitle            тайтл фрагмента камер
     * @return                    [Fragment]
     */
    fun createCamerasMasterDetailFragment(
        affiliation: CameraAffiliation = CameraAffiliation(),
        filterData: CollectionFilter = CollectionFilter.default,
        searchString: String? = null,
        subtitle: PlatformSbisString? = null,
    ): Fragment

    /**
     * Kept in the companion so the code that adds the fragment and the code that looks it up by
     * tag share one string. The FragmentManager saves tags with its state and restores them after
     * recreation, so a changed value no longer matches a fragment restored under the old tag.
     */
    companion object {
        /**
         * Тэг для [FragmentManager] для фрагмента [FavoriteCameraRegistryFragment]
         */
        const val FAV_CAMERA_REGISTRY_FRAGMENT = "FavoriteCameraRegistryFragment"
    }
}
