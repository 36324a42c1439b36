/*
 * Binds this module's implementations to the interfaces other code asks for, and every binding
 * here is marked @Singleton. DocOpenerRegistryImpl is bound twice: as the public DocOpenerRegistry
 * and as the internal DocCardFactoryProvider.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry

/**
 * Связи реализаций модуля открытия документов с их интерфейсами.
 */
@Module
internal interface DocOpenerDIModule {

    /**
     * Through this binding, WebviewDocCardFactoryImpl satisfies the WebviewDocCardFactory
     * constructor parameter of DocOpenerRegistryImpl.
     */
    @Binds
    @Singleton
    fun bindWebviewDocCardFactory(impl: WebviewDocCardFactoryImpl): WebviewDocCardFactory

    @Binds
    @Singleton
    fun bindDocOpenerRegistry(impl: DocOpenerRegistryImpl): DocOpenerRegistry

    @Binds
    @Singleton
    fun bindDocCardFactoryProvider(impl: DocOpenerRegistryImpl): DocCardFactoryProvider

    @Binds
    @Singleton
    fun bindDocOpener(impl: DocOpenerImpl): DocOpener
}
