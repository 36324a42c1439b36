/*
 * Dagger component for one wizard instance. Its factory binds the context, the steps, the saved
 * Bundle and the back stack name as instances. The module and the presenter draw on these.
 */
package ru.gardetra.sbis.edo.wizard.impl.di

import android.content.Context
import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.impl.WizardFragment
import ru.gardetra.sbis.edo.wizard.impl.WizardPresenter

/**
 * Компонент мастера.
 */
@WizardDIScope
@Component(modules = [WizardDIModule::class])
internal interface WizardDIComponent {

    /** Внедрить зависимости во фрагмент мастера. */
    fun inject(fragment: WizardFragment)

    /** Презентер мастера. */
    val presenter: WizardPresenter

    /**
     * savedState and backStackName are nullable, so the factory accepts null for them; a first
     * launch passes a null Bundle.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            @BindsInstance steps: WizardSteps,
            @BindsInstance savedState: Bundle?,
            @BindsInstance backStackName: String?
        ): WizardDIComponent
    }
}
