/*
 * Dagger component for the meeting options sheet: its builder takes the MeetingOptionData, and
 * MeetingOptionsSheetModule turns that data into the interactor and then the presenter that
 * getPresenter returns.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsSheetContract

@MeetingOptionsSheetScope
@Component(modules = [
    MeetingOptionsSheetModule::class
])
internal interface MeetingOptionsSheetComponent {

    fun getPresenter(): MeetingOptionsSheetContract.Presenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun optionData(@Named(MeetingOptionsSheetModule.OPTION_DATA) data: MeetingOptionData): Builder

        fun build(): MeetingOptionsSheetComponent
    }
}
