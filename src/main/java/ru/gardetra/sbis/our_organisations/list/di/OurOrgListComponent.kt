/*
 * Dagger subcomponent for the organisation-list screen: the factory binds the init params, the
 * fragment and a named first-open flag as instances, and injector then fills the fragment.
 */
package ru.gardetra.sbis.our_organisations.list.di

import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.view.OurOrgListFragment

@Subcomponent
interface OurOrgListComponent {

    @Subcomponent.Factory
    fun interface Factory {
        fun create(
            @BindsInstance initParams: OurOrgParams,
            @BindsInstance fragment: OurOrgListFragment,
            @Named(IS_FIRST_OPEN_SCREEN) @BindsInstance isFirstOpenScreen: Boolean
        ): OurOrgListComponent
    }

    /**
     * Call on a component returned by Factory.create.
     */
    fun injector(fragment: OurOrgListFragment)

}
