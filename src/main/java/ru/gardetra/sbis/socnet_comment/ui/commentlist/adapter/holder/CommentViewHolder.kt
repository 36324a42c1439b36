/*
 * Binds a CommentVM to one comment or reply row. The views are looked up once when the holder is
 * created, and the init block then wires the row click, the attachment actions, the shared
 * attachment pool and the rating style. executeBind fills every view from the model on each bind.
 * Expansion state is not kept in the model: it is read from expandStateProvider by adapter
 * position, and user toggles are reported back through actionListener by position. When both
 * reactions and rating are present, only the reaction panel is shown.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.ViewHolderUtil
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.text_span.text.expandable.OnExpandStateListener
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentActionHelper
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel

/**
 * Вьюхолдер для комментария к записи или ответа на комментарий
 *
 * @param binding              класс, содержащий ссылки на вью из разметки, созданной с помощью Databinding
 * @param attachmentViewPool   пул для переиспользования вью вложений в комментариях и ответах на них.
 *                             Если `null` - пул не используется
 * @param attachmentOpenHelper хелпер для открытия вложения
 * @param actionListener       слушатель действий с комментарием / ответом
 * @param expandStateProvider  провайдер состояния раскрытости текста комментария
 * @param ratingStyleFactory   фабрика для контроллера, отвечающего за поведение и стилизацию [SocnetDynamicRatingPanel]
 */
