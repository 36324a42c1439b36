/*
 * Dagger component for the image view and edit screens, depending on the shared scanner component.
 * Both presenters come from one EditImageScope instance, so they share one EditImageInteractor and
 * the same mappers.
 */
package ru.gardetra.sbis.scanner.di.editimage

import dagger.Component
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract

/**
 * Компонент экранов просмотра и редактирования отсканированного изображения.
 */
@EditImageScope
@Component(dependencies = [ScannerSingletonComponent::class], modules = [EditImageModule::class])
interface EditImageComponent {

    fun getEditImagePresenter(): EditImageContract.Presenter

    fun getViewImagePresenter(): ViewImageContract.Presenter
}
