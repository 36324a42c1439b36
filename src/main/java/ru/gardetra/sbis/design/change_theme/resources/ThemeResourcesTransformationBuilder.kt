package ru.gardetra.sbis.design.change_theme.resources

/**
 * Строитель набора ассетов [ThemeResourcesTransformation] для их функцинального описания.
 */
public class ThemeResourcesTransformationBuilder {

    /**
     * This stays null until it is assigned inside the transform lambda.
     */
    public var colorPalette: ContextResourcesAssetProvider<ColorPaletteAsset>? = null
}
