/*
 * Dagger component for the call-method window. Its factory binds the chosen CallType as an
 * instance and takes the videocall singleton component as a dependency. It exposes the presenter
 * from CallMethodModule.
 */
package ru.gardetra.sbis.videocall.ui.callmethod.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.ui.callmethod.CallMethodSelectionContract

/**
 * Компонент окна выбора способа звонка.
 */
@Component(dependencies = [VideocallSingletonComponent::class], modules = [CallMethodModule::class])
interface CallMethodComponent {

    /**
     * No scope is declared, so each read gets a newly built presenter from the module.
     */
    val callMethodSelectionPresenter: CallMethodSelectionContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance selectedCallType: CallType,
            videocallSingletonComponent: VideocallSingletonComponent
        ): CallMethodComponent
    }
}
