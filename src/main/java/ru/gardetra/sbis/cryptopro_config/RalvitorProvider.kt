/*
 * Connects the token transport library (RtPcscBridge and RtTransport) to the crypto provider
 * lifecycle. A one-time initialization, serialized by a mutex, sets the application context on the
 * bridge. After that, onFirstAttach starts the transport and onLastDetach finalizes it. NFC
 * foreground dispatch and intents go to the transport; handleIntentAndAwaitReader can also suspend
 * until a PC/SC reader shows up or a timeout passes. setInitializer registers a UI callback that
 * runs initialization on a private IO scope. Every public entry point does nothing when no device
 * ABI is in supportedAbis, and most transport exceptions other than cancellation are logged and
 * turned into false or null.
 */
package ru.gardetra.sbis.cryptopro_config

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralvitor.rtpcscbridge.RtPcscBridge
import ru.ralvitor.rttransport.InitParameters
import ru.ralvitor.rttransport.RtTransport
import ru.ralvitor.rttransport.TokenInterface
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileUi
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Провайдер работы с токенами "Рутокен".
 */
class RalvitorProvider(private val app: Application) : ScopedCryptoProvider(), CryptoProvider.Ralvitor {

    /**
     * Read outside the mutex as a fast path. It becomes true only when setAppContext returned
     * true, so a failed attempt leaves it false and the next call tries again.
     */
    @Volatile
    private var isInitialized = false
    /**
     * Lets only one coroutine at a time run the initialization body; the second check inside the
     * lock skips it after a success.
     */
    private val initMutex = Mutex()

    /**
     * Created only when the deferred initializer callback fires; SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val scope by lazy { createScope() }
    private val controller by lazy { createController() }

    private fun createScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun createController(): CryptoMobileApi = CryptoMobileApi.instance()

    /**
     * Список поддерживаемых ABI
     */
    private val supportedAbis = setOf("armeabi-v7a", "arm64-v8a", "armeabi")
    
    /**
     * Признак поддержки входящих ABI
     */
    private val isLibSupported by lazy {
        // Computed once per instance. For example, an emulator that lists only x86_64 yields
        // false, and every public method then only logs.
        Build.SUPPORTED_ABIS.any { it in supportedAbis }
    }

