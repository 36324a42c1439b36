/*
 * Builds the item list for the content of one news card, turning each bound item into a view
 * holder chosen by an integer view type in onCreateViewHolder. The constructor's listeners are
 * handed to the holders that need them. Reposts get a nested adapter of this same class, built
 * from those listeners and the shared attachment pool. The adapter also keeps the expanded state
 * of motivation notes by uuid for the person holders. It answers attachment list and position
 * queries through AttachmentListProvider, based on its current content.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.content

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBinding
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBinding
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBinding
import ru.gardetra.sbis.news.databinding.NewsRepostItemBinding
import ru.gardetra.sbis.news.databinding.NewsTextItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsAttachmentViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsInterviewViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsInvitationActionHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsRepostViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.NewsTextViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationExpandCollageViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationHeaderViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationPersonCollageViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation.MotivationPersonViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.news.view.votingview.model.InterviewItemViewType
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Адаптер для отображения содержимого новости: текст, вложения, репосты, голосование и тд.
 *
 * @see NewsAttachmentViewHolder
 */
class NewsContentAdapter(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val votingViewListener: OnVotingActionListener,
    private val expandCollageListener: OnExpandCollageClickListener,
    private val actionListener: NewsActionListener,
    private val openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    private val visibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    private val buttonPanelClickHandler: ButtonPanelClickHandler,
    private val attachmentsRecyclerViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>(),
    MotivationPersonViewHolder.ExpansionListener,
    MotivationPersonViewHolder.ExpansionProvider,
    ListSectionAdapter<UniversalBindingItem>,
    AttachmentListProvider {

    /**
     * Holds the uuids of the motivation notes that are expanded, and is changed only through
     * onNoteExpandedStateChanged. Keying by uuid instead of position keeps the state with a note
     * when items move or a diff replaces the list.
     */
    private val expandedMotivationNotes = mutableSetOf<String>()

    /**
     * One pool is shared by every interview holder this adapter creates. Nested repost adapters
     * are not given this field, so each builds its own.
     */
    private val interviewPool = object : CollectionView.RecycledViewPool() {
        init {
            // Keeps up to 20 spare views for each of the check and radio answer types. The keys
            // are enum ordinals, so reordering InterviewItemViewType changes which types these
            // limits apply to.
            setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_CHECK.ordinal, 20)
            setMaxRecycledViews(InterviewItemViewType.ITEM_ANSWER_RADIO.ordinal, 20)
        }
    }

    /**
     * Collects attachments from the given items: inline images parsed out of text items and the
     * lists held by attachment items. Other item types add nothing, and a null list gives an empty
     * result.
     */
    private fun getAttachmentListInternal(itemList: List<UniversalBindingItem>?): List<AttachmentModel> {
        val result = arrayListOf<AttachmentModel>()
        itemList?.let {
            for (attachmentItem in it) {
                // A repost item ends the loop at once and returns only the repost's nested
                // attachments, found recursively. For example, a text item with 2 images followed
                // by a repost holding 1 attachment gives 1 model, not 3, and items after the
                // repost are not visited.
                when (attachmentItem) {
                    is NewsRepostVM -> return getAttachmentListInternal(attachmentItem.itemList)
                    is NewsTextVM -> {
                        // A text item with null text adds nothing. Otherwise each image attribute
                        // found in its spannable text becomes one AttachmentModel.
                        attachmentItem.text?.let { text ->
                            val allImageAttributes = SpannableUtil.getAllImageAttributes(text)
                            val imageList = AttachmentModel.createFromImageAttributes(allImageAttributes)
                            result.addAll(imageList)
                        }
                    }
                    is NewsAttachmentVM -> result.addAll(attachmentItem.attachmentList)
                }
            }
        }
        return result
    }

    /**
     * Diffs the current mContent against newItems with the universal callback, and overrides
     * needRebindOldItemToNewContent to answer true.
     */
    override fun createDiffUtilCallback(newItems: MutableList<UniversalBindingItem>): DiffUtil.Callback {
        return object : UniversalDiffCallback<UniversalBindingItem>(mContent, newItems) {
            override fun needRebindOldItemToNewContent() = true
        }
    }

    /**
     * Reads the adapter's live content, so each call rebuilds the list from the items last set.
     */
    override fun getAttachmentList(): List<AttachmentModel> = getAttachmentListInternal(mContent)

    /**
     * Maps an index in localAttachments to the index of the equal model in attachments. For
     * example, local [B] with attachments [A, B, C] at position 0 gives 1. A model missing from
     * attachments gives -1, and an index outside localAttachments throws.
     */
    override fun getPosition(
        attachments: List<AttachmentModel>,
        localAttachments: List<AttachmentModel>,
        adapterPosition: Int
    ): Int {
        val item = localAttachments[adapterPosition]
        return attachments.indexOf(item)
    }

    // region ExpansionProvider / ExpansionListener
    override fun isNoteExpanded(position: Int): Boolean {
        // Only a MotivationPersonItem with a non-null model and uuid can report true. Any other
        // item at the position reads as collapsed.
        val item = getItem(position)
        return (item as? MotivationPersonItem)?.model?.uuid?.let { expandedMotivationNotes.contains(it) } ?: false
    }

    override fun onNoteExpandedStateChanged(position: Int, newState: Boolean) {
        // Skips negative positions such as RecyclerView.NO_POSITION (-1), which a holder can
        // report when it is not bound to a position.
        if (position > -1) {
            val item = getItem(position)
            // Non-person items and items without a uuid are ignored. Adding a uuid that is already
            // there, or removing one that is absent, leaves the set unchanged.
            val uuid = (item as? MotivationPersonItem)?.model?.uuid
            uuid?.let {
                if (newState) {
                    expandedMotivationNotes.add(it)
                } else {
                    expandedMotivationNotes.remove(it)
                }
            }
        }
    }

    // endregion

    // region ListSectionAdapter impl
    override fun getSectionItem(position: Int) = getItem(position)
    // endregion

    // region Creator
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // Picks the holder by the integer view type the item reports, and an unmatched value fails
        // with IllegalStateException through error(). The casts from specific holder classes to
        // UniversalViewHolder<UniversalBindingItem> are unchecked, which is what the Suppress
        // annotation covers.
        return when (viewType) {
            8 -> MotivationHeaderViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_motivation_header_item,
                    parent
                )
            ) as UniversalViewHolder<UniversalBindingItem>
            // This adapter is passed twice, as the two expansion interfaces it implements, so
            // person holders read and write expandedMotivationNotes.
            10 -> MotivationPersonViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_motivation_person_item,
                    parent
                ),
                this,
                this
            ) as UniversalViewHolder<UniversalBindingItem>
            11 -> MotivationExpandCollageViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_motivation_expand_collage_item,
                    parent
                ),
                expandCollageListener
            ) as UniversalViewHolder<UniversalBindingItem>
            12 -> MotivationPersonCollageViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_motivation_person_collage_item,
                    parent
                )
            ) as UniversalViewHolder<UniversalBindingItem>
            // View types 9, 0, 1, 7 and 18 inflate plain layouts with no handler bound.
            9 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_motivation_person_block_divider_item,
                    parent
                )
            )
            0 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_caption_item,
                    parent
                )
            )
            1 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_header_item,
                    parent
                )
            )
            7 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_repost_caption_item,
                    parent
                )
            )
            18 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_repost_item_comment,
                    parent
                )
            )
            // Binds visibilityScopeClickHandler to the layout's VisibilityClickHandler variable.
            // The constructor parameter is nullable and is passed on as it is.
            17 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_repost_item_visibility_pane,
                    parent
                ),
                BR.VisibilityClickHandler,
                visibilityScopeClickHandler
            )
            // Two view types share the text holder and layout, and both get the attachment open
            // helper and this adapter.
            2, 19 -> NewsTextViewHolder(
                UniversalBindingAdapter.createBinding(R.layout.news_text_item, parent) as NewsTextItemBinding,
                attachmentOpenHelper,
                this
            )
            4 -> NewsAttachmentViewHolder(
                UniversalBindingAdapter.createBinding(R.layout.news_attachment_item, parent) as NewsAttachmentItemBinding,
                attachmentOpenHelper,
                this
            )
            // Each repost holder gets its own nested NewsContentAdapter with the same listeners
            // and the same attachmentsRecyclerViewPool, so holders in the outer and nested
            // adapters draw from one attachment pool.
            5 -> NewsRepostViewHolder(
                UniversalBindingAdapter.createBinding(R.layout.news_repost_item, parent) as NewsRepostItemBinding,
                NewsContentAdapter(
                    attachmentOpenHelper,
                    votingViewListener,
                    expandCollageListener,
                    actionListener,
                    openRepostNewsClickHandler,
                    visibilityScopeClickHandler,
                    buttonPanelClickHandler,
                    attachmentsRecyclerViewPool
                ),
                BR.OpenRepostNewsClickHandler,
                openRepostNewsClickHandler
            )
            6 -> {
                // Interview holders get this adapter's interviewPool along with the shared
                // attachment pool.
                NewsInterviewViewHolder(
                    UniversalBindingAdapter.createBinding(R.layout.news_interview_item, parent) as NewsInterviewItemBinding,
                    votingViewListener,
                    interviewPool,
                    attachmentOpenHelper,
                    attachmentsRecyclerViewPool
                )
            }
            13 -> {
                // Binds actionListener to the NewsInvitationActionListener variable of the
                // invitation layout.
                NewsInvitationActionHolder(
                    UniversalBindingAdapter.createBinding(R.layout.news_invitation_action_item, parent) as NewsInvitationActionItemBinding,
                    BR.NewsInvitationActionListener,
                    actionListener
                ) as UniversalViewHolder<UniversalBindingItem>
            }
            // Binds buttonPanelClickHandler to the ButtonPanelClickHandler variable of the button
            // panel layout.
            20 -> UniversalViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.news_button_panel_item,
                    parent
                ),
                BR.ButtonPanelClickHandler,
                buttonPanelClickHandler
            )
            else -> error("Unknown viewType $viewType")
        }
    }
    // endregion
}
