/*
 * Implements StorageUsageFragmentFactory by passing each StorageUsageConfig straight to
 * StorageUsageFragment.newInstance, so callers get the storage usage screen as a plain Fragment.
 */
package ru.gardetra.sbis.storage_usage

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.storage_usage.decl.StorageUsageConfig
import ru.gardetra.sbis.storage_usage.decl.StorageUsageFragmentFactory
import ru.gardetra.sbis.storage_usage.ui.StorageUsageFragment

internal class StorageUsageFragmentFactoryImpl : StorageUsageFragmentFactory {

    override fun create(config: StorageUsageConfig): Fragment =
        StorageUsageFragment.newInstance(config)
}
