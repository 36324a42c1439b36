/*
 * Defines four ways to read and write app settings. Each entry pairs a StrategyProcessor with a
 * flag that says whether AccountManager data is returned. LEGACY uses only ResolverWrapper, and
 * NEW uses only AccountManagerStorage. NEW_WITH_FALLBACK and RESTRICTED have no storage logic of
 * their own and call the LEGACY and NEW processors, so any change to those two also changes the
 * combined strategies. Callers pass every storage on each call, and each processor uses only the
 * storages it needs. No shown processor reads app; the combined strategies only pass it along.
 */
package ru.gardetra.sbis.auth_content.domain

import android.app.Application

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await

import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

import timber.log.Timber

/**
 * Настройки доступа к настройкам приложения
 *
 * @param processor - обработчик запросов от третьих лиц
 * @param isAccountManagerUsed - возвращаем данные из AccountManager'а
 */
enum class AppSettingsStrategy(
    internal val processor: StrategyProcessor,
    internal val isAccountManagerUsed: Boolean
) {
    // Только shared_prefs using ResolverWrapper
    LEGACY(
        object : StrategyProcessor {

            override fun get(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): String? {
                // Returns whatever ResolverWrapper gives for the key, including null, and never
                // touches AccountManagerStorage.
                return resolverWrapper.get(key)
            }

            override fun getAll(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage
            ): List<String> {
                // await suspends until getAll emits, so runBlocking blocks the caller's thread until it completes.
                return runBlocking { resolverWrapper.getAll(key).await() }
                    .also { list -> Timber.i("ResolverWrapper getAll($key) returned $key: $list") }
            }

            override fun set(
                key: String,
                value: String?,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): Boolean {
                // The Boolean from ResolverWrapper is returned as is, but RESTRICTED and
                // NEW_WITH_FALLBACK ignore it when they delegate here.
                return resolverWrapper.set(key, value)
            }
        },
        isAccountManagerUsed = false
    ),

    // Только AccountManagerStorage
    NEW(
        object : StrategyProcessor {

            override fun get(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): String? {
                // A null result here is the signal that makes NEW_WITH_FALLBACK read from
                // ResolverWrapper instead.
                return amStorage.get(key)
            }

            override fun getAll(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage
            ): List<String> {
                return amStorage.getAll(key)
                    .also { list -> Timber.i("AccountManagerStorage getAll($key) returned $key: $list") }
            }

            override fun set(
                key: String,
                value: String?,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): Boolean {
                // A false result here is what makes NEW_WITH_FALLBACK write the value through
                // ResolverWrapper.
                return amStorage.set(key, value)
            }
        },
        isAccountManagerUsed = true
    ),

    // Чтение из AccountManagerStorage с откатом на ResolverWrapper, запись в ResolverWrapper, если AccountManagerStorage не записал
    NEW_WITH_FALLBACK(
        object : StrategyProcessor {

            override fun get(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): String? {
                // The Elvis operator picks the source. ResolverWrapper is read only when
                // AccountManagerStorage returns null, so any non-null value from
                // AccountManagerStorage wins. For example, if AccountManagerStorage has nothing
                // for the key and ResolverWrapper holds a value, that value is returned.
                return NEW.processor.get(key, resolverWrapper, amStorage, app)
                    ?: LEGACY.processor.get(key, resolverWrapper, amStorage, app)
            }

            override fun getAll(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage
            ): List<String> {
                // Joins both lists in order without removing duplicates. For example, [a] from
                // AccountManagerStorage and [a, b] from ResolverWrapper give [a, a, b]. The
                // ResolverWrapper half blocks the calling thread through runBlocking.
                return NEW.processor.getAll(key, resolverWrapper, amStorage) +
                    LEGACY.processor.getAll(key, resolverWrapper, amStorage)
            }

            override fun set(
                key: String,
                value: String?,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): Boolean {
                // The legacy write runs only when the AccountManagerStorage write returns false,
                // and its own result is discarded.
                if (!NEW.processor.set(key, value, resolverWrapper, amStorage, app)) {
                    LEGACY.processor.set(key, value, resolverWrapper, amStorage, app)
                }
                // Reports success even if both writes failed, so callers cannot detect a lost
                // value.
                return true
            }
        },
        isAccountManagerUsed = true
    ),

    // Только ResolverWrapper, getAll всегда возвращает пустой список
    RESTRICTED(
        object : StrategyProcessor {

            override fun get(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): String? {
                // Reads exactly as LEGACY does, so single values are still served from
                // ResolverWrapper.
                return LEGACY.processor.get(key, resolverWrapper, amStorage, app)
            }

            override fun getAll(
                key: String,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage
            ): List<String> {
                Timber.i("getAll($key) returned empty list due restricted mode!")
                // Returns an empty list without querying either storage.
                return emptyList()
            }

            override fun set(
                key: String,
                value: String?,
                resolverWrapper: ResolverWrapper,
                amStorage: AccountManagerStorage,
                app: Application
            ): Boolean {
                // Writes through LEGACY but ignores its result, so callers always receive true.
                LEGACY.processor.set(key, value, resolverWrapper, amStorage, app)
                return true
            }
        },
        isAccountManagerUsed = false
    );
}
