/*
 * Implements SharedSettingsNative in two ways: single-key get, getAll and set go through the
 * processor of a strategy supplied by setup, while multi-key get, set and isSet go to FileWrapper.
 * setup must run before any single-key call.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import java.io.IOException
import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.AppSharedSettings
import ru.gardetra.sbis.shared_settings.domain.FileWrapper
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

/**
 * Утилитный класс взаимодействия с общими настройками.
 *
 */
internal class SharedAppSettings private constructor(
        private val appContext: Application,
        private val resolverWrapper: ResolverWrapper,
        private val externalWrapper: FileWrapper,
        private val amStorage: AccountManagerStorage
) : SharedSettingsNative {

    /**
     * All three helpers are built from the same Application that becomes appContext.
     */
    constructor(app: Application) : this(
            appContext = app,
            resolverWrapper = ResolverWrapper(app),
            externalWrapper = FileWrapper(app),
            amStorage = AccountManagerStorage(app)
    )

    /**
     * Stays null until setup; until then requireNotNull makes every single-key call throw
     * IllegalArgumentException.
     */
    private var strategy: AppSettingsStrategy? = null

    override fun get(key: String): String? =
            requireNotNull(strategy).processor.get(key, resolverWrapper, amStorage, appContext)

    @Throws(InterruptedException::class)
    override fun getAll(key: String): ArrayList<String> =
            requireNotNull(strategy).processor.getAll(key, resolverWrapper, amStorage).asArrayList()

    /**
     * Multi-key operations never read strategy, so they work even before setup.
     */
    @Throws(IOException::class)
    override fun get(keys: ArrayList<String>): HashMap<String, String> =
            externalWrapper.get(keys)

    override fun set(key: String, value: String?) {
        requireNotNull(strategy).processor.set(key, value, resolverWrapper, amStorage, appContext)
    }

    override fun set(keysValues: HashMap<String, String>) {
        externalWrapper.set(keysValues)
    }
    override fun isSet(keys: ArrayList<String>): ArrayList<String> =
            externalWrapper.isSet(keys)

    /**
     * The strategy is stored and the storage initialized before registering with
     * AppSharedSettings, so calls made through the registration find both ready. A repeated setup
     * replaces the strategy and initializes the storage again.
     */
    fun setup(strategy: AppSettingsStrategy) {
        this.strategy = strategy
        amStorage.initialize(strategy)
        AppSharedSettings.setSharedSettings(this)
    }
}
