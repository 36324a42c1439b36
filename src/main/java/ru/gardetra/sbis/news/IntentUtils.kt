package ru.gardetra.sbis.news

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel

/**
 * Строит интенты для экранов модуля новостей.
 */
object IntentUtils {

    /**
     * Возвращает intent для создания новости.
     */
    fun getCreateNewsIntent(context: Context): Intent =
        NewsEditorActivity.createIntent(context)

    /**
     * Возвращает intent для редактирования новости.
     *
     * @param newsUuid идентификатор редактируемой новости.
     */
    fun getEditNewsIntent(context: Context, newsUuid: UUID): Intent =
        NewsEditorActivity.createIntent(context, newsUuid)

    /**
     * Возвращает intent для открытия новости с моделью для передачи данных извне.
     *
     * @param newsUuid      UUID открываемой новости.
     * @param transferModel модель для передачи данных извне.
     * @return [Intent] для открытия новости.
     */
    fun getNewsIntent(newsUuid: String, transferModel: NewsCardTransferModel): Intent =
        getNewsIntent(newsUuid).also {
            // The transfer model is added on top of the news_uuid extra from the base intent.
            it.putExtra("NewsActivity.TRANSFER_MODEL_EXTRA", transferModel)
        }

    /**
     * Возвращает intent для открытия новости с обработчиком ответа на комментарий.
     *
     * @param newsUuid    UUID открываемой новости.
     * @param messageUuid UUID комментария на который отвечаем.
     * @param dialogUuid  UUID диалога к которому относится комментарий.
     * @return [Intent] для открытия новости.
     */
    fun getNewsReplyCommentIntent(
        newsUuid: String,
        messageUuid: UUID?,
        dialogUuid: UUID?
    ): Intent = getNewsIntent(newsUuid).also {
        // Reply extras are added only when messageUuid is given. Otherwise the intent just opens
        // the news.
        if (messageUuid != null) {
            it.putExtra("news_message_uuid", UUIDUtils.toString(messageUuid))
            // The dialog UUID is stored under the "news_comment_uuid" key.
            it.putExtra("news_comment_uuid", UUIDUtils.toString(dialogUuid))
            // Tells the opened screen that a reply to the message above is pending.
            it.putExtra("news_activity_pending_reply", true)
        }
    }

    /**
     * Возвращает intent для открытия новости с показом комментария.
     *
     * @param newsUuid    UUID открываемой новости.
     * @param messageUuid UUID показываемого комментария.
     * @return [Intent] для открытия новости.
     */
    fun getNewsShowCommentIntent(newsUuid: String, messageUuid: UUID?): Intent =
        getNewsIntent(newsUuid).also {
            // Without messageUuid the news opens with no comment to show.
            if (messageUuid != null) {
                it.putExtra("news_message_uuid", UUIDUtils.toString(messageUuid))
            }
        }

    /**
     * Возвращает intent для открытия новости.
     *
     * @param newsUuid UUID открываемой новости.
     * @return [Intent] для открытия новости.
     */
    fun getNewsIntent(newsUuid: String): Intent = Intent("ru.gardetra.saby.my.NEWS_ACTIVITY").apply {
        // Implicit intent with only an action, so the target screen is found through intent
        // filters rather than a named class.
        putExtra("news_uuid", newsUuid)
    }

}
