/*
 * Base class for document-card plugins that gathers shared dependencies into companion-level
 * state. On construction it builds its dependency declaration through resolveDependencyProviders,
 * whose require and optional callbacks store the delivered providers in companion fields.
 * setApplication stores the Application in the same place. cardDependencyInstance later reads
 * those providers once, lazily, and every subclass shares the result, as it shares the registry
 * used by registerDocCardFactory. Providers must therefore be delivered before the first read of
 * cardDependency or the first factory registration.
 */
package ru.gardetra.sbis.document.card

import android.app.Application

import androidx.annotation.CallSuper

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Core класс плагина документа [Plugin]
 */
abstract class CardPlugin<C : Any> : Plugin<C> {

    /**
     * Every field here is shared by all CardPlugin subclasses and instances, so whichever plugin
     * resolves first fills them in for the rest.
     */
    companion object {
        /**
         * Application, в линк на который можно обратиться в дальнейшем
         */
        @JvmStatic
        lateinit var application: Application
            /**
             * Only setApplication assigns this, and reading it before that throws because it is
             * lateinit.
             */
            private set

        /** Флаг инициализации *Provider и *Factory*/
        private var isProvidersResolved = false

        /**
         * Регистр фабрик карточек документов!
         */
        private lateinit var docOpenerRegistry: FeatureProvider<DocOpenerRegistry>

        /** Провайдер зависимости. Проброс в использующий компонент.*/
        private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

        /** Провайдер карточки сотрудника. */
        private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>

        /** Необязательный провайдер функционала отзывов. */
        private var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

        /** Провайдер сервиса переключателей функционала. */
        private lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>

        /** Класс, содержащий остальные зависимости.*/
        @JvmStatic
        val cardDependencyInstance: CardDependency by lazy {
            // This runs on first access only. If the providers have not been delivered yet, the
            // lateinit reads throw, and Kotlin's lazy retries the initializer on the next access.
            val loginInterface = loginInterfaceProvider.get().loginInterface
            // The review provider is optional, so CardDependency receives null when it was not
            // supplied.
            CardDependency(
                loginInterface,
                personCardProvider.get(),
                reviewFeatureProvider?.get(),
                featureServiceProvider.get()
            )
        }

        /**
         * Доступ к прокидываемым зависимостям.
         */
        internal val cardDependency: CardDependency
            get() = cardDependencyInstance
    }

    /**
     * Зависимости модуля.
     */
    override val dependency: Dependency = resolveDependencyProviders(Dependency.Builder()).build()

    /**
     * API модуля.
     */
    val internalApi: Set<FeatureWrapper<out Feature>> = emptySet()

    final override fun FeatureRegistry.setApplication(
        application: Application,
        themedContext: SbisThemedContext
    ) {
        // The Companion qualifier is needed because the parameter with the same name would
        // otherwise shadow the companion property.
        Companion.application = application
    }

    /**
     * Функция для регистрации фабрик карточек
     *
     * @param docCardFactory - фабрика
     */
    fun registerDocCardFactory(docCardFactory: AppliedDocCardFactory) {
        // This needs the DocOpenerRegistry provider to have been delivered through
        // resolveDependencyProviders first; otherwise the lateinit read throws.
        docOpenerRegistry.get().registerAppliedDocCardFactory(docCardFactory)
    }

    /**
     * Регистрирует зависимости модуля. Повторный вызов возвращает билдер без изменений.
     *
     * @param builder билдер зависимостей.
     * @return билдер зависимостей с внедрёнными необходимыми компонентами.
     */
    @CallSuper
    open fun resolveDependencyProviders(builder: Dependency.Builder): Dependency.Builder {
        // The flag lives in the companion, so only the first CardPlugin instance of any subclass
        // declares these requirements. Later ones, for example a second plugin subclass, get their
        // builder back untouched.
        if (isProvidersResolved)
            return builder

        // The flag is set before the chain runs, so the check above short-circuits every later
        // call.
        isProvidersResolved = true
        return builder
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
            .require(DocOpenerRegistry::class.java) {
                docOpenerRegistry = it
            }
    }

    override fun initialize() {
        super.initialize()
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()
    }

}
