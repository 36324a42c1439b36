/*
 * Hosts the storage screen as a standalone activity. Its single fragment comes from the plugin's
 * fragment factory with a default StorageUsageConfig, and the companion builds the intent that
 * launches it.
 */
package ru.gardetra.sbis.storage_usage.ui

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.storage_usage.StorageUsagePlugin
import ru.gardetra.sbis.storage_usage.decl.StorageUsageConfig

/**
 * Экран «Хранилище».
 */
class StorageUsageActivity : AloneFragmentEntryPointActivity<StorageUsageActivity>(
    contentFactory = AloneFragmentContentFactory({ _, _ ->
        StorageUsagePlugin.storageUsageFragmentFactory
            .create(config = StorageUsageConfig())
    })
) {
    companion object {

        /**  Creation as separate activity */
        fun createIntent(context: Context): Intent =
            Intent(context, StorageUsageActivity::class.java).apply {
                // An application context has no task of its own, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK. An activity context keeps the default flags.
                if (context == context.applicationContext) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
    }
}
