package ru.gardetra.sbis.news;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel;

public class IntentUtils {

    /**
     * Сформировать интент для запуска {@link NewsActivity}, вызвав метод {@link IntentUtils#getNewsIntent(String)}, а также прикрепить {@link NewsCardTransferModel} для настройки отображения новостных записей списка новостей.
     *
     * @param newsRecordUuid  UUID новостной записи.
     * @param transferModel  Модель для настройки начального отображения новостных записей.
     * @return Интент для вызова Activity.
     */
    public static Intent getNewsIntent(@NonNull String newsRecordUuid, @NonNull NewsCardTransferModel transferModel) {
        final Intent intent = getNewsIntent(newsRecordUuid);
        intent.putExtra(NewsActivity.TRANSFER_MODEL_EXTRA, transferModel);
        return intent;
    }

    /**
     * Формирование интента для отправки пользователя в раскрытую новость, дополнительно поставляя UUID комментария и
     * текста для ответа на него.
     *
     * @param newsRecordUuid UUID новости
     * @param commentUuid    UUID комментария, на который нужно ответить
     * @param messageUuid    UUID текста для ответа на комментарий
     * @return Интент для вызова Activity.
     */
    @NonNull
    public static Intent getNewsReplyCommentIntent(@NonNull String newsRecordUuid, @Nullable UUID commentUuid, @Nullable UUID messageUuid) {
        final Intent intent = getNewsIntent(newsRecordUuid);
        // The reply extras are added only when commentUuid is non-null. Otherwise the result is
        // the plain news intent and messageUuid is ignored.
        if (commentUuid != null) {
            intent.putExtra("news_message_uuid", UUIDUtils.toString(commentUuid));
            intent.putExtra("news_comment_uuid", UUIDUtils.toString(messageUuid));
            // This flag is set only together with both UUID extras.
            intent.putExtra("news_activity_pending_reply", true);
        }
        return intent;
    }

    /**
     * Формирование интента для открытия новости и прокрутки до переданного комментария
     *
     * @param newsRecordUuid UUID новости
     * @param commentUuid    UUID комментария
     * @return Интент для вызова Activity.
     */
    @NonNull
    public static Intent getNewsShowCommentIntent(@NonNull String newsRecordUuid, @Nullable UUID commentUuid) {
        final Intent intent = getNewsIntent(newsRecordUuid);
        if (commentUuid != null) {
            // This uses the same "news_message_uuid" key as the reply intent, but sets no
            // pending-reply flag.
            intent.putExtra("news_message_uuid", UUIDUtils.toString(commentUuid));
        }
        return intent;
    }

    /**
     * Every other builder here starts from this intent and only adds extras to it. The "news_uuid"
     * extra is therefore always present in the intents this class returns.
     */
    public static Intent getNewsIntent(@NonNull String newsRecordUuid) {
        // This is an implicit intent, so it reaches whichever activity declares this action.
        // Renaming the action breaks every caller at once.
        final Intent intent = new Intent("ru.gardetra.saby.my.NEWS_ACTIVITY");
        intent.putExtra("news_uuid", newsRecordUuid);
        return intent;
    }
}
