package ru.gardetra.sbis.scanner_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.scanner_decl.api.ScannerWizardStrategy
import ru.gardetra.sbis.scanner_decl.result.ScannerResult
import ru.gardetra.sbis.scanner_decl.result.ScannerWizardKey

/**
 * Поставщик мастера сканирования документов.
 */
interface ScannerWizardProvider : Feature {

    /**
     * Зарегистрировать получение результата мастера сканирования с ключом [key] на [fragment].
     * Результат придет в [callback].
     */
    fun registerForScannerResult(
        fragment: Fragment,
        key: ScannerWizardKey,
        callback: (ScannerResult) -> Unit
    ): Launcher

    /**
     * Запуск мастера сканирования.
     */
    fun interface Launcher {

        /** Открыть мастер в контейнере [containerId] с тегом [tag] по стратегии [strategy]. */
        fun launch(containerId: Int, tag: String, strategy: ScannerWizardStrategy)
    }
}
