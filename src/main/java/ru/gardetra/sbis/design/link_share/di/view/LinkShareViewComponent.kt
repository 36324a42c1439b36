/*
 * Per-screen Dagger component that injects LinkShareFragment. The WebViewFeature comes from the
 * parent LinkShareComponent, and the screen objects come from LinkShareViewModule. The factory
 * binds the given SbisLinkShareParams instance into the graph, so they can be injected without a
 * module method.
 */
package ru.gardetra.sbis.design.link_share.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

@LinkShareViewScope
@Component(dependencies = [LinkShareComponent::class], modules = [LinkShareViewModule::class])
interface LinkShareViewComponent {

    fun inject(fragment: LinkShareFragment)

    @Component.Factory
    interface Factory {

        fun create(
            linkShareComponent: LinkShareComponent,
            @BindsInstance params: SbisLinkShareParams
        ): LinkShareViewComponent
    }
}
