package ru.gardetra.sbis.toolbox_decl.feature_toggle

/**
 * Ключ фичи, используется для получения состояния фичи.
 */
@JvmInline
value class FeatureToggleKey(val featureName: String)
