package ru.gardetra.sbis.my_documents.host.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter

/**
 * Компонент экрана Хаба.
 */
@Component(dependencies = [MyDocumentsComponent::class], modules = [MyDocsHostModule::class])
@FragmentScope
internal interface MyDocsHostComponent {
    /**
     * Роутер мобильных документов.
     */
    val router: MyDocsRouter

    /**
     * The host fragment is bound as an instance for the router. Everything else the module needs,
     * such as MyDocumentsDependency, must come from MyDocumentsComponent.
     */
    @Component.Factory
    fun interface Factory {

        /**
         * Создаёт экземпляр [MyDocsHostComponent].
         *
         * @param fragment фрагмент хоста, для которого компонент создаётся.
         * @param myDocumentsComponent родительский компонент.
         */
        fun create(
            @BindsInstance fragment: MyDocsHostFragment,
            myDocumentsComponent: MyDocumentsComponent
        ): MyDocsHostComponent
    }
}
