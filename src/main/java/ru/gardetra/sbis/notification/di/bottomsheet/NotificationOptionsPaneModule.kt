/*
 * Wires the options pane: the interactor is built from an async update helper and option data that
 * come from outside this module. The presenter is then built on top of that interactor.
 */
package ru.gardetra.sbis.notification.di.bottomsheet

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractorImpl
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPanePresenter

@Module
internal class NotificationOptionsPaneModule {

    /**
     * Neither argument is provided in this module. With the scope annotation, the presenter and
     * any other consumer in the same component share one interactor.
     */
    @Provides
    @NotificationOptionsPaneScope
    fun provideInteractor(
        endProcessingInteractor: NotificationAsyncUpdateHelper,
        optionData: NotificationOptionData
    ): NotificationOptionsSheetInteractor = NotificationOptionsSheetInteractorImpl(endProcessingInteractor, optionData)

    @Provides
    @NotificationOptionsPaneScope
    fun providePresenter(sheetInteractor: NotificationOptionsSheetInteractor): NotificationOptionsPaneContract.Presenter =
        NotificationOptionsPanePresenter(sheetInteractor)

}
