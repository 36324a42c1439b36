package ru.gardetra.sbis.scanner.data.interactor

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo

/**
 * Страницы текущего сканирования.
 */
class ScannerPageInteractor(private val scannerApi: DependencyProvider<ScannerApi>) {

    /** Отсканированные страницы. */
    fun getPages(): List<ScannerPageInfo> = scannerApi.get().pageList()

    /** Удалить все отсканированные страницы. */
    fun deleteAllPages() = scannerApi.get().deleteAllPages()
}
