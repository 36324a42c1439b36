/*
 * Decides from the disk store state whether the root chips are shown. Default hides them while the
 * catalog is searching.
 */
package ru.gardetra.sbis.disk.diskmain.ui.chips

import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState

internal fun interface DiskRootChipsVisibilityProvider {

    fun provideRootChipsVisibility(state: DiskMviState): Boolean

    open class Default : DiskRootChipsVisibilityProvider {
        override fun provideRootChipsVisibility(state: DiskMviState): Boolean {
            return !state.catalog.searching
        }
    }
}
