/*
 * Supplies the scanner screen presenter and its helpers, once per DocumentScannerComponent. The
 * presenter uses DocumentScannerService to find corners and add pages, and the shared page
 * interactor for the page list. It also gets UriWrapper and a result supplier keyed by the request
 * code.
 */
package ru.gardetra.sbis.scanner.di.scanner

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.scanner.data.DocumentScannerService
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.DocumentScannerContract
import ru.gardetra.sbis.scanner.ui.DocumentScannerPresenter

/**
 * Зависимости экрана сканера документов.
 */
@Module
class DocumentScannerModule {

    @Provides
    @DocumentScannerScope
    fun provideCornerPointMapper() = CornerPointListMapper()

    /**
     * The service and the page interactor get the same PerApp scanner provider.
     */
    @Provides
    @DocumentScannerScope
    fun provideScannerService(
        scannerApiProvider: DependencyProvider<ScannerApi>,
        pointListMapper: CornerPointListMapper
    ) = DocumentScannerService(scannerApiProvider, pointListMapper)

    /**
     * Built from the request code bound in the component builder. The list screen opened from this
     * screen receives the same code, so both send results under it.
     */
    @Provides
    @DocumentScannerScope
    fun provideResultSupplier(
        requestCode: String,
        uriWrapper: UriWrapper,
        eventManager: ScannerEventManager
    ) = ScannerResultSupplier(requestCode, uriWrapper, eventManager)

    @Provides
    @DocumentScannerScope
    fun providePresenter(
        scannerService: DocumentScannerService,
        pageInteractor: ScannerPageInteractor,
        uriWrapper: UriWrapper,
        resultSupplier: ScannerResultSupplier
    ): DocumentScannerContract.Presenter =
        DocumentScannerPresenter(scannerService, pageInteractor, uriWrapper, resultSupplier)
}
