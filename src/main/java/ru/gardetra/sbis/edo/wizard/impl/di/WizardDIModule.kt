/*
 * Provides the presenter state capsule, keyed by the string form of the state class and fed the
 * saved Bundle. It also binds the implementations to their interfaces.
 */
package ru.gardetra.sbis.edo.wizard.impl.di

import android.os.Bundle
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.edo.wizard.impl.BackNavigationEventHandler
import ru.gardetra.sbis.edo.wizard.impl.WizardPresenter
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouter
import ru.gardetra.sbis.edo.wizard.impl.router.WizardRouterImpl
import ru.gardetra.sbis.edo.wizard.impl.state.WizardPresenterState

/**
 * Модуль мастера.
 */
@Module(includes = [WizardDIModule.BindsDIModule::class])
internal class WizardDIModule {

    /**
     * savedState may be null and is passed to the capsule as is.
     */
    @WizardDIScope
    @Provides
    fun stateCapsule(savedState: Bundle?): StateCapsule<WizardPresenterState> =
        StateCapsule(WizardPresenterState::class.java.toString(), savedState)

    /**
     * Each extension receiver is the implementation and the return type is the interface it is
     * bound to.
     */
    @Module
    interface BindsDIModule {

        // Requests for WizardRouter are served by WizardRouterImpl.
        @Binds
        fun WizardRouterImpl.asRouter(): WizardRouter

        // The presenter serves as the StepHolder that the fragment delegates getStep to.
        @Binds
        fun WizardPresenter.asStepHolder(): StepHolder

        // The presenter also receives the back events from the fragment's back callback.
        @Binds
        fun WizardPresenter.asBackNavigationEventHandler(): BackNavigationEventHandler
    }
}
