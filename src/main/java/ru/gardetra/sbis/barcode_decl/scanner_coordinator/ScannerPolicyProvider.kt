package ru.gardetra.sbis.barcode_decl.scanner_coordinator

/**
 * Интерфейс экрана, предоставляющего [ScannerWindowPolicy], описывающую правила работы со сканером.
 * [ScannerWindowPolicy.Block] устанавливается на экране с помощью функции [blockScanner]
 *
 *
 * Для кейсов невозможности использования функции [blockScanner] к Fragment
 * должен быть добавлен [ScannerPolicyProvider]
 */
interface ScannerPolicyProvider {

    /**
     * @return политика работы со сканером
     */
    fun getScannerPolicy(): ScannerWindowPolicy
}
