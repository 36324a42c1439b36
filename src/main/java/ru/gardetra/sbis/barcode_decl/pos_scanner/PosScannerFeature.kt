package ru.gardetra.sbis.barcode_decl.pos_scanner

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Plugin contract for barcode and QR scanners. setScanners is the only suspend member, so it must
 * be called from a coroutine. In listenBarcodeScanner the default callbackId is the canonical
 * class name of the lifecycle owner: two owners of the same class share one id, and an anonymous
 * or local class gives null, the same value removeFromBarcodeCallBackList uses when called without
 * an argument.
 */
interface PosScannerFeature : Feature {

    /**
     * Добавить подлписчика на сканируемый ШК
     *
     * @param callback - функция, обрабатывающая ШК
     * @param callbackId - идентификатор для идентификации подписчика
     *
     * @return true - в случае, если списко callback ещё не содержит пары ([callbackId], [callback])
     */
    fun addBarcodeCallBack(callback: (String) -> Unit, callbackId: String?): Boolean

    /**
     * Передать подключённые скнеры для работы с плагином
     * и начать их использовать
     *
     * @param scanners - список параметров подключенных сканеров
     *
     */
    suspend fun setScanners(scanners: List<PosScannerConnection>)

    /**
     * Расшарить фрагментменеджер с компонентом
     */
    fun attachScannerCoordinator(fragmentManager: FragmentManager)

    /**
     * Передать сканер для проверки соединения и принимать код с него
     *
     * @param scanner - параметры сканера
     *
     */
    fun setScannerForCheckConnection(scanner: PosScannerConnection)

    /**
     * Остановить работу сканера, используемого для проверки соединения
     *
     */
    fun stopScannerForCheckConnection()

    /**
     * Начать работу менеджера сканеров с привязкой к приложению
     */
    fun startScannerManager(context: Context)

    /**
     * Остановить работу менеджера сканеров
     */
    fun stopScannerManager()

    /**
     * Остановить работу всех сканеров
     */
    fun stopScanners()

    /**
     * Убрать подписчика по заданному идентифкатору
     *
     * @param callbackId - идентификатор подписчика
     */
    fun removeFromBarcodeCallBackList(callbackId: String? = null)

    /**
     * Настроить общий разбор ШК и запустить их функционирование
     *
     * @param lifecycleOwner для связывания событий получение ШК с Activity,
     * к которой привязка
     *
     * @param callbackId идентификатор подписчика (по умолчанию каноническое имя класса [lifecycleOwner])
     *
     * @param callback кастомная функция, распаршивающая ШК
     */
    fun listenBarcodeScanner(
        lifecycleOwner: LifecycleOwner,
        callbackId: String? = lifecycleOwner.javaClass.canonicalName,
        callback: (String) -> Unit
    )

    /**
     * Запуск автоматического включения и выключения сканеров
     * в зависимости от жизненного цикла
     *
     * @param lifecycleOwner LifecycleOwner для связи исполнения логики плагина
     * с нужной активити
     */
    fun setScannersStateToggleByLifecycle(lifecycleOwner: LifecycleOwner)

}
