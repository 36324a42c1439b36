package ru.gardetra.sbis.design.change_theme.resources

/**
 * Актив который можно вставить в [ThemeResourcesTransformation].
 */
public sealed interface ContextResourcesAsset
