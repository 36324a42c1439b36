/*
 * Initializes the CryptoPro JCSP provider through CSPConfig.init and stores the returned status in
 * initializationState, where 0 is treated as success and -1 is the starting and reset value.
 * init() always runs CSPConfig.init, while register() runs it only when the stored state is not 0.
 * unregister() sets the state back to -1, so the next register() initializes again. After a 0
 * status, the JCSP provider is added to java.security.Security if it is not already there.
 * Exceptions other than CancellationException are logged and turned into false.
 */
package ru.gardetra.sbis.cryptopro_config

import android.content.Context
import java.io.File
import java.security.Security
import java.util.concurrent.CancellationException
import ru.CryptoPro.JCSP.CSPConfig
import ru.CryptoPro.JCSP.CSPConfigBase
import ru.CryptoPro.JCSP.JCSP
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Инициализация криптографического провайдера.
 */
class CryptoProInitializer {

    /**
     * Volatile so that a state written by init or register on one thread is visible to reads on
     * other threads.
     */
    @Volatile
    var initializationState = -1
        private set

    enum class InitSource {
        /**
         * При первоначальной инициализации.
         */
        INITIAL,

        /**
         * При регистрации контекста КриптоПро.
         */
        ATTACH,

        /**
         * Переинициализация после ошибки инициализации.
         */
        REINITIALIZATION_AFTER_INIT_FAILURE,

        /**
         * Переинициализация после невалидной лицензии.
         */
        REINITIALIZATION_AFTER_INVALID_LICENSE,

        /**
         * Переинициализация после ошибки настроек провайдера.
         */
        REINITIALIZATION_AFTER_CONFIG_FAILURE,
    }

    /**
     * Logs the previous state and CSPConfigBase.isInitiated() before calling CSPConfig.init;
     * source is used only in the log lines.
     */
    private fun initCsp(context: Context, source: InitSource): Int {
        val state = initializationState
        val initiated = CSPConfigBase.isInitiated()
        log("CSPConfig.init: source=$source, start, state=$state, initiated=$initiated")
        return CSPConfig.init(context).also {
            log("CSPConfig.init: source=$source, finish, state=$it")
        }
    }

    fun init(
        context: Context,
        source: InitSource
    ): Boolean {
        return try {
            log("dataDir=${context.applicationInfo.dataDir}")
            log("nativeLibraryDir=${context.applicationInfo.nativeLibraryDir}")
            log("sourceDir=${context.applicationInfo.sourceDir}")
            initializationState = initCsp(context, source)
            // On a non-zero status, this logs whether the native library directory exists and what
            // it contains, then returns false without adding the provider.
            if (initializationState != 0) {
                val nativeLibraryDir = context.applicationInfo.nativeLibraryDir
                val libDir = File(nativeLibraryDir)
                log("libDir exists=${libDir.exists()}, files=${libDir.list()?.joinToString()}")
                false
            } else {
                // Checking by name first means repeated successful init calls add no second JCSP
                // provider.
                if (Security.getProvider("JCSP") == null) {
                    Security.addProvider(JCSP())
                }
                true
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.log()
            // The null from this catch branch becomes false through the elvis operator below.
            null
        } ?: false
    }

    fun register(
        context: Context
    ): Boolean {
        return try {
            // Skips the native call when already initialized, so repeated register() calls after a
            // success return true without touching CSPConfig.
            if (initializationState != 0) {
                initializationState = initCsp(context, InitSource.ATTACH)
                if (initializationState == 0) {
                    if (Security.getProvider("JCSP") == null) {
                        Security.addProvider(JCSP())
                    }
                }
                log("Контекст КриптоПро зарегистрирован: initializationState=$initializationState")
            }
            initializationState == 0
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.log()
            null
        } ?: false
    }

    fun unregister() {
        try {
            // Only the stored state is reset; the JCSP provider stays registered in Security, and
            // nothing is undone on the native side here.
            initializationState = -1
            log("Контекст КриптоПро сброшен: initializationState=$initializationState")
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.log()
        }
    }
}
