package ru.gardetra.sbis.design.change_theme.resources

/**
 * Общий набор ассетов для трансформации приложения.
 */
public class ThemeResourcesTransformation(public val list: List<ContextResourcesAsset>)