internal class CommentViewHolder(
        binding: ViewDataBinding,
        attachmentViewPool: RecyclerView.RecycledViewPool?,
        attachmentOpenHelper: AttachmentOpenHelper,
        private val actionListener: CommentViewHolder.ActionListener,
        private val expandStateProvider: CommentViewHolder.ExpandStateProvider,
        ratingStyleFactory: RatingStyleFactory
) : UniversalViewHolder<CommentVM>(binding) {

    /**
     * The lint warning is suppressed because the touch listener handles link taps without calling
     * performClick; whatever processLinkMovement returns decides whether the touch is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val textView: AbstractExpandableTextView = itemView.findViewById<AbstractExpandableTextView>(R.id.socnet_comment_text)!!.apply {
        setOnTouchListener { view, event -> RichWidgetUtil.processLinkMovement(view as TextView, event) }
        setOnExpandStateListener(object : OnExpandStateListener {
            // Only changes flagged as manual reach the listener. bindingAdapterPosition is read
            // when the event fires, so it reflects the row's current position.
            override fun onExpandStateChanged(manually: Boolean, expanded: Boolean) {
                if (manually) {
                    actionListener.onCommentExpandedStateChanged(bindingAdapterPosition, expanded)
                }
            }
        })
    }
    /**
     * Every lookup is force-unwrapped, so the inflated layout must contain all these ids or the
     * holder throws while it is being constructed.
     */
    private val personView: PersonView = itemView.findViewById<PersonView>(R.id.socnet_comment_image)!!
    private val dateView: SbisTextView = itemView.findViewById<SbisTextView>(R.id.socnet_comment_date)!!
    private val authorTitleView: SbisTextView = itemView.findViewById<SbisTextView>(R.id.socnet_comment_author)!!
    private val recipientsTitleView: TextViewWithPostfix = itemView.findViewById<TextViewWithPostfix>(R.id.socnet_comment_recipients)!!
    private val statusIconView: SbisTextView = itemView.findViewById<SbisTextView>(R.id.socnet_comment_status_icon)!!
    private val attachmentsView: AttachmentsView = itemView.findViewById<AttachmentsView>(R.id.socnet_comment_attachments)!!
    private val ratingView: SocnetDynamicRatingPanel = itemView.findViewById<SocnetDynamicRatingPanel>(R.id.socnet_comment_rating_panel)!!
    private val reactionView: SbisEmojiCollectionView = itemView.findViewById<SbisEmojiCollectionView>(R.id.socnet_comment_reaction_panel)!!

    /**
     * Assigned in the init block below. Kotlin runs initializers in textual order, so that block
     * runs after the views above have been found.
     */
    private val actionHelper: AttachmentActionHelper
    override fun executeBind(dataModel: CommentVM?) {
        super.executeBind(dataModel)
        dataModel?.let {
            itemView.isSelected = it.isMarked
            // Each bind overwrites the tag, so a recycled row cannot keep a stale one. The rating
            // anchor tag wins over the reaction one, and the tag becomes null when both are
            // absent.
            itemView.tag = it.ratingData?.anchorViewTag
                    ?: it.reactionData?.anchorViewTag

            it.personViewData?.let {
                personView.setData(it)
            }

            ViewHolderUtil.setTextWithVisibility(textView, it.text)
            // Expansion is restored per adapter position, not per model. A recycled view therefore
            // shows the state recorded for the position it now occupies.
            textView.setExpanded(expandStateProvider.isExpanded(bindingAdapterPosition))

            authorTitleView.text = it.commentAuthor
            // The row is hidden only when both strings are null or empty. For example, recipients
            // "" with count "+3" still takes the else branch and is shown.
            if (it.commentRecipients.isNullOrEmpty() && it.commentRecipientsCount.isNullOrEmpty()) {
                recipientsTitleView.text = null
                recipientsTitleView.visibility = View.GONE
            } else {
                recipientsTitleView.setTextWithPostfix(it.commentRecipients, it.commentRecipientsCount)
                recipientsTitleView.visibility = View.VISIBLE
            }

            dateView.text = it.date

            // submitList is still called when the list is null or empty, so the contents are
            // replaced even while the view is hidden.
            attachmentsView.visibility = if (it.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
            attachmentsView.submitList(it.attachments)
            // The same helper instance is passed on every bind. It resolves attachments lazily, so
            // it needs no per-bind state.
            attachmentsView.setActionListener(actionHelper)

            // Reactions take precedence: when reactionData is set, the rating panel is hidden even
            // if ratingData is also present.
            it.reactionData?.let { reactions ->
                reactionView.visibility = View.VISIBLE
                ratingView.visibility = View.GONE
                // Tapping a reaction item is reported as a plain comment click for this row's
                // current position.
                reactionView.setItemsCustomClickListener {
                    actionListener.onCommentClick(bindingAdapterPosition)
                }
                reactionView.update(reactions.reactions, reactions.selected)
            } ?: run {
                reactionView.visibility = View.GONE
                // Inside this block, it refers to the rating data and shadows the model.
                it.ratingData?.let {
                    ratingView.visibility = View.VISIBLE
                    ratingView.setRating(it.estimation, it.ratingCounter)
                } ?: run {
                    ratingView.visibility = View.GONE
                }
            }

            // The color is applied only together with an icon. Without an icon, syncStatusColor is
            // ignored and the view is hidden below.
            it.syncStatusIcon?.let { icon ->
                statusIconView.setSabyIcon(icon)
                statusIconView.setTextColor(it.syncStatusColor.getColor(statusIconView.context))
            }
            statusIconView.isVisible = it.syncStatusIcon != null
        }
    }

    /**
     * Слушатель действий с комментарием / ответом
     */
    internal interface ActionListener {
        /**
         * Вызывается при клике на комментарий / ответ
         *
         * @param position позиция абстрактного комментария / ответа в адаптере
         */
        fun onCommentClick(position: Int)

        /**
         * Вызывается при изменении состояния комментрария / ответа
         *
         * @param position  позиция абстрактного комментария / ответа в адаптере
         * @param newState  признак раскрытости комментария / ответа
         */
        fun onCommentExpandedStateChanged(position: Int, newState: Boolean)
    }

    /**
     * Интерфейс для получения состояния раскрытости текста комметария.
     */
    internal interface ExpandStateProvider {

        /**
         * Необходимо вернуть состояние раскрытости.
         * [position] в адаптере.
         */
        fun isExpanded(position: Int): Boolean
    }

    init {
        // dataModel is read each time attachments are requested, so actions always use the
        // currently bound model rather than the one present at construction.
        actionHelper = object : AttachmentActionHelper(attachmentOpenHelper, itemView.context) {
            override fun getAttachments(): List<AttachmentModel>? {
                return dataModel?.attachments
            }
        }

        // This listener is set once for the holder's whole lifetime. The position is resolved at
        // click time instead of being captured at bind time.
        itemView.setOnClickListener { actionListener.onCommentClick(bindingAdapterPosition) }

        // Without a pool, attachmentsView keeps its default view recycling.
        attachmentViewPool?.let {
            attachmentsView.setViewPool(it)
        }

        ratingView.setRatingStyleFactory(ratingStyleFactory)
    }
}
