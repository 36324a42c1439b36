package ru.gardetra.sbis.knowledge.contract

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.forum.ForumScreenProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Контракт зависимостей для фичи базы знаний
 */
interface KnowledgeDependency : ViewerSliderIntentFactory,
    DownloadFragmentFactory,
    ExternalStorageProvider,
    DocWebViewerFeature,
    MainActivityProvider,
    LinkOpenHandlerCreator.Provider,
    ForumScreenProvider, AttachmentLinkOpenerDiscDocIntentFactory,
    KnowledgeBaseViewerFactory {

    /**
     * Сервис навигации. С его помощью можно получить интенты для перехода из переходов на вкладку главного меню.
     */
    val navigationService: NavigationService

    /**
     * Зависимость для работы голосования.
     */
    val ratingFeature: SocnetRatingFeature

    /** Фича оставления отзыва для полезности статьи. */
    val reviewFeature: ReviewFeature?

    /**
     * Получить сервис для перехода в диалог
     */
    fun getConversationProvider(): ConversationProvider?

    /**
     * Возвращает класс-провайдер для открытия документа.
     *
     * @return фабрика для открытия документа
     */
    val docOpener: DocOpener?
}
