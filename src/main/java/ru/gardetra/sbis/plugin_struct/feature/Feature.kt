package ru.gardetra.sbis.plugin_struct.feature

/**
 * Маркер функционала, который плагин публикует в [FeatureWrapper] и получает через [FeatureProvider].
 */
interface Feature
