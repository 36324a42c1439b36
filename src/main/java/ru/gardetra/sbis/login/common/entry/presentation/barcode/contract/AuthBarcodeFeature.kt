package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment

/**
 * By default the scanner uses AuthByQr; pass ProxySetup to read proxy settings instead.
 */
interface AuthBarcodeFeature {

    /**
     * Возвращает фрагмент, который открывает сканер для считывания QR-кодов с учётом параметров.
     *
     * @param processor Обработчик результата.
     *
     * @return Фрагмент сканера QR-кодов.
     */
    fun getBarcodeFragment(processor: QrProcessor = QrProcessor.AuthByQr): Fragment
}
