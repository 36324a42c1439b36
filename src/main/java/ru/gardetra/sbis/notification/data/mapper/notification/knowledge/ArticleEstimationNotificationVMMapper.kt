/*
 * Builds the view model for a rating notification on a knowledge-base article. After the base
 * chain sets the shared fields and articleUuid, this mapper fills the article title, the first
 * reader with a count of the others, and a like or dislike icon taken from reactionType.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.knowledge

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.knowledge.ArticleEstimationNotificationVM

/**
 * Маппер для материалов целевого формата [ArticleEstimationNotificationVM] для оценок материалов
 *
 * @param context контекст
 * @param notificationSyncType тип синхронизации
 * @param isEnabled флаг включено или запрещено
 */
internal class ArticleEstimationNotificationVMMapper(
    context: Context,
    notificationSyncType: NotificationSyncType,
    isEnabled: Boolean
) : BaseArticleNotificationVMMapper<ArticleEstimationNotificationVM>(context, notificationSyncType, isEnabled) {

    override fun createBlank(uuid: String) = ArticleEstimationNotificationVM(uuid)

    override fun getHeaderTitle(
        event: JsonViewModel,
        result: ArticleEstimationNotificationVM
    ): CharSequence = mContext.getString(R.string.notification_status_title_article_estimation)

    override fun mapViewModel(
        result: ArticleEstimationNotificationVM,
        jsonModel: JsonViewModel
    ) {
        super.mapViewModel(result, jsonModel)
        // Заголовок
        result.articleName = jsonModel.getAsStringNonEmpty("articleName")
        // Читатели
        jsonModel.getAsViewModel("persons")?.let { persons ->
            @Suppress("UNCHECKED_CAST")
            val readers: List<String>? = persons.get("firstItems") as? List<String>
            // Readers are set only when firstItems is a list, and count falls back to the list
            // size. With count 5, the first name is shown plus the template filled with 4; with
            // count 1, no others line is set.
            readers?.let { firstItems ->
                result.firstPerson = firstItems.firstOrNull()
                val count = persons.getAsInt("count", firstItems.size)
                result.anotherReaders = if (count > 1) {
                    mContext.getString(R.string.notification_list_article_estimation_readers_template, count - 1)
                } else null
            }
        }
        // Иконка оценки
        when (jsonModel.getAsInt("reactionType", -1)) {
            0 -> {
                result.icon = SbisMobileIcon.Icon.smi_LikeNull.character.toString()
                result.iconColor = StyleColor.SUCCESS.getIconColor(mContext)
            }
            1 -> {
                result.icon = SbisMobileIcon.Icon.smi_disLikeNull.character.toString()
                result.iconColor = StyleColor.DANGER.getIconColor(mContext)
            }
        }
    }
}
