package ru.gardetra.sbis.disk.diskmain.ui.registry

import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsVisibilityProvider

/**
 * Реализация [DiskRootChipsVisibilityProvider] для поведения панели фильтров Диска в реестре документов.
 *
 * Показывает панель фильтров только в реестре с установленной настройкой [DiskListRegistryParams.withRootFolder].
 */
internal class DiskRegistryChipsVisibilityProvider : DiskRootChipsVisibilityProvider.Default() {

    /**
     * Both checks must hold, so non-registry params or withRootFolder set to false hide the panel.
     */
    override fun provideRootChipsVisibility(state: DiskMviState): Boolean {
        return super.provideRootChipsVisibility(state) &&
                (state.catalog.listParams as? DiskListRegistryParams)?.withRootFolder == true
    }
}
