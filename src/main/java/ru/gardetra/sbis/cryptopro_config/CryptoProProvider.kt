package ru.gardetra.sbis.cryptopro_config

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileUi
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptopro_config.CryptoProInitializer.InitSource

/**
 * Провайдер для работы с КриптоПро.
 *
 * @param app Приложение
 */
class CryptoProProvider(
    private val app: Application
) : ScopedCryptoProvider(), CryptoProvider.CryptoPro {

    /**
     * Written only while holding initMutex. It becomes true only after a successful
     * initialisation, so a failed attempt is retried on the next init or attach.
     */
    @Volatile
    private var isProviderInitialized: Boolean = false

    /**
     * Serialises init, attach and detach so that an unregister during detach cannot interleave
     * with a reinitialisation or with attaching.
     */
    private val initMutex = Mutex()
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private val controller: CryptoMobileApi by lazy { CryptoMobileApi.instance() }
    private val initializer: CryptoProInitializer by lazy { CryptoProInitializer() }
    private val assetManager by lazy { AssetManager(app) }

    private fun ensureInitialized() {
        // Если провайдер уже инициализирован - пропускаем инициализацию
        if (isProviderInitialized) {
            log("Инициализация провайдера КриптоПро пропущена: isInitialized=true")
            return
        }
        log("Начало инициализации провайдера КриптоПро")

        // Проверяем наличие ассетов перед инициализацией
        assetManager.ensureEtcAssetsExist()

        // Первая попытка инициализации модуля КриптоПро
        var isInitialized = initProvider()
        log("Первая попытка инициализации провайдера КриптоПро завершена: isInitialized=$isInitialized")

        // Если в результате инициализации модуль не инициализировался
        if (!isInitialized) {
            // Просим ещё раз его инициализировать
            log("Повторная попытка инициализации провайдера КриптоПро")
            // The retry is not a plain repeat of initProvider. It unregisters the module and
            // rebuilds the assets first.
            isInitialized = forceReinitProvider(
                InitSource.REINITIALIZATION_AFTER_INIT_FAILURE
            )
            log("Завершена повторная попытка инициализации провайдера КриптоПро: isInitialized=$isInitialized")
        }

        // Если модуль инициализируется корректно,
        // обновляем информацию о лицензии
        var licenseInfo: LicenseInfo? = null
        if (isInitialized) {
            licenseInfo = assetManager.updateLicenseInfo()

            // Лицензия недействительна (неактивна/отсутствует),
            // пробуем проинициализировать модуль с новой лицензией
            if (licenseInfo.status != 0) {
                log("Лицензия недействительна после checkAndSave. Попытка реинициализации")
                isInitialized = forceReinitProvider(
                    InitSource.REINITIALIZATION_AFTER_INVALID_LICENSE
                )
                log("Реинициализация после недействительной лицензии завершена: isInitialized=$isInitialized")

                // Модуль инициализирован - обновляем
                // информацию о лицензии
                if (isInitialized) licenseInfo = assetManager.updateLicenseInfo()
            }
            // Конфиг не настроен - пробуем проинициализировать модуль повторно
            else if (!assetManager.isConfigInitialized()) {
                log("Конфигуратор провайдера КриптоПро не настроен. Попытка реинициализации")
                isInitialized = forceReinitProvider(
                    InitSource.REINITIALIZATION_AFTER_CONFIG_FAILURE
                )
                log("Реинициализация после ненастроенного конфига завершена: isInitialized=$isInitialized")

                // Модуль инициализирован - обновляем
                // информацию о лицензии
                if (isInitialized) licenseInfo = assetManager.updateLicenseInfo()
            }
        }

        // Устанавливаем состояние инициализации модуля
        controller.MarkLibraryInitialized(isInitialized)

        // Обновляем статус криптомодуля
        updateInitializationState()

        // Обновляем состояние лицензии
        setLicense(licenseInfo ?: assetManager.updateLicenseInfo())
        // Set last, after the status and license have been pushed. A failure leaves the flag false
        // and the whole sequence runs again next time.
        isProviderInitialized = isInitialized

        // Логируем результат проверки состояния
        log("Завершена инициализация провайдера КриптоПро: isInitialized=$isInitialized, licenseInfo=$licenseInfo")
    }

    /**
     * Выполнить принудительную реинициализацию провайдера КриптоПро.
     *
     * @param source Источник обращения.
     * @return Статус инициализации провайдера.
     */
    private fun forceReinitProvider(source: InitSource): Boolean {
        // Принудительно 'разинициализируем' модуль
        initializer.unregister()

        // Сбрасываем ассеты перед реинициализацией модуля
        assetManager.resetEtcAssets()

        // Выполняем первичную настройку ассетов (которые отсутствуют) необходимых
        // для работы модулей КриптоПро
        assetManager.ensureEtcAssetsExist()
        return initProvider(source)
    }

    /**
     * Проинициализировать провайдер КриптоПро.
     *
     * @param source Источник обращения.
     * @return Статус инициализации провайдера.
     */
    private fun initProvider(source: InitSource = InitSource.INITIAL): Boolean {
        val isInitialized = initializer.init(app, source)
        log("CSPConfig.init завершен: isInitialized=$isInitialized, initializationState=${initializer.initializationState}")
        return isInitialized
    }

    /**
     * Передать информацию о лицензии в криптомодуль.
     */
    private fun setLicense(licenseInfo: LicenseInfo) {
        val licenseStatusCode = licenseInfo.toStatus()
        log("Лицензия: licenseInfo=$licenseInfo, licenseStatusCode=$licenseStatusCode")

        controller.SetProviderLicenseInfo(
            assetManager.getSerial(),
            assetManager.getLicensePath().orEmpty(),
            licenseStatusCode,
            licenseInfo.expiresInDays
        )
    }

    /** Установить отложенный инициализатор данного провайдера. */
    private fun setProviderInitializer() {
        controller.setCryptoInitialization(object : CryptoMobileUi {
            override fun startCryptoInitialization() {
                log("Запрошена отложенная инициализация КриптоПро")
                // The callback cannot suspend, so init runs in the provider's own scope.
                // SupervisorJob keeps one failed launch from cancelling later requests.
                scope.launch { this@CryptoProProvider.init() }
            }
        })
    }

    /** Преобразование данных лицензии в соответствующий ей статус из кодогенерации. */
    private fun LicenseInfo?.toStatus() =
        when (this?.status) {
            0 -> LicenseStatus.VALID
            1 -> LicenseStatus.ABSENT
            2 -> LicenseStatus.EXPIRED
            else -> LicenseStatus.UNKNOWN
        }

    /** Передаёт последний статус регистрации КриптоПро из соответствующего инициализатора в криптомодуль. */
    private fun updateInitializationState() {
        val status = initializer.initializationState
        log("Статус КриптоПро передан в crypto-mobile: state=$status")
        controller.setCryptoStatus(status)
    }

    override suspend fun init() {
        log("Запрошена инициализация провайдера КриптоПро")
        io {
            initMutex.withLock {
                ensureInitialized()
            }
        }
    }

    override suspend fun onFirstAttach(context: Context): Boolean {
        log("Запрошено прикрепление контекста КриптоПро")
        var isAttached = false
        io {
            initMutex.withLock {
                ensureInitialized()
                isAttached = initializer.register(context.applicationContext)
                // Initialisation may have failed while registering with the context still
                // succeeded. In that case the library is marked initialised here so the crypto
                // module does not keep reporting failure.
                if (isAttached && !isProviderInitialized) {
                    controller.MarkLibraryInitialized(true)
                    // Обновляем статус криптомодуля
                    updateInitializationState()
                    setLicense(assetManager.updateLicenseInfo())
                    isProviderInitialized = true
                }
                log("Прикреплен контекст: isAttached=$isAttached")
            }
        }
        return isAttached
    }

    override suspend fun onLastDetach(context: Context) {
        initMutex.withLock {
            initializer.unregister()
            log("Откреплен контекст")
        }
    }

    override fun setInitializer() {
        log("Установлен отложенный инициализатор КриптоПро")
        setProviderInitializer()
    }

}
