/*
 * Dagger component in the link-share scope, built from a LinkShareDependency, that re-exposes the
 * nullable WebViewFeature that dependency provides.
 */
package ru.gardetra.sbis.design.link_share.di

import dagger.Component
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

@LinkShareScope
@Component(dependencies = [LinkShareDependency::class])
interface LinkShareComponent {

    fun getWebViewFeature(): WebViewFeature?

    @Component.Factory
    interface Factory {

        fun create(dependency: LinkShareDependency): LinkShareComponent
    }
}
