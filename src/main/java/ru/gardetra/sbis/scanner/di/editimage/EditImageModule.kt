/*
 * Supplies the objects for the view and edit image screens, each cached once per
 * EditImageComponent. The edit presenter gets EditImageInteractor, which looks up, crops and
 * rotates pages, and CornerPointListMapper for corner points. The view presenter shares that
 * EditImageInteractor and also gets ScannedImageListInteractor for list, delete and save
 * operations. The scanner provider, UriWrapper, page interactor, file interactor and external
 * storage come from ScannerSingletonComponent.
 */
package ru.gardetra.sbis.scanner.di.editimage

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor
import ru.gardetra.sbis.scanner.data.interactor.editimage.EditImageInteractor
import ru.gardetra.sbis.scanner.data.interactor.scannedimagelist.ScannedImageListInteractor
import ru.gardetra.sbis.scanner.data.mapper.CornerCoordinatesListMapper
import ru.gardetra.sbis.scanner.data.mapper.CornerPointListMapper
import ru.gardetra.sbis.scanner.data.mapper.ScannedImageModelMapper
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract
import ru.gardetra.sbis.scanner.ui.editimage.EditImagePresenter
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImagePresenter
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/**
 * Зависимости [EditImageComponent].
 */
@Module
class EditImageModule {

    /**
     * EditImageInteractor uses this mapper to turn frame points into scanner corner coordinates
     * before cropping.
     */
    @Provides
    @EditImageScope
    fun providerCornerCoordinatesMapper() = CornerCoordinatesListMapper()

    @Provides
    @EditImageScope
    fun provideCornerPointMapper() = CornerPointListMapper()

    /**
     * Editing goes through the shared PerApp scanner provider, so crops and rotations act on the
     * same scanner the other screens read.
     */
    @Provides
    @EditImageScope
    fun provideEditImageInteractor(
        coordinatesListMapper: CornerCoordinatesListMapper,
        uriWrapper: UriWrapper,
        scannerApiDependencyProvider: DependencyProvider<ScannerApi>
    ) = EditImageInteractor(coordinatesListMapper, uriWrapper, scannerApiDependencyProvider)

    /**
     * The presenter also gets the corner point mapper, which turns scanner corners into PointF
     * values.
     */
    @Provides
    @EditImageScope
    fun providePresenter(
        editImageInteractor: EditImageInteractor,
        uriWrapper: UriWrapper,
        cornerPointListMapper: CornerPointListMapper
    ): EditImageContract.Presenter = EditImagePresenter(editImageInteractor, uriWrapper, cornerPointListMapper)

    /**
     * This mapper is separate from the one in ScannedImageListModule and lives for one
     * EditImageComponent.
     */
    @Provides
    @EditImageScope
    fun provideScannedImageModelMapper(uriWrapper: UriWrapper) = ScannedImageModelMapper(uriWrapper)

    @Provides
    @EditImageScope
    fun provideScannedImageListInteractor(
        scannerApiDependencyProvider: DependencyProvider<ScannerApi>,
        scannedImageModelMapper: ScannedImageModelMapper,
        pageInteractor: ScannerPageInteractor,
        fileInteractor: FileInteractor,
        sbisExternalStorage: SbisExternalStorage
    ) = ScannedImageListInteractor(scannerApiDependencyProvider, scannedImageModelMapper, pageInteractor, fileInteractor, sbisExternalStorage)

    /**
     * Within one component, this presenter receives the same EditImageInteractor instance as the
     * edit presenter.
     */
    @Provides
    @EditImageScope
    fun provideViewImagePresenter(
        editImageInteractor: EditImageInteractor,
        scannedImageListInteractor: ScannedImageListInteractor
    ): ViewImageContract.Presenter = ViewImagePresenter(editImageInteractor, scannedImageListInteractor)
}
