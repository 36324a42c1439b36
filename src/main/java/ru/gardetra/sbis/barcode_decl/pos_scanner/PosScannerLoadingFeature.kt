package ru.gardetra.sbis.barcode_decl.pos_scanner

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для управления подключением сканеров ШК/QR кодов
 */
interface PosScannerLoadingFeature : Feature {

    /**
     * Инициализировать сканеры и следить за подключёнными сканерами.
     */
    suspend fun initAndObserveScanners()

    /**
     * Обновить информацию о сканерах.
     */
    suspend fun refreshScanners()

}
