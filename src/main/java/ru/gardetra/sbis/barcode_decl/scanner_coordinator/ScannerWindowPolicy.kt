package ru.gardetra.sbis.barcode_decl.scanner_coordinator

/**
 * Политика работы со сканером, используемая на экране.
 *
 *
 * [ScannerWindowPolicy.Block] блокирует использование сканера и игнорирует сообщения в том числе от
 * [ScannerWindowPolicy.Consume] экрана
 *
 *
 * [ScannerWindowPolicy.Transparent] используется тогда, когда экран ничего не показывает. Позволяет оставить
 * политику существующей на предыдущем экране
 */
sealed interface ScannerWindowPolicy {
    /**
     * политика при которой весь поток сообщений со сканера отправляется в [onBarcode]
     *
     * @param onBarcode колбэк получения кода со сканера
     */
    class Consume(
        val onBarcode: (String) -> Unit
    ) : ScannerWindowPolicy

    /**
     * Блокирует получение данных со сканера
     */
    object Block : ScannerWindowPolicy

    /**
     * политика при которой поток сообщений со сканера обрабатывается тем же образом что и до открытия данного окна
     */
    object Transparent : ScannerWindowPolicy
}
