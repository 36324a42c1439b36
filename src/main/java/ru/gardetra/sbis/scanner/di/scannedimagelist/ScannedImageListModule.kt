/*
 * Supplies the list screen's presenter and its helpers, one instance each per
 * ScannedImageListComponent. The presenter combines four parts. The list interactor handles pages,
 * images, deletion, and saving to the gallery and to PDF. The check-count helper tracks selected
 * items. Network utilities are also passed in. The result supplier sends the chosen page files
 * back under the request code. Shared scanner objects come from ScannerSingletonComponent.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.adapter.scannedimagelist.item.ScannedImageListItem
import ru.gardetra.sbis.scanner.data.ScannerEventManager
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListPresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости [ScannedImageListComponent].
 */
@Module
class ScannedImageListModule {

    @Provides
    @ScannedImageListScope
    fun provideScannedImageModelMapper(uriWrapper: UriWrapper) = ScannedImageModelMapper(uriWrapper)

    /**
     * Pages are read and deleted through the shared scanner provider and page interactor, the same
     * ones the scanner screen uses.
     */
    @Provides
    @ScannedImageListScope
    fun provideScannedImageListInteractor(
        scannerApi: DependencyProvider<ScannerApi>,
        scannedImageModelMapper: ScannedImageModelMapper,
        pageInteractor: ScannerPageInteractor,
        fileInteractor: FileInteractor,
        sbisExternalStorage: SbisExternalStorage
    ) = ScannedImageListInteractor(scannerApi, scannedImageModelMapper, pageInteractor, fileInteractor, sbisExternalStorage)

    /**
     * Tracks which ScannedImageListItem entries are checked. There is one helper per component, so
     * selections do not carry over to another list screen.
     */
    @Provides
    @ScannedImageListScope
    fun provideObservableCheckHelper() = ObservableCheckCountHelper<ScannedImageListItem>()

    /**
     * requestCode is the String bound in the component builder. Through the PerApp event manager,
     * results reach observers of that code, or stay stored for takeResult until one receives them.
     */
    @Provides
    @ScannedImageListScope
    fun provideResultSupplier(
        requestCode: String,
        uriWrapper: UriWrapper,
        scannerEventManager: ScannerEventManager
    ) = ScannerResultSupplier(requestCode, uriWrapper, scannerEventManager)

    @Provides
    @ScannedImageListScope
    fun providePresenter(
        interactor: ScannedImageListInteractor,
        checkHelper: ObservableCheckCountHelper<ScannedImageListItem>,
        networkUtils: NetworkUtils,
        resultSupplier: ScannerResultSupplier
    ): ScannedImageListContract.Presenter = ScannedImageListPresenter(interactor, checkHelper, networkUtils, resultSupplier)
}
