package ru.gardetra.sbis.video_monitoring_decl.tree

/**
 * Обертка над вариативным использованием фичи создания фрагмента, отображающего дерево камер.
 *
 *    - [CameraRegistryTreeFragmentProvider]
 */
interface CameraRegistryTreeFeature: CameraRegistryTreeFragmentProvider
