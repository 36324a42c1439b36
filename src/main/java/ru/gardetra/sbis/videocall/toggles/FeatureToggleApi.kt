package ru.gardetra.sbis.videocall.toggles

import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Интерфейс для объявления фиче-тогглов
 */
interface FeatureToggleApi {

    /** Описание для облачной фич-тоглы */
    val cloudName: String

    /** Описание для локальной фич-тоглы */
    val local: LocalFeatureToggleSpecProvider.Spec
}
