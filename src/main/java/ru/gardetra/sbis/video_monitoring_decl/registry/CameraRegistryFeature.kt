package ru.gardetra.sbis.video_monitoring_decl.registry

import ru.gardetra.sbis.video_monitoring_decl.CamerasLocalFeature

/**
 * Обертка над вариативным использованием фичи создания фрагмента, отображающего группу камер.
 *
 *    - [CamerasFragmentProvider]
 *    - [FavoriteCameraUpdater.Provider]
 */
interface CameraRegistryFeature : CamerasFragmentProvider, FavoriteCameraUpdater.Provider, CamerasLocalFeature
