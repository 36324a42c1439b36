/*
 * Binds one news list entry. The holder wraps a data-binding row, hands the content section to a
 * ContentDataViewHolder, and toggles the invitation block, reaction panel and content container
 * from a NewsListVM. The constructor looks up every view once. executeBind runs after the base
 * class bind and only changes visibility and data, never the view tree. recycle() passes release
 * down to the content holder after the base class has run, and updateSelectionState can be called
 * at any time to show selection on the row.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.NewsInvitationActionsContainer
import ru.gardetra.sbis.news.databinding.NewsListItemBinding
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.view.NewsReactionLayout
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Реализация [BaseNewsListViewHolder] для общего случая.
 *
 * @param binding               экземпляр byndings для ячейки списка
 * @param clickHandlerVariableId идентификатор переменной для обработчика нажатий
 * @param actionHandler         обработчик действий, производимых пользователем
 * @param attachmentOpenHelper  хелпер для открытия вложений
 * @param votingActionListener  слушатель событий при взаимодействии с опросами
 * @param interviewViewPool     пул вьюх интервью
 * @param interviewAttachmentsViewPool пул вьюх для списка вложений в интервью
 */
internal class NewsListViewHolder(
    binding: NewsListItemBinding,
    clickHandlerVariableId: Int,
    private val actionHandler: ItemActionHandler,
    attachmentOpenHelper: AttachmentOpenHelper,
    votingActionListener: OnVotingActionListener,
    interviewViewPool: CollectionView.RecycledViewPool,
    interviewAttachmentsViewPool: RecyclerView.RecycledViewPool
) : BaseNewsListViewHolder<NewsListVM>(binding, clickHandlerVariableId, actionHandler) {

    private val contentDataViewHolder: ContentDataViewHolder
    private val invitationBinding: NewsInvitationActionsContainer
    private val invitationContainer: RelativeLayout
    private val reactionPanel: NewsReactionLayout
    private val contentContainer: RelativeLayout

    init {
        // requireViewById throws if the row layout has no news_content_container, so a broken
        // layout fails when the holder is created rather than on bind.
        contentDataViewHolder =
            ContentDataViewHolder(
                itemView.requireViewById(R.id.news_content_container),
                attachmentOpenHelper,
                votingActionListener,
                interviewViewPool,
                interviewAttachmentsViewPool
            )

        invitationBinding =
            NewsInvitationActionsContainer(
                binding.newsCommonContentContainer.newsInvitationActionsContainer
            )
        // The nested views are cached here so that each bind only flips visibility instead of
        // walking the binding again.
        val newsCommonContentContainer = binding.newsCommonContentContainer
        invitationContainer = newsCommonContentContainer.newsInvitationContainer
        reactionPanel = newsCommonContentContainer.newsReactionLayout
        contentContainer = newsCommonContentContainer.newsContentContainer
    }

    override fun recycle() {
        super.recycle()
        contentDataViewHolder.recycle()
    }

    /**
     * Sets the row's selected state, which any state-list drawables in the row react to.
     */
    fun updateSelectionState(selected: Boolean) {
        itemView.isSelected = selected
    }

    override fun executeBind(dataModel: NewsListVM) {
        super.executeBind(dataModel)

        // Only a BANNER-type banner hides the content. A null banner or a ZEN banner keeps it
        // visible.
        val isBanner = dataModel.bannerData?.type == BannerViewData.Type.BANNER
        contentContainer.visibility = if (isBanner) View.GONE else View.VISIBLE

        // When contentData is null, the content holder keeps whatever it showed before.
        dataModel.contentData?.let {
            contentDataViewHolder.setData(it)
        }

        val invitationData = dataModel.invitationData
        // An invitation always replaces the reaction panel, with or without a banner. Without an
        // invitation, reactions show on every row except BANNER rows.
        if(invitationData != null){
            invitationContainer.visibility = View.VISIBLE
            reactionPanel.visibility = View.GONE
            invitationBinding.bind(invitationData)
        }
        else{
            reactionPanel.visibility = if (isBanner) View.GONE else View.VISIBLE
            invitationContainer.visibility = View.GONE
        }

        // Both data-binding variables are set on every bind, including when invitationData is
        // null, so the invitation layout reads this row's values.
        invitationBinding.binding.setVariable(BR.NewsInvitationActionListener, actionHandler)
        invitationBinding.binding.setVariable(BR.InvitationData, dataModel.invitationData)
    }

    /**
     * Answers the base class's recycle-on-bind check with false.
     */
    override fun isNeedToRecycleOnBind(): Boolean = false

}
