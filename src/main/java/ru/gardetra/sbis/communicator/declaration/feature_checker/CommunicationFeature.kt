package ru.gardetra.sbis.communicator.declaration.feature_checker

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Фича коммуникатора: локальная FT и, при наличии, серверная FT.
 *
 * @property localFeature описание локальной фичи.
 * @property cloudFeature описание серверной фичи.
 */
data class CommunicationFeature(
    val localFeature: LocalFeatureToggleSpecProvider.Spec,
    val cloudFeature: CloudFeatureToggleSpecProvider.Spec? = null
)
