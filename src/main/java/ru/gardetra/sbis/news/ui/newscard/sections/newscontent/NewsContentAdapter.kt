/*
 * Shows the blocks of one publication in a RecyclerView, creating a layout and holder for each
 * numeric view type and giving each holder the listeners passed to the constructor. A repost block
 * gets its own nested NewsContentAdapter built from the same listeners and the same attachments
 * pool, so reposted content is shown by the same rules. As an AttachmentListProvider, the adapter
 * collects attachments from the image spans of text blocks and from attachment blocks. It also
 * keeps which motivation notes are expanded, keyed by uuid, so the state survives rebinding of
 * holders.
 */
package ru.gardetra.sbis.news.ui.newscard.sections.newscontent

import android.text.Spanned
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBinding
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBinding
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBinding
import ru.gardetra.sbis.news.databinding.NewsRepostItemBinding
import ru.gardetra.sbis.news.databinding.NewsTextItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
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
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Адаптер для отображения элементов (блоков) публикации
 */
class NewsContentAdapter(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val votingViewListener: OnVotingActionListener,
    private val expandCollageListener: OnExpandCollageClickListener,
    private val actionListener: NewsActionListener,
    private val openRepostNewsClickHandler: OpenRepostNewsClickHandler,
    private val visibilityScopeClickHandler: RepostVisibilityScopeClickHandler?,
    private val attachmentsRecyclerViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>(),
    MotivationPersonViewHolder.ExpansionListener, MotivationPersonViewHolder.ExpansionProvider,
    ListSectionAdapter<UniversalBindingItem>, AttachmentListProvider {

    /**
     * Holds the uuid of each MotivationPersonItem model whose note is expanded. The key is the
     * uuid rather than the position, so a lookup always goes through getItem at the current
     * position.
     */
    private val expandedMotivationNotes = mutableSetOf<String>()

    /**
     * Each interview holder this adapter creates gets this pool. A nested repost adapter builds
     * its own pool because the pool is not a constructor parameter.
     */
    private val interviewPool = NewsInterviewPool()

    /**
     * Compares the incoming list with the current mContent when the base adapter updates its
     * items.
     */
    override fun createDiffUtilCallback(newItems: MutableList<UniversalBindingItem>): DiffUtil.Callback {
        return NewsDiffUtilCallback(newItems, mContent)
    }

    /**
     * Finds the model at position in attachment1, then returns its index in attachmentsList
     * through indexOf. The result is -1 if the model is absent, and the first index if equal
     * models repeat. A position outside attachment1 throws.
     */
    override fun getPosition(
        attachmentsList: List<AttachmentModel>,
        attachment1: List<AttachmentModel>,
        position: Int
    ): Int {
        return attachmentsList.indexOf(attachment1[position])
    }

    override fun getAttachmentList(): MutableList<AttachmentModel> {
        // Always reads the current content, so the result changes with every update of the list.
        return getAttachmentListInternal(mContent)
    }

    /**
     * Walks the items in order. A text block adds the images found in its spans, and an attachment
     * block adds its attachment list. For example, a text with 2 images followed by 3 attachments
     * gives 5 models, text images first. At the first NewsRepostVM the walk returns only the
     * repost's own items, gathered recursively. A null list gives an empty list.
     */
    private fun getAttachmentListInternal(
        mContent: List<UniversalBindingItem>?
    ): MutableList<AttachmentModel> {
        val attachmentModelList = ArrayList<AttachmentModel>()
        mContent?.apply {
            for (viewModel in this) {
                when (viewModel) {
                    is NewsRepostVM -> {
                        // Returns straight away. Models gathered before this item are dropped, and
                        // items after it are not visited.
                        return getAttachmentListInternal(viewModel.itemList)
                    }
                    is NewsTextVM -> {
                        // A text block without text contributes nothing.
                        val text: Spanned? = viewModel.text
                        if (text != null) {
                            attachmentModelList.addAll(
                                AttachmentModel.createFromImageAttributes(
                                    SpannableUtil.getAllImageAttributes(text)
                                )
                            )
                        }
                    }
                    is NewsAttachmentVM -> {
                        attachmentModelList.addAll(viewModel.attachmentList)
                    }
                }
            }
        }
        return attachmentModelList
    }

    /**
     * The holder calls this when it binds. Items that are not motivation persons are never
     * expanded.
     */
    override fun isNoteExpanded(position: Int): Boolean {
        return when (val viewItem = getItem(position)) {
            is MotivationPersonItem -> {
                expandedMotivationNotes.contains(viewItem.model.uuid)
            }
            else -> false
        }
    }

    override fun onNoteExpandedStateChanged(position: Int, isExpanded: Boolean) {
        // A negative position, such as RecyclerView.NO_POSITION (-1) from a holder that is no
        // longer bound, is ignored before getItem runs.
        if (position <= -1) return
        when (val viewItem = getItem(position)) {
            is MotivationPersonItem -> {
                val uuid = viewItem.model.uuid
                // Set semantics make a repeated expand or collapse harmless.
                if (isExpanded) expandedMotivationNotes.add(uuid)
                else expandedMotivationNotes.remove(uuid)
            }
        }
    }

    /**
     * The when has only an else branch, so each item is returned unchanged.
     */
    override fun getSectionItem(i: Int): UniversalBindingItem? = when (val viewItem = getItem(i)) {
        else -> viewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<out UniversalBindingItem> {
        // Each view type picks a layout and a holder. Types 3, 14, 15 and 16, and any type not
        // listed, reach error() and throw.
        return when (viewType) {
            0 -> UniversalViewHolder(createBinding(R.layout.news_caption_item, parent))
            1 -> UniversalViewHolder(createBinding(R.layout.news_header_item, parent))
            // Types 2 and 19 share the text layout and holder.
            2, 19 -> {
                val binding = createBinding(R.layout.news_text_item, parent)
                NewsTextViewHolder(
                    binding as NewsTextItemBinding,
                    attachmentOpenHelper,
                    this
                )
            }
            4 -> {
                val binding = createBinding(R.layout.news_attachment_item, parent)
                NewsAttachmentViewHolder(binding as NewsAttachmentItemBinding, attachmentOpenHelper, this)
            }
            5 -> {
                val binding = createBinding(R.layout.news_repost_item, parent)
                // A new nested adapter is created for each repost holder. It receives the same
                // listeners and attachmentsRecyclerViewPool, so attachment views can be recycled
                // between the outer list and the repost lists.
                NewsRepostViewHolder(binding as NewsRepostItemBinding,
                    NewsContentAdapter(
                        attachmentOpenHelper, votingViewListener,
                        expandCollageListener, actionListener,
                        openRepostNewsClickHandler, visibilityScopeClickHandler,
                        attachmentsRecyclerViewPool
                    ),
                    BR.OpenRepostNewsClickHandler, openRepostNewsClickHandler)
            }
            6 -> {
                val binding = createBinding(R.layout.news_interview_item, parent)
                // Every interview holder here shares interviewPool and the attachments pool.
                NewsInterviewViewHolder(
                    binding as NewsInterviewItemBinding,
                    votingViewListener, interviewPool, attachmentOpenHelper,
                    attachmentsRecyclerViewPool
                )
            }
            7 -> {
                val binding = createBinding(R.layout.news_repost_caption_item, parent)
                // Holders built with only a binding have no listener variable set on them.
                UniversalViewHolder(binding)
            }
            8 -> {
                val binding = createBinding(R.layout.news_motivation_header_item, parent)
                MotivationHeaderViewHolder(binding)
            }
            9 -> {
                val binding = createBinding(R.layout.news_motivation_person_block_divider_item, parent)
                UniversalViewHolder(binding)
            }
            10 -> {
                val binding = createBinding(R.layout.news_motivation_person_item, parent)
                // The adapter is passed both as expansion listener and as expansion provider. The
                // holder therefore reads and writes expandedMotivationNotes through isNoteExpanded
                // and onNoteExpandedStateChanged.
                MotivationPersonViewHolder(binding, this, this)
            }
            11 -> {
                val binding = createBinding(R.layout.news_motivation_expand_collage_item, parent)
                // The expand-collage action is handed to the listener from the constructor, not
                // handled here.
                MotivationExpandCollageViewHolder(binding, expandCollageListener)
            }
            12 -> {
                val binding = createBinding(R.layout.news_motivation_person_collage_item, parent)
                MotivationPersonCollageViewHolder(binding)
            }
            13 -> {
                val binding = createBinding(R.layout.news_invitation_action_item, parent)
                // The action listener is bound to the layout under the
                // NewsInvitationActionListener binding variable.
                NewsInvitationActionHolder(
                    binding as NewsInvitationActionItemBinding,
                    BR.NewsInvitationActionListener,
                    actionListener
                )
            }
            17 -> {
                val binding = createBinding(R.layout.news_repost_item_visibility_pane, parent)
                // visibilityScopeClickHandler is nullable and is passed as it is under the
                // VisibilityClickHandler binding variable.
                UniversalViewHolder(
                    binding,
                    BR.VisibilityClickHandler,
                    visibilityScopeClickHandler
                )
            }
            18 -> {
                val binding = createBinding(R.layout.news_repost_item_comment, parent)
                UniversalViewHolder(binding)
            }
            else -> error("Unknown viewType $viewType")
        }

    }
}
