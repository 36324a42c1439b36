/*
 * Builds and fills the body row of a timeline state entry: a vertical stack of executors text, a
 * deferred-signing comment, a passage line (icon, title, date), a comment and attachments. The
 * constructor creates each child once, chains them by view id inside a ConstraintLayout and sets
 * the row's insets. After that, bind only toggles visibility and fills content from a
 * DocTimelineStateItemModel. Every bind branch sets visibility both ways, so a recycled view keeps
 * nothing from its previous model. Taps on the executors text and the passage title go to
 * getStateMainClickHandler, and attachment taps go to the model's attachmentsClickHandler.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.common.ui.expandable_view.ExpandableRichTextView
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createAttachmentsView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createCommentView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDateView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDeferredSignComment
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createExecutorsInfoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPassageIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPassageInfoView
import ru.gardetra.sbis.edo.timeline.v2.getStateMainClickHandler

/**
 * The view has only this code-side constructor, so it is built in code by the item's viewFactory
 * rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class DocTimelineStateEndItemView(
    context: Context,
    private val isDetailsScreen: Boolean,
    hasCustomBackground: Boolean
) : ConstraintLayout(context), DocTimelineItemView<DocTimelineStateItemModel> {

    /**
     * Created once in init and reused across binds; bind changes only their content and
     * visibility.
     */
    private val executorsInfoView: SbisTextView
    private val deferredSignCommentView: ExpandableRichTextView
    private val passageIconView: SbisTextView
    private val passageInfoView: SbisTextView
    private val passageDateView: SbisTextView
    private val commentView: ExpandableRichTextView
    private val attachmentsView: AttachmentsView

    init {
        minimumHeight = InlineHeight.X6S.getDimenPx(context)
        // Top of the chain: the views below attach to one another through R.id values, so the
        // chain relies on the create helpers giving each view the matching id.
        executorsInfoView = createExecutorsInfoView(ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                topToTop = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            }
        )
        // Sits below the executors text; when the executors text is gone, ConstraintLayout
        // collapses it and this view moves up to the top.
        deferredSignCommentView = createDeferredSignComment(ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                topToBottom = R.id.edotimeline_state_executor_view_id
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            }, hasCustomBackground
        )
        // Fixed X6S height, so the icon keeps one line's height even when the passage title wraps.
        passageIconView = createPassageIconView(ConstraintLayout.LayoutParams(WRAP_CONTENT, InlineHeight.X6S.getDimenPx(context)).apply {
                topToBottom = R.id.edotimeline_state_deferred_sign_comment_view_id
                startToStart = PARENT_ID
            }
        )
        // Stretches between the icon and the date; goneStartMargin 0 drops the X3S gap when the
        // icon is hidden, so the title starts flush at the content edge.
        passageInfoView = createPassageInfoView(ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                this@DocTimelineStateEndItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
                topToBottom = R.id.edotimeline_state_deferred_sign_comment_view_id
                startToEnd = R.id.edotimeline_state_passage_icon_view_id
                endToStart = R.id.edotimeline_state_passage_date_view_id
                marginStart = Offset.X3S.getDimenPx(context)
                goneStartMargin = 0
                marginEnd = Offset.XS.getDimenPx(context)
            }
        )
        // Aligned with the passage title's top and pinned to the end, which leaves the title
        // whatever width remains after the date.
        passageDateView = createDateView(ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                this@DocTimelineStateEndItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
                topToTop = R.id.edotimeline_state_passage_info_view_id
                endToEnd = PARENT_ID
            }, R.id.edotimeline_state_passage_date_view_id
        )
        commentView = createCommentView(ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                topToBottom = R.id.edotimeline_state_passage_info_view_id
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            },
            hasCustomBackground
        )
        // The XS top margin applies only while attachments are shown, because a gone view's
        // margins are ignored.
        attachmentsView = createAttachmentsView(ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, WRAP_CONTENT).apply {
                topToBottom = R.id.edotimeline_state_comment_view_id
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                topMargin = Offset.XS.getDimenPx(context)
            }
        )
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The start inset is the X2L icon size, plus the S photo size (0 when PhotoSize.S has no
        // image size), plus offset L. The content column therefore starts after that combined
        // width.
        setPadding(
            IconSize.X2L.getDimenPx(context) + (PhotoSize.S.photoImageSize?.getDimenPx(context) ?: 0) + Offset.L.getDimenPx(context),
            Offset.S.getDimenPx(context),
            Offset.M.getDimenPx(context),
            Offset.L.getDimenPx(context)
        )
        addView(executorsInfoView)
        addView(passageIconView)
        addView(passageInfoView)
        addView(passageDateView)
        addView(commentView)
        addView(attachmentsView)
        // Positions come from constraints, not from the order of addView, so adding the
        // deferred-sign comment last does not move it.
        addView(deferredSignCommentView)
    }

    override fun bind(model: DocTimelineStateItemModel) {
        val passage = model.passage
        val comment = model.comment
        val deferredSignComment = model.deferredSignComment
        val attachments = model.attachments
        val contractor = model.contractor
        val executorsInfo = model.executorsInfo
        val contractorTitle = contractor?.title
        // The executors line shows only with executors text and a non-empty contractor title. A
        // contractor whose title is "" hides it even when executorsInfo is set.
        if (executorsInfo != null && contractorTitle?.isNotEmpty() == true && contractor != null) {
            executorsInfoView.isVisible = true
            executorsInfoView.text = executorsInfo
            executorsInfoView.setOnClickListener {
                this@DocTimelineStateEndItemView.getStateMainClickHandler(model)
            }
        } else {
            executorsInfoView.isVisible = false
        }
        if (passage != null) {
            passageInfoView.isVisible = true
            passageDateView.isVisible = true
            val icon = passage.icon
            // The icon's colour is applied whenever a passage icon exists, while the glyph is set
            // only when icon.icon is non-null.
            if (icon != null) {
                passageIconView.isVisible = true
                icon.icon?.also {
                    passageIconView.setSabyIcon(it)
                }
                passageIconView.setTextColor(icon.iconColor.getValue(context))
            } else {
                passageIconView.isVisible = false
            }
            passageInfoView.text = passage.title.text
            passageInfoView.setTextColor(passage.title.textColor.getValue(context))
            // The date shares the passage branch, so a model without a passage shows no date even
            // if model.date is set.
            passageDateView.text = model.date
            passageInfoView.setOnClickListener {
                this@DocTimelineStateEndItemView.getStateMainClickHandler(model)
            }
        } else {
            passageInfoView.isVisible = false
            passageDateView.isVisible = false
            passageIconView.isVisible = false
        }
        if (comment != null) {
            commentView.isVisible = true
            commentView.setRichText(comment.comment)
            commentView.setTextColor(comment.commentColor)
            // The comment opens expanded on the details screen and starts collapsed elsewhere.
            commentView.setExpanded(isDetailsScreen)
        } else {
            commentView.isVisible = false
        }
        // Shown only for a non-empty comment, so an empty string hides the view just as null does.
        if (deferredSignComment?.comment?.isNotEmpty() == true && deferredSignComment != null) {
            deferredSignCommentView.isVisible = true
            deferredSignCommentView.setRichText(deferredSignComment.comment)
            deferredSignCommentView.setTextColor(deferredSignComment.commentColor)
        } else {
            deferredSignCommentView.isVisible = false
        }
        if (attachments.isNotEmpty()) {
            attachmentsView.isVisible = true
            attachmentsView.submitList(attachments)
            // The listener is replaced on each bind, so taps always use the model and list from
            // the latest bind.
            attachmentsView.setActionListener(object : AttachmentsActionListener {
                override fun onAttachmentClick(position: Int) {
                    // FragmentManager.findFragment throws when this view is not hosted inside a
                    // fragment; the call runs only at tap time.
                    val containerFragment = FragmentManager.findFragment<Fragment>(this@DocTimelineStateEndItemView)
                    model.attachmentsClickHandler?.onAttachmentsClick(
                        attachments, position, containerFragment
                    )
                }

                // The "more" control behaves like a tap on the attachment at that position.
                override fun onMoreAttachmentsClick(position: Int) {
                    onAttachmentClick(position)
                }

                override fun onDeleteAttachmentClick(position: Int) {
                    // удаление вложений не поддерживается
                }
            })
        } else {
            attachmentsView.isVisible = false
        }
    }
}
