package ru.gardetra.sbis.knowledge.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.knowledge.KnowledgePlugin
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventDispatcher
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider
import ru.gardetra.sbis.wiki.generated.WikiService

/** Компонент в рамках жизни приложения. */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [KnowledgeSingletonModule::class]
)
/**
 * Application-scoped component: PerApp bindings from KnowledgeSingletonModule are created once per
 * component instance. Types that neither the module nor the factory bind, such as Context,
 * ClipboardManager or NetworkUtils, must come from CommonSingletonComponent, because a component
 * dependency contributes only its exposed provision methods. KnowledgeDependency and
 * KnowledgeFeature enter the graph only through Factory.create.
 */
interface KnowledgeSingletonComponent {

    /** Реализация поставщика текущего контекста. */
    val context: Context

    /** Реализация обработчика псевовизиса пользователя к функциям приложения. */
    val permissionHandler: KnowledgePermissionHandler

    /** Реализация вспомогательного класса для работы с clipboard. */
    val clipboardManager: ClipboardManager

    /** Реализация поставщика свойств для доступа к информации о состоянии сети. */
    val networkUtils: NetworkUtils

    /** Реализация сервиса для работы с текстовыми ресурсами. */
    val stringProvider: StringProvider

    /** Реализация hепендецис фичи. */
    val dependency: KnowledgeDependency

    /** Реализация фичи. */
    val feature: KnowledgeFeature

    /** Реализация вспомогательного класса для обработки scroll-операций. */
    val scrollHelper: ScrollHelper

    /** Реализация поставщика зависимости от базового сервиса. */
    val socnetService: DependencyProvider<SocnetService>

    /** Реализация поставщика зависимости от сервиса базы знаний. */
    val wikiService: DependencyProvider<WikiService>

    /** Реализация диспетчера событий статей. */
    val articleSearchEventDispatcher: ArticleSearchEventDispatcher

    /** Реализация провайдера событий статей. */
    val articleSearchEventProvider: ArticleSearchEventProvider

    /** Реализация обработчика разрешений. */
    val permissionProvider: PermissionProvider

    /** Реализация поставщика идентификаторов контейнеров фрагментов. */
    val containerIdProvider: SocnetFragmentContainerIdProvider

    /**
     * Фабрика для создания [KnowledgeSingletonComponent].
     * Помогает явно указать, какой именно [CommonSingletonComponent]
     * следует использовать в качестве родительского для создаваемого [KnowledgeSingletonComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает [KnowledgeSingletonComponent] с зависимостью [CommonSingletonComponent]
         * с переданным поставщиком
         *
         * @param commonSingletonComponent указывает на [CommonSingletonComponent]
         * @param knowledgeDependency реализация зависимостей для базы знаний.
         * @param knowledgeFeature реализация фичи для работы с базой знаний.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance knowledgeDependency: KnowledgeDependency,
            @BindsInstance knowledgeFeature: KnowledgeFeature
        ): KnowledgeSingletonComponent
    }

    /**
     * getInstance never builds a component itself; it only returns what
     * KnowledgePlugin.singletonComponent gives. JvmStatic lets Java callers write
     * KnowledgeSingletonComponent.getInstance() instead of going through Companion.
     */
    companion object {

        /** Получить экземпляр компонента. */
        @JvmStatic
        fun getInstance(): KnowledgeSingletonComponent = KnowledgePlugin.singletonComponent
    }
}
