package ru.gardetra.sbis.design.change_theme.resources

/**
 * Фабрика активов [ContextResourcesAsset].
 */
public interface ContextResourcesAssetProvider<out ASSET : ContextResourcesAsset> {
    
    /**
     * Возвращает актив.
     * В этом ассете лежат данные по заменам ресурсов в приложении.
     */
    public suspend fun provide(): ASSET?
}
