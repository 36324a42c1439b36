/*
 * Builds a new LinkShareComponent on each init call by passing the held dependency to the
 * generated Dagger factory.
 */
package ru.gardetra.sbis.design.link_share.di

/**
 * Выполняет сборку app-scope компонента
 */
class LinkShareComponentInitializer(private val linkShareDependency: LinkShareDependency) {

    fun init(): LinkShareComponent {
        return DaggerLinkShareComponent.factory().create(linkShareDependency)
    }
}
