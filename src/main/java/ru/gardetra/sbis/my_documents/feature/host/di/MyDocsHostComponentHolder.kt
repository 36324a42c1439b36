/*
 * Keeps a single host component in a process-wide object, building it on first request and reusing
 * it until clear runs.
 */
package ru.gardetra.sbis.my_documents.feature.host.di

import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostFragment

internal object MyDocsHostComponentHolder {
    var component: MyDocsHostComponent? = null

    /**
     * Once a graph is cached, the fragment argument is ignored; after clear, the next call builds
     * a graph bound to the given fragment.
     */
    fun getComponent(fragment: MyDocsHostFragment): MyDocsHostComponent =
        component ?: DaggerMyDocsHostComponent.factory()
            .create(fragment, MyDocumentsPlugin.myDocsModuleComponent)
            .also { component = it }

    fun clear() {
        component = null
    }
}
