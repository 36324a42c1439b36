/*
 * Builds the view model for a notification about a new knowledge-base article or a new edition of
 * one. It adds the base name, article title and photo URL to the shared article fields. The header
 * title is chosen from the event separately from mapViewModel.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.knowledge

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.knowledge.ArticlePublicationNotificationVM

/**
 * Маппер для материалов целевого формата [ArticlePublicationNotificationVM] для новых материалов
 * или редакции существующих
 *
 * @param context контекст
 * @param notificationSyncType тип синхронизации
 * @param isEnabled флаг включено или запрещено
 */
internal class ArticlePublicationNotificationVMMapper(
    context: Context,
    notificationSyncType: NotificationSyncType,
    isEnabled: Boolean
) : BaseArticleNotificationVMMapper<ArticlePublicationNotificationVM>(context, notificationSyncType, isEnabled) {

    override fun createBlank(uuid: String) = ArticlePublicationNotificationVM(uuid)

    override fun getHeaderTitle(
        event: JsonViewModel,
        result: ArticlePublicationNotificationVM
    ): CharSequence = mContext.getString(
        if (event.getAsBoolean("isNewRedaction")) {
            // A true isNewRedaction flag selects the edition title; otherwise the publication
            // title is used.
            R.string.notification_status_title_article_redaction
        } else {
            R.string.notification_status_title_article_publication
        }
    )

    override fun mapViewModel(
        result: ArticlePublicationNotificationVM,
        jsonModel: JsonViewModel
    ) {
        super.mapViewModel(result, jsonModel)
        // baseName is read with plain getAsString, unlike articleName, which uses the non-empty
        // getter; photoUrl goes through the shared logo URL helper with the photoUrl key.
        result.baseName = jsonModel.getAsString("baseName")
        result.articleName = jsonModel.getAsStringNonEmpty("articleName")
        result.photoUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, jsonModel, "photoUrl")
    }
}
