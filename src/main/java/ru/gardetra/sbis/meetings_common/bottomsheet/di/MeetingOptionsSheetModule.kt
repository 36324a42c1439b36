/*
 * Provides the sheet's interactor and presenter; the presenter is built on the interactor, which
 * wraps the option data bound by the component builder.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractor
import ru.gardetra.sbis.meetings_common.bottomsheet.interactor.MeetingOptionsSheetInteractorImpl
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsSheetContract
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsSheetPresenter

@Module
internal class MeetingOptionsSheetModule {

    companion object {
        const val OPTION_DATA = "option_data"
    }

    /**
     * Scoped to MeetingOptionsSheetScope, so one component instance creates a single interactor
     * and hands that same one to the presenter.
     */
    @Provides
    @MeetingOptionsSheetScope
    fun provideInteractor(@Named(OPTION_DATA) data: MeetingOptionData): MeetingOptionsSheetInteractor =
        MeetingOptionsSheetInteractorImpl(data)

    @Provides
    @MeetingOptionsSheetScope
    fun providePresenter(interactor: MeetingOptionsSheetInteractor): MeetingOptionsSheetContract.Presenter =
        MeetingOptionsSheetPresenter(interactor)
}
