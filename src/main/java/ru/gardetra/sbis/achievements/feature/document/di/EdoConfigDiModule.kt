/*
 * Wires the achievement document screen's EDO extensions (main, header, body and comment field)
 * together with the factories and converters they use. Every binding is annotated with
 * AchievementFragmentScope, so each is built at most once per scoped component and then shared.
 * The same EventListener and AchievementEditInteractor reach every extension. One
 * CommentCellsFactory serves both BodyFactory and CommentFieldExtension, and it renders frames
 * with the WidgetConverter defined here. EditCardUseCase runs on the store's coroutine scope, and
 * the DocCardEditUseCase.Factory binding hands out that same instance.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import com.arkivanov.mvikotlin.extensions.coroutines.labels

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.contract.AchievementsDependency
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.domain.edit.EditCardUseCase
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyScreenBuilder
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.FloatingButtonFactory
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.store.Label
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentMediaFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.mapRecipientsToPreviewModels
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.piv_card.generated.PivCardUpdateController
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * DI-модуль конфигурации для ЭДО.
 */
@Module
@ExcludeFromCoverageGenerated
internal class EdoConfigDiModule {

    /**
     * editFlow is nullable and qualified as "CALL_EDIT_FLOW", so it needs a matching named
     * binding, which may provide null. FloatingButtonFactory is built here from the open args
     * instead of being injected.
     */
    @Provides
    @AchievementFragmentScope
    fun provideMainExtension(
        eventListener: EventListener,
        @Named("CALL_EDIT_FLOW") editFlow: Flow<Unit>?,
        args: DocumentOpenArgs,
        editInteractor: AchievementEditInteractor
    ): MainExtension = MainExtension(eventListener, editFlow, FloatingButtonFactory(args), editInteractor)

    /**
     * HeaderExtension takes its arguments in a different order from this method (factory,
     * interactor, listener), so check the order when changing either signature.
     */
    @Provides
    @AchievementFragmentScope
    fun provideHeaderExtension(
        headerFactory: HeaderFactory,
        eventListener: EventListener,
        editInteractor: AchievementEditInteractor
    ): HeaderExtension = HeaderExtension(headerFactory, editInteractor, eventListener)

    @Provides
    @AchievementFragmentScope
    fun provideHeaderFactory(): HeaderFactory = HeaderFactory()

    /**
     * The body extension sees only the store labels of type UpdateInputFieldsValidationStatus, and
     * every other label is dropped from its flow. filterIsInstance does no work until the flow is
     * collected, so nothing is read from the store here.
     */
    @Provides
    @AchievementFragmentScope
    fun provideBodyExtension(
        bodyScreenBuilder: BodyScreenBuilder,
        store: AchievementStore,
        eventListener: EventListener,
        editInteractor: AchievementEditInteractor
    ): BodyExtension = BodyExtension(
        bodyScreenBuilder,
        store.labels.filterIsInstance<Label.UpdateInputFieldsValidationStatus>(),
        eventListener,
        editInteractor
    )

    @Provides
    @AchievementFragmentScope
    fun provideBodyScreenBuilder(
        bodyFactory: BodyFactory,
        eventListener: EventListener
    ): BodyScreenBuilder = BodyScreenBuilder(bodyFactory, eventListener)

    /**
     * The scoped CommentCellsFactory passed here is the same instance that CommentFieldExtension
     * gets, so body and comment cells are built the same way.
     */
    @Provides
    @AchievementFragmentScope
    fun provideBodyFactory(
        themedAppContext: SbisThemedContext,
        commentCellsFactory: CommentCellsFactory
    ): BodyFactory =
        BodyFactory(themedAppContext, commentCellsFactory)

    @Provides
    @AchievementFragmentScope
    fun provideCommentFieldExtension(
        commentCellsFactory: CommentCellsFactory,
        eventListener: EventListener,
        editInteractor: AchievementEditInteractor
    ): CommentFieldExtension =
        CommentFieldExtension(editInteractor, commentCellsFactory, eventListener)

    /**
     * Audio and video view data come from AchievementsDependency through CommentMediaFactory.
     * newRichTextEnabled is passed as a callable reference, so the factory reads the flag each
     * time it calls it, not once at provision time.
     */
    @Provides
    @AchievementFragmentScope
    fun provideCommentCellsFactory(
        richTextConverter: JsonRichTextConverter,
        frameConverter: WidgetConverter,
        dependency: AchievementsDependency
    ): CommentCellsFactory =
        CommentCellsFactory(
            richTextConverter,
            frameConverter,
            CommentMediaFactory(
                dependency.audioMessageViewDataFactory,
                dependency.videoMessageViewDataFactory
            ),
            AchievementsPlugin::newRichTextEnabled
        )

    @Provides
    @AchievementFragmentScope
    fun provideFrameConverter(): WidgetConverter {
        // Text size is given as a theme attribute reference rather than a fixed dimension, so it
        // follows the theme's scaled medium font size.
        val configuration = WidgetConfiguration.create {
            options {
                text {
                    textSize = DimenRes.attr(R.attr.fontSize_m_scaleOn)
                }
            }
        }
        // The converter reads frames in JSON form, which matches the JSON rich text converter that
        // CommentCellsFactory also receives.
        return WidgetConverter.jsonFrame(configuration)
    }

    /**
     * Connectivity is passed as a lambda, so it is checked on every call rather than fixed when
     * the use case is built. The use case runs its work in the store's scope.
     */
    @Provides
    @AchievementFragmentScope
    fun provideEditUseCase(
        controller: PivCardUpdateController,
        networkUtils: NetworkUtils,
        interactor: AchievementEditInteractor,
        intentHandler: IntentHandler<BaseIntent>,
        store: AchievementStore
    ): EditCardUseCase =
        EditCardUseCase(
            controller,
            interactor,
            intentHandler,
            store.scope,
            { networkUtils.isConnected() }
        )

    @Provides
    @AchievementFragmentScope
    fun provideEditUseCaseFactory(editUseCase: EditCardUseCase): DocCardEditUseCase.Factory<AchievementDocument> =
        object : DocCardEditUseCase.Factory<AchievementDocument> {
            // Returns the same scoped EditCardUseCase on every call, so all callers share its
            // state. The call does not suspend, even though the method is declared suspend.
            override suspend fun create(): EditCardUseCase {
                return editUseCase
            }
        }

    @Provides
    @AchievementFragmentScope
    fun provideRecipientsFactory(themedAppContext: SbisThemedContext): RecipientsFactory {
        // mapRecipientsToPreviewModels is passed as a function reference that turns recipients
        // into preview models.
        return RecipientsFactory(
            themedAppContext,
            ::mapRecipientsToPreviewModels
        )
    }
}
