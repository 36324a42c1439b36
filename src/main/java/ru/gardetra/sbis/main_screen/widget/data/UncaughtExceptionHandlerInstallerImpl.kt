/*
 * Installs a global default uncaught exception handler that clears the main screen storage under
 * the StoreUntilLogout strategy, then passes the crash on to the previously installed handler.
 */
package ru.gardetra.sbis.main_screen.widget.data

import java.lang.ref.WeakReference

import ru.gardetra.sbis.main_screen.widget.data.contract.MainScreenStorage
import ru.gardetra.sbis.main_screen.widget.data.contract.UncaughtExceptionHandlerInstaller
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy

/**
 * Контракт обработки неотлавливаемых исключений.
 *
 * @property storage хранилище данных.
 * @property mainScreenPersistentStrategy стратегия хранения данных.
 */
internal class UncaughtExceptionHandlerInstallerImpl(
    private val storage: MainScreenStorage,
    private val mainScreenPersistentStrategy: MainScreenPersistentStrategy
): UncaughtExceptionHandlerInstaller {

    override fun install() {
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Weak references keep the global handler from holding the strategy and storage alive;
        // once they are collected, get() yields null and the reset is skipped.
        val safeStrategy = WeakReference(mainScreenPersistentStrategy)
        val safeStorage = WeakReference(storage)
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (safeStrategy.get() is MainScreenPersistentStrategy.StoreUntilLogout) {
                safeStorage.get()?.reset()
            }
            // Passing the crash on keeps the earlier handler's behaviour; if none was set, nothing
            // more runs here.
            oldHandler?.uncaughtException(thread, throwable)
        }
    }
}
