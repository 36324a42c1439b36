/*
 * Caches one storage per login and recreates it from the factory when the current account's login
 * changes. The method is synchronized, so concurrent callers get a single storage per login.
 */
package ru.gardetra.sbis.news.data.block.store

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Отдаёт хранилище, созданное [storageFactory] по логину текущей учётной записи; при смене учётной записи
 * создаёт новое.
 */
class AccountBlockingStorageProvider(
    private val loginInterface: LoginInterface,
    private val storageFactory: (String) -> BlockingStorage
) : BlockingStorageProvider {

    private var login: String? = null
    private var storage: BlockingStorage? = null

    @Synchronized
    override fun getStorage(): BlockingStorage? {
        val currentLogin = loginInterface.currentAccount?.login ?: return null
        // Example: after login a, a call with login b builds a new storage, while no account
        // returns null and keeps the cache.
        if (currentLogin != login || storage == null) {
            login = currentLogin
            storage = storageFactory(currentLogin)
        }
        return storage
    }
}
