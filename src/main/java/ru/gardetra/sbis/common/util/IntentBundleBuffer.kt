/*
 * Holds Bundles in memory by UUID: push stores one, pop removes and returns it, and the map is
 * created lazily on the first push and dropped once it is emptied.
 */
package ru.gardetra.sbis.common.util

import android.os.Bundle
import java.util.UUID

object IntentBundleBuffer {

    private var bundleStorage: MutableMap<UUID, Bundle>? = null

    private fun getStorage(): MutableMap<UUID, Bundle> {
        return bundleStorage
                ?: mutableMapOf<UUID, Bundle>().also {
                    bundleStorage = it
                }
    }

    fun push(id: UUID, bundle: Bundle) {
        getStorage()[id] = bundle
    }

    fun pop(id: UUID): Bundle? {
        // Returns null without creating the map when nothing was pushed or the id is absent.
        return bundleStorage?.let {
            val bundle = it.remove(id)
            // Освобождаем хранилище, когда в нём не осталось данных
            if (it.isEmpty()) {
                bundleStorage = null
            }
            bundle
        }
    }
}
