/*
 * Declares the fragment-scoped Dagger graph for the documents registry screen. It combines
 * MyDocsListModule's bindings with whatever MyDocumentsComponent exposes. The fragment is supplied
 * at creation, and the component both injects it and hands out the interactor, wrapper, folders
 * view model, bus and scroll helper.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsListFragment
import ru.gardetra.sbis.my_documents.feature.docs_list.data.MyDocsListWrapper
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor

/**
 * Di-контейнер для реестра документов.
 */
@Component(
    dependencies = [MyDocumentsComponent::class],
    modules = [MyDocsListModule::class]
)
@FragmentScope
interface MyDocsListComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, which is how module providers that ask for
         * MyDocsListFragment receive this exact fragment.
         */
        fun create(
            @BindsInstance fragment: MyDocsListFragment,
            myDocumentsComponent: MyDocumentsComponent,
        ): MyDocsListComponent
    }

    /**
     * Not provided by MyDocsListModule. Dagger resolves it from MyDocumentsComponent's provision
     * methods or an injectable constructor.
     */
    fun getBottomNavigationScrollHelper() : ScrollHelper

    fun rxBus(): RxBus

    /**
     * Поставить зависимости фрагменту, который будет работать с этим di
     */
    fun inject(fragment: MyDocsListFragment)

    /**
     * Получение интерактора.
     */
    fun cadresDocsInteractor(): MyDocsInteractor

    /**
     * Получение wrapper'а, предоставляющего функционал контроллера.
     */
    fun wrapper(): MyDocsListWrapper

    /**
     * Получение [FoldersViewModel].
     */
    fun getFoldersViewModel(): FoldersViewModel

}