    /**
     * Registers an observer that shares readerReady and wasIntentSent, passes the intent to the
     * transport, then waits on readerReady for at most timeoutMillis; the observer is removed on
     * every exit path.
     */
    private suspend fun awaitReaderAfterIntent(intent: Intent, timeoutMillis: Long) {
        log("Начало обработки NFC-интента: action=${intent.action}, timeoutMillis=$timeoutMillis")
        val transport = rtTransport

        if (transport == null) {
            log("Обработка NFC-интента пропущена: транспорт недоступен")
            return
        }

        val readerReady = CompletableDeferred<Unit>()
        val wasIntentSent = AtomicBoolean(false)
        val observer = PcscReaderObserver(wasIntentSent, readerReady)

        // A thrown exception or a null result counts as "not registered". The intent is still
        // handed over, but no waiting follows.
        val attachTransportResult = (try {
            transport.addPcscReaderObserver(observer)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.log()
            null
        }) ?: false
        log("Результат addPcscReaderObserver: isObserverAdded=$attachTransportResult")

        log("Регистрация PC/SC observer: withoutException=$attachTransportResult")
        try {
            // Set before the intent is handed over, so the flag is already true while
            // handleNfcIntent runs.
            wasIntentSent.set(true)
            log("Передача NFC-интента в RtTransport: action=${intent.action}")

            val isHandled = (try {
                transport.handleNfcIntent(intent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
                null
            }) ?: false

            log("Результат handleNfcIntent: isHandled=$isHandled")

            // readerReady is shared only with the observer, so without a registered observer the
            // wait could only end by timeout.
            if (!isHandled || !attachTransportResult) {
                log("Ожидание PC/SC считывателя пропущено: isHandled=$isHandled, observerAdded=$attachTransportResult")
                return
            }

            // A timeout gives null instead of throwing. For example, with timeoutMillis=5000 and
            // no reader, the log shows isReady=false and the method returns normally.
            val isReady = withTimeoutOrNull(timeoutMillis) {
                readerReady.await()
            }

            log("Ожидание PC/SC считывателя завершено: isReady=${isReady != null}, timeoutMillis=$timeoutMillis")
        } finally {
            // Runs after early returns and cancellation too, but removes only an observer that was
            // actually added.
            if (attachTransportResult) {
                log("Запрошено удаление PC/SC observer")
                try {
                    transport.removePcscReaderObserver(observer)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.log()
                }
            }
        }
    }

    /**
     * Bluetooth connect is a runtime permission only from API 31 (S); below that, the check always
     * passes.
     */
    private fun checkIfHasBtPermission(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else true

    /**
     * Double-checked locking: the unlocked check avoids the mutex once initialized, and the locked
     * check covers callers that were waiting while another finished.
     */
    private suspend fun ensureInitialized() {
        if (isInitialized) {
            log("Действие пропущено: уже инициализировано")
            return
        }
        initMutex.withLock {
            if (isInitialized) {
                log("Действие пропущено: уже инициализировано")
                return
            }

            log("Начало инициализации провайдера Рутокен")
            if (isLibSupported) {
                val contextIsSet = (try {
                    RtPcscBridge.setAppContext(app)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.log()
                    null
                }) ?: false

                log("Контекст Рутокен установлен: isSet=$contextIsSet")

                // False here keeps the provider uninitialized so that a later call can retry.
                isInitialized = contextIsSet
            } else log("Неподдерживаемый ABI")
        }
    }

    /**
     * Asks the bridge on every access with no caching. A failure is logged and gives null, which
     * callers treat through ?. as "nothing done".
     */
    private val rtTransport: RtTransport?
        get() = try {
            RtPcscBridge.getTransport()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.log()
            null
        }

    /**
     * Выполнить действие [block], если ещё не было произведено первичной инициализации провайдера.
     */
    private inline fun onNotInitialized(block: () -> Unit) {
        if (isInitialized) log("Действие пропущено: уже инициализировано")
        else block()
    }

    /**
     * Выполнить действие [block], если текущий ABI входит в ограниченный список поддерживаемых [supportedAbis]
     */
    private inline fun <T : Any?> onSupported(block: () -> T?): T? = when (isLibSupported) {
        // log(...).let { null } logs and yields null, which fits any T.
        false -> log("Неподдерживаемый ABI").let { null }
        true -> block()
    }

    /**
     * Выполнить suspend-действие [block], если текущий ABI входит в ограниченный список поддерживаемых [supportedAbis]
     */
    private suspend inline fun <T : Any?> onSupportedSuspend(block: suspend () -> T?): T? = when (isLibSupported) {
        false -> log("Неподдерживаемый ABI").let { null }
        true -> block()
    }

    override fun disableNfcForegroundDispatch(activity: Activity) {
        onSupported {
            try {
                // With no transport, the log reports isDisabled=false.
                val isDisabled = rtTransport?.disableNfcForegroundDispatch(activity) ?: false
                log("NFC-обработчик отключен: isDisabled=$isDisabled")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    override fun enableNfcForegroundDispatch(activity: Activity) {
        onSupported {
            try {
                val isEnabled = rtTransport?.enableNfcForegroundDispatch(activity) ?: false
                log("NFC-обработчик включен: isEnabled=$isEnabled")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        onSupported {
            log("Получен NFC-интент: action=${intent.action}")
            // Unlike the other transport calls in this class, an exception from handleNfcIntent
            // here is not caught and reaches the caller.
            val isHandled = rtTransport?.handleNfcIntent(intent) ?: false
            log("Результат handleNfcIntent: isHandled=$isHandled")
        }
    }

    suspend override fun handleIntentAndAwaitReader(intent: Intent, timeoutMillis: Long) {
        onSupportedSuspend {
            awaitReaderAfterIntent(intent, timeoutMillis)
        }
    }

    override suspend fun init() {
        log("Запрошена инициализация провайдера Рутокен")
        onSupportedSuspend {
            io { ensureInitialized() }
        }
    }

    /**
     * Returns false when the ABI is unsupported, when the transport is missing, or when initialize
     * throws. The outcome of ensureInitialized is not checked before the transport is started.
     */
    suspend override fun onFirstAttach(context: Context): Boolean {
        log("Запрошено прикрепление контекста Рутокен")
        return onSupportedSuspend {
            io {
                ensureInitialized()
                val applicationContext = context.applicationContext
                // For example, API 33 without BLUETOOTH_CONNECT granted gives [USB, NFC], while
                // API 30 gives [USB, NFC, BLUETOOTH].
                val enabledInterfaces = mutableListOf(TokenInterface.USB, TokenInterface.NFC)
                if (checkIfHasBtPermission(applicationContext)) enabledInterfaces += TokenInterface.BLUETOOTH
                log("Инициализация транспорта Рутокен: interfaces=$enabledInterfaces")
                val initializationParams = InitParameters.Builder()
                    .setEnabledTokenInterfaces(*enabledInterfaces.toTypedArray())
                    .build()
                val isAttached = (try {
                    rtTransport?.initialize(applicationContext, initializationParams)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.log()
                    null
                }) ?: false
                log("Прикреплен контекст: isAttached=$isAttached")
                isAttached
            }
        } ?: false
    }

    /**
     * The finalize result is only logged and never returned to the caller.
     */
    suspend override fun onLastDetach(context: Context) = onSupportedSuspend {
        io {
            log("Финализация транспорта Рутокен")
            val isDetached = (try {
                rtTransport?.finalize(context.applicationContext)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
                null
            }) ?: false
            log("Откреплен контекст: isDetached=$isDetached")
        }
    }.run {} // хак что бы метод тоже возвращал unit

    /**
     * Acts only while not yet initialized and on a supported ABI. The callback may fire any number
     * of times, because ensureInitialized absorbs repeats.
     */
    override fun setInitializer() {
        onNotInitialized {
            onSupported {
                log("Установлен отложенный инициализатор Рутокен")
                val ui = object : CryptoMobileUi {
                    override fun startCryptoInitialization() {
                        log("Запрошена отложенная инициализация Рутокен")
                        // Fire-and-forget: the callback returns at once, and whether
                        // initialization succeeded is not reported back to the UI.
                        scope.launch { ensureInitialized() }
                    }
                }
                controller.setCryptoInitialization(ui)
            }
        }
    }

}
