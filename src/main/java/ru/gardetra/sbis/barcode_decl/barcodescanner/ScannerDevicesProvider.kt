package ru.gardetra.sbis.barcode_decl.barcodescanner

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Активные подключенные устройства, которые могут сканировать штрих-код
 */
interface ScannerDevicesProvider : Feature {

    /**
     * Наличие активных устройств-сканеров
     */
    var hasActiveScanners: Boolean

    /**
     * Поток с признаком наличия активных устройств, которые выступают в качестве сканера
     */
    val hasActiveScannersFlow: Flow<Boolean>
}
