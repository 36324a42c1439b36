/*
 * Supplies the achievement section's Dagger bindings, each held in AchievementSectionScope so that
 * one instance exists per component. On the data side, PivCardController.instance() feeds two read
 * use cases, one for recipients and one for the section. Both use cases go into
 * AchievementSectionStoreFactory, and the store itself is obtained through the fragment. On the
 * display side, a rich-text converter and a widget frame converter feed CommentCellsFactory, which
 * BodyFactory then uses. Header, recipients and attachment-viewer factories are provided alongside
 * these.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Provides

import ru.gardetra.sbis.achievements.AchievementsPlugin
import ru.gardetra.sbis.achievements.contract.AchievementsDependency
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.mapRecipientsToPreviewModels
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStore
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStoreFactory
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.piv_card.generated.PivCardController
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.cfg.RichTextGlobalConfiguration
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * @see AchievementSectionComponent
 * @see AchievementsDependency
 */
@dagger.Module
internal class Module {

    /**
     * Creation is handed to the fragment's provideStore helper, keyed by the
     * AchievementSectionStore class; the lambda passes the helper's argument unchanged to
     * createStore.
     */
    @Provides
    @AchievementSectionScope
    fun provideStore(
        fragment: Fragment,
        storeFactory: AchievementSectionStoreFactory
    ): AchievementSectionStore = fragment.provideStore(AchievementSectionStore::class) {
        storeFactory.createStore(it)
    }

    /**
     * The MVIKotlin StoreFactory comes from the shared default helper; its only consumer here is
     * AchievementSectionStoreFactory.
     */
    @Provides
    @AchievementSectionScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()

    /**
     * The recipients use case is passed in under the parameter name readEmployeesUseCase.
     */
    @Provides
    @AchievementSectionScope
    fun provideAchievementStoreFactory(
        storeFactory: StoreFactory,
        readEmployeesUseCase: AchievementReadRecipientsUseCase,
        readSectionUseCase: AchievementNewsSectionReadUseCase,
    ): AchievementSectionStoreFactory = AchievementSectionStoreFactory(
        storeFactory = storeFactory,
        readEmployeesUseCase = readEmployeesUseCase,
        readSectionUseCase = readSectionUseCase
    )

    /**
     * Both read use cases get their controller from PivCardController.instance(), so they share
     * whatever that accessor returns.
     */
    @Provides
    @AchievementSectionScope
    fun provideReadEmployeesUseCase(): AchievementReadRecipientsUseCase {
        return AchievementReadRecipientsUseCase(
            controller = PivCardController.instance()
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideNewsSectionReadUseCase(): AchievementNewsSectionReadUseCase {
        return AchievementNewsSectionReadUseCase(
            controller = PivCardController.instance(),
            mapper = { document -> document.toDomain() }
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideResourceProvider(
        themedAppContext: SbisThemedContext
    ): ResourceProvider {
        return ResourceProvider(themedAppContext)
    }

    /**
     * Links are rendered decorated, using the global decorated-link configuration, and wrapped
     * images are drawn; this converter then goes to CommentCellsFactory.
     */
    @Provides
    @AchievementSectionScope
    fun provideRichTextConverter(
        appContext: SbisThemedContext
    ): JsonRichTextConverter {
        val configuration = Configuration.Builder(
            RenderOptions()
                .drawLinkAsDecorated(true)
                .drawWrappedImages(true)
        )
            .decoratedLinkConfiguration(RichTextGlobalConfiguration.getDecoratedLinkConfiguration())
            .build()

        return JsonRichTextConverter(
            context = appContext,
            configuration = configuration
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideFrameConverter(): WidgetConverter {
        // Text size is taken from the theme attribute fontSize_m_scaleOn rather than a fixed
        // dimension, so it depends on the theme in which it is resolved.
        val configuration = WidgetConfiguration.create {
            options {
                text {
                    val fontSizeMScaleAttr = R.attr.fontSize_m_scaleOn
                    setTextSize(DimenRes.attr(fontSizeMScaleAttr))
                }
            }
        }
        return WidgetConverter.jsonFrame(configuration)
    }

    @Provides
    @AchievementSectionScope
    fun provideEmployeesFactory(
        themedAppContext: SbisThemedContext
    ): RecipientsFactory {
        // Recipients are turned into preview models by mapRecipientsToPreviewModels, passed as a
        // function reference.
        return RecipientsFactory(
            themedAppContext = themedAppContext,
            recipientsPreviewMapper = ::mapRecipientsToPreviewModels
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideCommentCellsFactory(
        richTextConverter: JsonRichTextConverter,
        frameConverter: WidgetConverter
    ): CommentCellsFactory {
        // newRichTextEnabled is passed as a reference rather than a value, so the flag is read
        // each time the factory invokes it and is not fixed when the binding is created.
        return CommentCellsFactory(
            richTextConverter = richTextConverter,
            frameConverter = frameConverter,
            newRichTextEnabled = AchievementsPlugin::newRichTextEnabled
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideBodyFactory(
        themedAppContext: SbisThemedContext,
        commentCellsFactory: CommentCellsFactory
    ): BodyFactory {
        // BodyFactory gets the same scoped CommentCellsFactory instance that is provided above.
        return BodyFactory(
            themedAppContext = themedAppContext,
            commentCellsFactory = commentCellsFactory
        )
    }

    @Provides
    @AchievementSectionScope
    fun provideHeaderFactory(): HeaderFactory {
        return HeaderFactory()
    }

    @Provides
    @AchievementSectionScope
    fun provideAttachmentsViewer(
        dependency: AchievementsDependency
    ): AttachmentCardListViewer {
        // The attachment viewer is not built here; it comes from the factory supplied by the host
        // through AchievementsDependency.
        return dependency.attachmentListViewerFactory.createAttachmentCardListViewer()
    }
}
