/*
 * Dagger component that builds the edit control graph for one section. It draws shared bindings
 * from AchievementsComponent and takes the fragment, container id, open args and section key as
 * instances at creation. Its scoped bindings live as long as one component object.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs

@Component(
    dependencies = [AchievementsComponent::class],
    modules = [AchievementsEditControlBtnModule::class]
)
@AchievementsFragmentScope
interface AchievementsEditControlBtnComponent {

    @Component.Factory
    interface Factory {

        /**
         * The section key is bound under the name "UNIQUE_SECTION_KEY". The module reads it to key
         * both the view model and the document repository, so different sections of one fragment
         * keep separate state.
         */
        fun create(
            component: AchievementsComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance @Named(ROOT_FRAGMENT_CONTAINER) @IdRes containerId: Int,
            @BindsInstance args: AchievementsOpenArgs,
            @BindsInstance @Named("UNIQUE_SECTION_KEY") uniqueSectionKey: String
        ): AchievementsEditControlBtnComponent
    }

    /**
     * This is read from the module's scoped provider, so repeated reads on one component give the
     * same instance.
     */
    val editControlViewModel: EditControlButtonsViewModel
}
