/*
 * Supplies the timeline component's dependencies. Some are built here from values passed to the
 * component factory, such as the contexts, TimelineDI, the media feature and the message view and
 * controller providers. Others are pulled from EdoTimelinePlugin's static providers. Every method
 * carries TimelineDIScope, so each value is created at most once per component instance and then
 * shared by all of its consumers. The nested interface maps interfaces to implementations, while
 * the outer class holds the methods that need construction logic.
 */
package ru.gardetra.sbis.edo.timeline.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher
import ru.gardetra.sbis.controller_utils.sync.ControllerAreaSyncStatusPublisher
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.domain.MessagesRepository
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractor
import ru.gardetra.sbis.edo.timeline.domain.TimelineInteractorImpl
import ru.gardetra.sbis.edo.timeline.router.TimelineRouter
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Модуль зависимостей таймлайна. */
@Module(includes = [TimelineDIModule.BindsDIModule::class])
internal class TimelineDIModule {

    /**
     * Binds methods only map an interface to its implementation. For them to resolve, Dagger must
     * be able to build TimelineInteractorImpl and TimelineRouterImpl elsewhere in the graph.
     */
    @Module
    interface BindsDIModule {

        @Binds
        @TimelineDIScope
        fun asTimelineInteractor(impl: TimelineInteractorImpl): TimelineInteractor

        @Binds
        @TimelineDIScope
        fun asRouter(impl: TimelineRouterImpl): TimelineRouter
    }

    @Provides
    @TimelineDIScope
    fun attachmentModelMapperFactory(): AttachmentModelMapperFactory {
        // Taken from the plugin's static provider rather than passed in through the component
        // factory.
        return EdoTimelinePlugin.attachmentModelMapperFactory.get()
    }

    @Provides
    @TimelineDIScope
    fun attachmentRegisterModelMapper(attachmentModelMapperFactory: AttachmentModelMapperFactory): AttachmentRegisterModelMapper {
        // Uses the factory supplied by the method above and fixes the view mode to REGISTRY for
        // every attachment mapper built in this component.
        return attachmentModelMapperFactory.createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
    }

    @Provides
    @TimelineDIScope
    fun loginInterface(): LoginInterface = EdoTimelinePlugin.loginInterfaceProvider.get().getLoginInterface()

    @Provides
    @TimelineDIScope
    fun mobileTimeline(di: TimelineDI) = di.mobileTimeline()

    @Provides
    @TimelineDIScope
    fun provideAreaSyncInformer(): DependencyProvider<AreaSyncInformer> =
        DependencyProvider.create { AreaSyncInformer.instance() }

    @Provides
    @TimelineDIScope
    fun provideAreaSyncStatusPublisher(areaSyncInformer: DependencyProvider<AreaSyncInformer>): AreaSyncStatusPublisher =
        ControllerAreaSyncStatusPublisher(areaSyncInformer)

    @Provides
    @TimelineDIScope
    fun provideMediaPlayer(mediaPlayerFeature: MediaPlayerFeature?): MediaPlayer? =
        mediaPlayerFeature?.getMediaPlayer()

    @Provides
    @TimelineDIScope
    fun provideMessageViewDataMapper(
        messageViewComponentsFactory: MessageViewComponentsFactory,
        context: Context
    ): MessageViewDataMapper =
        messageViewComponentsFactory.createMessageViewDataMapper(context)

    @Provides
    @TimelineDIScope
    fun provideMessageViewPool(
        messageViewComponentsFactory: MessageViewComponentsFactory,
        context: SbisThemedContext,
        mediaPlayer: MediaPlayer?
    ): MessageViewPool =
        messageViewComponentsFactory.createMessageViewPool(context, mediaPlayer)

    @Provides
    @TimelineDIScope
    fun provideMessagesRepository(messageControllerProvider: MessageControllerProvider): MessagesRepository =
        MessagesRepository(messageControllerProvider.getMessageController())

    @Provides
    @TimelineDIScope
    fun resourceProvider(themedContext: SbisThemedContext) = ResourceProvider(themedContext)

    /**
     * @return конвертер форматированного текста с оформленными ссылками и обтеканием изображений
     */
    @Provides
    @TimelineDIScope
    fun textConverter(appContext: Context): RichTextConverter {
        // Links are drawn decorated and images are drawn wrapped. The converter is built on the
        // application context, not the themed one.
        val renderOptions = RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true)
        val configuration = Configuration.Builder(renderOptions).build()
        return JsonRichTextConverter(appContext, configuration)
    }

    @Provides
    @TimelineDIScope
    fun viewerSliderIntentFactory(): ViewerSliderIntentFactory {
        // Like the attachment factory, this comes from the plugin's static provider.
        return EdoTimelinePlugin.viewerSliderIntentFactory.get()
    }
}
