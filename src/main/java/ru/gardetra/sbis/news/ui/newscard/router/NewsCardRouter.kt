package ru.gardetra.sbis.news.ui.newscard.router

import android.view.View
import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/** Определяет навигацию экрана новости */
interface NewsCardRouter : SocnetRouter {

    /** Открыть экран редактирования новости */
    fun openEditor(newsUuid: UUID, requestCode: Int)

    /**
     * Отобразить карточку канала [channelUuid]
     */
    fun showChannelCard(channelUuid: UUID)

    /**
     * Показать диалог оставления жалобы на новость [newsUuid].
     */
    fun showComplainDialog(newsUuid: UUID)

    /**
     * Показать диалог поделиться новостью
     */
    fun showShareOutDialog(url: String)

    /**
     * Закрыть карточку
     */
    fun closeCard()

    /** Показать экран репоста с параметрами [params] */
    fun openRepostWizard(params: RepostWizardParams)

    /**
     * Отобразить популап выбора реакции.
     * @param counterId Identifier of the entity under which reactions have been accounted.
     * @param target View для якоря диалога.
     */
    fun showReactionPanel(counterId: UUID, target: View)

    /**
     * Отобразить экран просмотра реакции на репосты/закладки.
     * @param counterId Identifier of the entity under which reactions have been accounted.
     * @param anchorViewTag Тэг вью, которое использовалось для указания на исходную кнопку отображения диалога.
     */
    fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String? = null)

    /** Показать диалог с ошибкой загрузки новости */
    fun showLoadingErrorDialog(@StringRes errorMessageRes: Int, @StringRes causeMessageRes: Int)

    /** Показать новость, по которой создан репост */
    fun showRepost(uuid: String, transferModel: NewsCardTransferModel)

    /** Показать экран для расширения интервью */
    fun showInterviewDetails(model: InterviewVM)

    /**
     * Отобразить ссылку [url] в веб-вью приложении
     * @param url - ссылка для открытия.
     * @param title - отображаемое название.
     */
    fun showLinkInWebView(url: String, title: String?)
}
