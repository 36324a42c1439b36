/*
 * Supplies the fragment-scoped bindings for the achievement document screen. The store is obtained
 * through the fragment and sits at the centre: intents are launched into it, and its labels are
 * filtered into the named CALL_EDIT_FLOW and PUBLICATION_CHANGED_FLOW streams. The remaining
 * providers wrap PivCardController singletons, mappers, the rich-text converter and network state.
 * Every provider here is @AchievementFragmentScope, so each binding is created at most once per
 * component.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import android.content.Context
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.contract.AchievementsDependency
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.di.mode.ViewModeProvider
import ru.gardetra.sbis.achievements.feature.document.di.mode.create.CreateModeProvider
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator
import ru.gardetra.sbis.achievements.feature.document.edo_config.facades_factory.createRpDocumentExtractor
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStoreFactory
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementRouter
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.piv_card.generated.Document
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.cfg.RichTextGlobalConfiguration
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

const val IS_TABLET = "isTablet"

const val PUBLICATION_CHANGED_FLOW = "PUBLICATION_CHANGED_FLOW"

const val CALL_EDIT_FLOW = "CALL_EDIT_FLOW"

/**
 * Module for dependency injection.
 */
@Module
@ExcludeFromCoverageGenerated
internal class DiModule {

    @Provides
    @AchievementFragmentScope
    fun provideController(): PivCardController = PivCardController.instance()

    @Provides
    @AchievementFragmentScope
    fun provideUpdateController(): PivCardUpdateController = PivCardUpdateController.instance()

    @Provides
    @AchievementFragmentScope
    fun provideAchievementEditUseCase(
        updateController: PivCardUpdateController,
    ): AchievementEditInteractor = AchievementEditInteractor(
        updateController,
        PivCardController.instance().docflowApiProvider().getMobileDocflow(),
        Document::toDomain
    )

    @Provides
    @AchievementFragmentScope
    fun provideReadEmployeesUseCase(): AchievementReadRecipientsUseCase = AchievementReadRecipientsUseCase(
        PivCardController.instance()
    )

    /**
     * Built through the fragment's provideStore helper, keyed by the AchievementStore class. The
     * factory receives a StateKeeper so the store can save and restore its state.
     */
    @Provides
    @AchievementFragmentScope
    fun provideStore(
        fragment: BaseFragment,
        storeFactory: AchievementStoreFactory
    ): AchievementStore = fragment.provideStore(AchievementStore::class) { stateKeeper: StateKeeper ->
        storeFactory.create(stateKeeper)
    }

    @Provides
    @AchievementFragmentScope
    fun provideIntentHandler(store: AchievementStore): IntentHandler<BaseIntent> {
        // Lets callers send intents from any thread without touching the store directly.
        return object : IntentHandler<BaseIntent> {
            override fun accept(intent: BaseIntent) {
                // Dispatchers.Main.immediate runs accept inline when already on the main thread
                // and posts it otherwise. Launching in store.scope means the intent is dropped
                // once that scope is cancelled.
                store.scope.launch(Dispatchers.Main.immediate) { store.accept(intent) }
            }
        }
    }

    @Provides
    @AchievementFragmentScope
    fun provideEventListener(
        handler: IntentHandler<BaseIntent>
    ): EventListener {
        // Turns each UI event into its intent and forwards it through the handler above, so it
        // takes the same main-thread path.
        return EventListener { event ->
            handler.accept(event.toIntent())
        }
    }

    @Provides
    @AchievementFragmentScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()

    /**
     * Child screens are placed into this container id of the fragment layout.
     */
    @Provides
    @AchievementFragmentScope
    fun provideRouter() = AchievementRouter(R.id.achievement_fragment_child_container)

    @Provides
    @AchievementFragmentScope
    fun provideDocumentMapper():  DocumentMapper = DocumentMapper(Document::toDomain)

    /**
     * The mode providers are Lazy, so only the one the configurator actually asks for gets
     * constructed.
     */
    @Provides
    @AchievementFragmentScope
    fun provideDocumentComponent(
        openArgs: DocumentOpenArgs,
        viewModeProvider: Lazy<ViewModeProvider>,
        createModeProvider: Lazy<CreateModeProvider>,
    ): DocumentConfigurator = DocumentConfigurator(
        openArgs,
        createRpDocumentExtractor(),
        viewModeProvider,
        createModeProvider
    )

    @Provides
    @Named("isTablet")
    @AchievementFragmentScope
    fun provideTablet(fragment: BaseFragment) = fragment.isTablet()

    @Provides
    @Named("CALL_EDIT_FLOW")
    @AchievementFragmentScope
    fun provideCallEditFlow(store: AchievementStore): Flow<Unit>? {
        if (!store.isCreation) return null
        // Keeps only CallEdit labels and maps each one to Unit, so subscribers see only that an
        // edit was requested.
        return store.labels
            .filter { it is Label.CallEdit }
            .map {}
    }

    @Provides
    @Named("PUBLICATION_CHANGED_FLOW")
    @AchievementFragmentScope
    fun providePublicationChangedFlow(store: AchievementStore) = store.labels
        .filter { it is Label.PublicationForCreationChanged }
        .map {}

    @Provides
    @AchievementFragmentScope
    fun provideNetworkConnected(
        utils: NetworkUtils
    ): () -> Boolean = { utils.isConnected }

    /**
     * Links are drawn decorated and images wrapped, and the decorated-link settings come from the
     * global rich-text configuration.
     */
    @Provides
    @AchievementFragmentScope
    fun provideRichTextConverter(
        appContext: SbisThemedContext
    ) = JsonRichTextConverter(
        appContext,
        Configuration.Builder(RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true))
            .decoratedLinkConfiguration(RichTextGlobalConfiguration.getDecoratedLinkConfiguration())
            .build()
    )

    @Provides
    @AchievementFragmentScope
    fun provideSelectionMapper(context: Context): SelectionMapper {
        val recipientPhotoSize = PhotoSize.XL.photoImageSize?.getDimenPx(context)
            ?: context.resources.getDimensionPixelSize(R.dimen.achievements_more_employees_circle_size)
        return SelectionMapper { department -> department.toDomain(recipientPhotoSize) }
    }

    @Provides
    @AchievementFragmentScope
    fun provideRecipientSelectionManager(dependency: AchievementsDependency): RecipientSelectionResultManager {
        // Passes the manager through from the module dependency unchanged, so result handling is
        // shared with whatever else holds that dependency.
        return dependency.recipientSelectionResultManager
    }
}
