/*
 * Fragment-scoped Dagger graph for the registry screen, created through Factory from the fragment,
 * a view factory and the parent MyDocumentsComponent, whose exposed methods supply the outer
 * dependencies. MyDocsRegistryModule builds most of what is exposed here. The properties give
 * callers the same scoped instances the module creates. Injector is an assisted factory that
 * builds a MyDocumentsController for a given fragment.
 */
package ru.gardetra.sbis.my_documents.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager
import ru.gardetra.sbis.my_documents.collection.mapper.MyDocumentsItemMapper
import ru.gardetra.sbis.my_documents.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.ui.MyDocumentsController
import ru.gardetra.sbis.my_documents.ui.MyDocumentsView
import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel

/**
 * Компонент реестра MyDocs.
 */
@Component(
    dependencies = [MyDocumentsComponent::class],
    modules = [MyDocsRegistryModule::class]
)
@FragmentScope
internal interface MyDocsRegistryComponent {

    /**
     * Controllers are built through this assisted factory, with the fragment passed at call time
     * instead of being created by the graph on its own.
     */
    fun injector(): Injector

    val fragment: MyDocumentsFragment

    /**
     * The FragmentScope instance built by provideDocRegistryComponent. The star hides its third
     * type parameter from callers.
     */
    val docRegistryComponent: DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, *, ParcelableTuple1<UUID>>

    val storageProvider: MyDocsCollectionStorageProvider

    val itemMapper: MyDocumentsItemMapper

    val foldersProvider: DocsFoldersProvider

    /**
     * The very flow held by stubManager, as bound by provideSuppressStubsFlow, so values written
     * here reach the stub manager.
     */
    val suppressStubsFlow: MutableStateFlow<Boolean>

    val stubManager: MyDocumentsCollectionStubManager

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание экземпляра компонента.
         *
         * @param fragment    фрагмент реестра
         * @param viewFactory фабрика для создания контрола
         * @param myDocumentsComponent родительский компонент
         */
        fun create(
            @BindsInstance fragment: MyDocumentsFragment,
            @BindsInstance viewFactory: (View) -> MyDocumentsView,
            myDocumentsComponent: MyDocumentsComponent
        ): MyDocsRegistryComponent
    }

    /**
     * Injector компонента.
     */
    @AssistedFactory
    interface Injector {
        /**
         * Создать контроллер для фрагмента.
         */
        fun inject(fragment: MyDocumentsFragment): MyDocumentsController
    }
}
