package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.repost.RepostData
import ru.gardetra.sbis.socnet.generated.Visibility
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Реализация маппера для репоста.
 *
 * @property context            Контекст.
 * @property publicationChannel Канал публицикации.
 * @property recipients         Выбранные получатели.
 */
class RepostMapperImpl(
        private val context: Context,
        private val publicationChannel: Int?,
        private val recipients: ArrayList<RecipientSelectionResultDataForRepostContract>?
) : RepostMapper {
    //region Методы создания репалейтеров замйенения.
    private fun createRepostConstructorCaptionVM(): NewsRepostConstructorCaptionVM = NewsRepostConstructorCaptionVM()

    /**
     * Метод выбора типа канала публицкации для вью модели репалейтера.
     *
     * @param controllerVisibility - модель репалейтера
     *
     * @return обновленно вью модель репалейтер.
     */
    private fun createVisibilityItemForMyWall(controllerVisibility: VisibilityItem):
            NewsRepostConstructorVisibilityScopeVM = NewsRepostConstructorVisibilityScopeVM().apply {
        this.controllerVisibility = controllerVisibility
        this.leftText = context.getString(R.string.news_repost_publication_channel_my_wall)
        // The right side shows the name of the EVERYONE visibility item.
        rightText.set(controllerVisibility.name)
    }

    /**
     * Метод выбора списка получателей для вью модели репалейтера.
     *
     * @param recipients - список получателей.
     *
     * @return обновленная вью модель репалейтера.
     */
    private fun createVisibilityItemForRecipients(recipients: ArrayList<RecipientSelectionResultDataForRepostContract>?):
            NewsRepostConstructorVisibilityScopeVM = NewsRepostConstructorVisibilityScopeVM().apply {
        leftText = context.getString(R.string.news_repost_publication_channel_recipients)
        rightText.set(mapRecipientsString(recipients))
    }

    /**
     * Метод получения обновленной вью модели репалейдера для выбранного канала публикации.
     *
     * @param visibilityItems - список возможных типов каналов публикаций.
     * @param recipients - список получателей публикации.
     *
     * @return подготовленный репалейтер с выбранным типом канала публикации.
     */
    private fun getActualVisibilityItem(visibilityItems: ArrayList<VisibilityItem>,
                                        recipients: ArrayList<RecipientSelectionResultDataForRepostContract>?):
            NewsRepostConstructorVisibilityScopeVM {
        // Every channel other than MY_WALL goes to the recipients branch.
        return if (RepostPublicationChannel.MY_WALL == RepostPublicationChannel.fromValue(publicationChannel)) {
            // Throws NoSuchElementException if visibilityItems has no EVERYONE entry.
            val visibilityEveryone: VisibilityItem = visibilityItems.first {
                it.visibility == Visibility.EVERYONE
            }
            createVisibilityItemForMyWall(visibilityEveryone)
        } else {
            createVisibilityItemForRecipients(recipients)
        }
    }
    //endregion

    /**
     * Метод выполняет конкатинацию списка получателей в строку через запятую.
     */
    private fun mapRecipientsString(result: ArrayList<RecipientSelectionResultDataForRepostContract>?): String {
        var concatenateString = StringBuilder()

        result?.let { listRecipients ->
            if (listRecipients.isNotEmpty()) {
                // Iterates over all items except the first. For a one-element list, subList(1, 1)
                // is empty, so only the first title is used.
                val it = listRecipients.run { subList(1, size).iterator() }

                // For titles A, B and C the result is "A, B, C".
                concatenateString = StringBuilder(listRecipients[0].title).apply {
                    it.forEach { value ->
                        append(",")
                        append(" ")
                        append(value.title)
                    }
                }
            } else {
                // An empty list shows the same "not selected" placeholder as a null one.
                concatenateString = concatenateString.append(context.getString(R.string.news_repost_recipients_are_not_selected))
            }
        } ?: run {
            concatenateString = concatenateString.append(context.getString(R.string.news_repost_recipients_are_not_selected))
        }
        return concatenateString.toString()
    }

    /**
     * Метод создания объекта с данными по репосту.
     *
     * @param viewModel       NewsCardViewModel, которая содержит информацию о новостной ленте.
     * @param visibilityItems Список возможных типов каналов публикаций.
     *
     * @return Объект [NewsCardViewModel].
     */
    override fun apply(viewModel: NewsCardViewModel, visibilityItems: ArrayList<VisibilityItem>): NewsCardViewModel {
        return viewModel.apply {
            val data = RepostData().apply {
                // The menu gets the full list of visibility items, while the scope row shows only
                // the chosen one.
                repostVisibilityMenu = visibilityItems
            }
            // The view model is changed in place. The scope row goes at index 0 and the caption at
            // index 1, ahead of any existing content.
            newsContentItemList.add(0, getActualVisibilityItem(visibilityItems, recipients))
            newsContentItemList.add(1, createRepostConstructorCaptionVM())
            repostData = data
        }
    }
}
