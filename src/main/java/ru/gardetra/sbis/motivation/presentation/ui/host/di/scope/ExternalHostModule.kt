/*
 * Supplies the two fragment-scoped objects of the external host component: one command runner and
 * the router built on it. The router receives the same runner instance, the host fragment and the
 * five named values bound in the component factory, so the names used here must match those the
 * factory binds.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope

import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.presentation.ui.host.HostExternalFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.navigation.ExternalMotivationRouter
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Module for [HostExternalFragment]
 *
 */
@Module
class ExternalHostModule {

    /**
     * FragmentScope gives every consumer in the component this one runner instance, so the runner
     * the router drives is the one it resumes and pauses.
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner() = BaseCommandRunner<Lifecycle>()

    /**
     * Child screens are added into motivation_external_host_root_container through the host's
     * child fragment manager, so the host's layout must contain a view with that id.
     */
    @Provides
    @FragmentScope
    fun provideRouter(
            commandRunner: BaseCommandRunner<Lifecycle>,
            fragment: HostExternalFragment,
            @Named(NEED_ADD_DEFAULT_TOP_PADDING)
            needAddDefaultTopPadding: Boolean,
            @Named(NEED_SHOW_INTERNAL_TOOLBAR)
            needShowInternalToolbar: Boolean,
            @Named(USER_NAME) userName: String,
            @Named(USER_DEPARTMENT) userDepartment: String,
            @Named(USER_IMAGEURL) userImageURL: String): MotivationRouter = ExternalMotivationRouter(
            fragment = fragment,
            commandRunner,
            hostContainerId = R.id.motivation_external_host_root_container,
            needAddDefaultTopPadding = needAddDefaultTopPadding,
            needShowInternalToolbar = needShowInternalToolbar,
            userName = userName,
            userDepartment = userDepartment,
            userImageURL = userImageURL
    )

}
