/*
 * Declares the Dagger graph for the employee card host screen, scoped to PersonCardHostScope and
 * filled by PersonCardHostModule. It is built once through Factory.create from the host fragment,
 * configuration, person UUID and card args, and then serves inject and personCardHostRouter.
 * Nested fragments do not build their own graph: resolveDependencies takes the one their parent
 * already holds.
 */
package ru.gardetra.sbis.person_card.features.host.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs

@PersonCardHostScope
@Component(
    modules = [PersonCardHostModule::class]
)
internal interface PersonCardHostComponent {

    val personCardHostRouter: PersonCardHostRouter

    fun inject(fragment: PersonCardHostFragment)

    companion object {
        // Throws ClassCastException both when the parent is null and when it does not implement
        // PersonCardHostComponentHolder, because the safe cast yields null in either case.
        internal fun resolveDependencies(parentFragment: Fragment?): PersonCardHostComponent {
            val personCardParentFragment =
                parentFragment as? PersonCardHostComponentHolder
                    ?: throw ClassCastException("Родительский фрагмент должен имплементировать PersonCardHostComponentHolder")

            return personCardParentFragment.diComponent
        }
    }

    @Component.Factory
    interface Factory {

        fun create(
                @BindsInstance
                fragment: PersonCardHostFragment,
                @BindsInstance
                configuration: PersonCardConfiguration,
                @BindsInstance
                personUUID: UUID,
                @BindsInstance
                @Named("PERSON_ARGS")
                personCardArgs: PersonCardArgs
        ): PersonCardHostComponent
    }
}
