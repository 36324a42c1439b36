package ru.gardetra.sbis.edo_decl.scanner

/**
 * Результат сканирования документов.
 *
 * @property requestCode код запроса, с которым был запущен сканер
 * @property scannedUriList адреса отсканированных файлов
 */
data class ScannerResult(
    val requestCode: String,
    val scannedUriList: List<String>
)
