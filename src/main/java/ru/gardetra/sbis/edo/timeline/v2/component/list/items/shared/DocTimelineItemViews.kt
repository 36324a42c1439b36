/*
 * Builds the individual views of a document timeline item. Each factory is an extension on a View,
 * and the receiver is used only for its context. Views are linked through fixed resource IDs in
 * ConstraintLayout constraints, so each factory that anchors to an ID needs the view owning that
 * ID in the same parent. The approval-request block forms a vertical chain from the parent top:
 * term change, then "from" label and face photo, then comment, then attachments. The photo
 * container, contractor and divider line then hang below it. Some factories take layout params
 * from the caller; most build their own.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.edo.common.ui.expandable_view.ExpandableRichTextView
import ru.gardetra.sbis.edo.common.ui.expandable_view.FadeMode
import ru.gardetra.sbis.edo.common.ui.expandable_view.ToggleStyle
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.view.PassageMessageDividerArrowDrawable
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** View для создания вьюхи [DocTimelineItemViewKeys.FNS_ICON_VIEW]. */
internal fun View.createFnsIconView() = SbisTextView(context, R.style.EdoTimelineItemFnsIconStyle).apply {
    // The fixed ID lets the caller find or replace this icon inside its parent.
    id = R.id.edotimeline_state_fns_icon_view_id

    // These are FrameLayout params, so the centre gravity only takes effect inside a FrameLayout
    // parent, such as the photo container built below.
    layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = Gravity.CENTER
    }
}

/** View для создания вьюхи [DocTimelineItemViewKeys.MESSAGES_TOGGLE]. */
internal fun View.createMessagesToggleView() =
    SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDefaultTextStyle).apply {
        // The divider arrow anchors its start, end and top to this ID, so changing it moves the
        // arrow.
        id = R.id.edotimeline_state_messages_toggle_view_id
        includeFontPadding = false
        // The minimum height keeps the toggle at least one inline row tall even when its text is
        // shorter.
        minimumHeight = InlineHeight.X6S.getDimenPx(context)
        gravity = Gravity.CENTER_VERTICAL

        // The toggle is pinned to the parent's top-end corner and sizes to its text.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
        // Only the start padding is set, which separates the toggle from content to its left; the
        // other sides are zero.
        setPadding(Offset.M.getDimenPx(context), 0, 0, 0)
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.DIVIDER_ARROW]. */
internal fun View.createDividerArrowView() = View(context).apply {
    id = R.id.edotimeline_state_divider_arrow_view_id
    // The arrow drawable gets the same separator colour and divider thickness as the two line
    // views, so the three pieces read as one divider.
    background = PassageMessageDividerArrowDrawable(
        SeparatorColor.DEFAULT.getValue(context),
        context.getDimenFrom(R.dimen.edotimeline_passage_message_divider_thickness)
    )

    // The arrow is a fixed X2L wide and has a dimension-resource height. Start and end are both
    // tied to the toggle, so the arrow is centred horizontally under it.
    layoutParams = ConstraintLayout.LayoutParams(
        IconSize.X2L.getDimenPx(context),
        context.getDimenFrom(R.dimen.edotimeline_divider_arrow_height)
    ).apply {
        endToEnd = R.id.edotimeline_state_messages_toggle_view_id
        startToStart = R.id.edotimeline_state_messages_toggle_view_id
        topToBottom = R.id.edotimeline_state_messages_toggle_view_id
        // The X2S gap applies between the toggle's bottom and the arrow's top.
        topMargin = Offset.X2S.getDimenPx(context)
    }
}

/** View для создания вьюхи [DocTimelineItemViewKeys.DIVIDER_LINE_LEFT]. */
internal fun View.createDividerLineLeftView() = View(context).apply {
    // The line colour matches the arrow drawable's stroke.
    setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
    id = R.id.edotimeline_state_divider_line_left_view_id

    // A width of 0 means match-constraint. The line stretches from the photo container's end to
    // the arrow's start, and its bottom is aligned with the arrow's bottom so the two pieces join.
    layoutParams = ConstraintLayout.LayoutParams(
        0,
        context.getDimenFrom(R.dimen.edotimeline_passage_message_divider_thickness)
    ).apply {
        startToEnd = R.id.edotimeline_state_photo_container_view_id
        bottomToBottom = R.id.edotimeline_state_divider_arrow_view_id
        endToStart = R.id.edotimeline_state_divider_arrow_view_id
        // The S margin keeps the line from touching the photo container.
        marginStart = Offset.S.getDimenPx(context)
    }
}

/** View для создания вьюхи [DocTimelineItemViewKeys.DIVIDER_LINE_RIGHT]. */
internal fun View.createDividerLineRightView() = View(context).apply {
    setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
    // The ID is generated at runtime, so no other factory here can reference this view by a fixed
    // ID; it is only a constraint target for nothing and a leaf of the layout.
    id = View.generateViewId()

    layoutParams = ConstraintLayout.LayoutParams(
        0,
        context.getDimenFrom(R.dimen.edotimeline_passage_message_divider_thickness)
    ).apply {
        // The line fills from the arrow's end to the parent's end. Together with the left line,
        // this makes a horizontal rule interrupted by the arrow.
        startToEnd = R.id.edotimeline_state_divider_arrow_view_id
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bottomToBottom = R.id.edotimeline_state_divider_arrow_view_id
    }
}

/** View для создания вьюхи photoViewContainer. */
internal fun View.createPhotoViewContainerView(isDetailsScreen: Boolean) = FrameLayout(context).apply {
    // The contractor view and the left divider line anchor their start to this ID.
    id = R.id.edotimeline_state_photo_container_view_id

    // The container is a square of ImageSize.S on both sides.
    layoutParams = ConstraintLayout.LayoutParams(
        ImageSize.S.getDimenPx(context),
        ImageSize.S.getDimenPx(context)
    ).apply {
        // The container sits under the approval-request attachments, so it follows the whole
        // approval block when that block is present.
        topToBottom = R.id.edotimeline_state_approvals_request_attachments_view_id
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // On the details screen only an XS margin is used. Elsewhere the container is indented by
        // the X2L icon size plus X3S, the same indent the approval-request views use, so they line
        // up in one column.
        marginStart = if (isDetailsScreen) {
            Offset.XS.getDimenPx(context)
        } else {
            IconSize.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
        }
        topMargin = Offset.XS.getDimenPx(context)
        // When the attachments anchor is GONE, ConstraintLayout uses this zero margin instead of
        // the XS top margin, so the container moves flush to the top.
        goneTopMargin = 0
    }
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.ATTACHMENTS]. */
internal fun View.createAttachmentsView(params: ConstraintLayout.LayoutParams) =
    AttachmentsView(context, viewMode = AttachmentsViewMode.DEFAULT).apply {
        // Positioning comes entirely from the caller's params; only the ID is fixed here.
        id = R.id.edotimeline_state_attachments_view_id
        layoutParams = params
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.COMMENT]. */
internal fun View.createCommentView(
    params: ConstraintLayout.LayoutParams,
    hasCustomBackground: Boolean
) = createExpandableRichTextView(hasCustomBackground).apply {
    // The base view uses icon-style toggling. Its fade is content alpha when hasCustomBackground
    // is true and a colour overlay otherwise.
    id = R.id.edotimeline_state_comment_view_id
    // The text size comes from the M font size scaled on the dimension.
    setTextSize(FontSize.M.getScaleOnDimen(context))
    layoutParams = params
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.CONTRACTOR]. */
internal fun View.createContractorView(
    endToStartAnchor: Int
) = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemContractorStyle).apply {
    // The contractor is kept to a single line, ellipsized at the end, without font padding and
    // bottom-aligned.
    id = R.id.edotimeline_state_contractor_view_id
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
    includeFontPadding = false
    minimumHeight = InlineHeight.X6S.getDimenPx(context)
    gravity = Gravity.BOTTOM
    // Width 0 stretches the text from the photo container's end to the caller-chosen
    // endToStartAnchor. That anchor therefore decides how much room is left before truncation.
    layoutParams = ConstraintLayout.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        startToEnd = R.id.edotimeline_state_photo_container_view_id
        // The top matches the photo container's anchor, so the contractor starts level with the
        // photo.
        topToBottom = R.id.edotimeline_state_approvals_request_attachments_view_id
        endToStart = endToStartAnchor
        marginStart = Offset.S.getDimenPx(context)
    }
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.TERM_CHANGE]. */
internal fun View.createApprovalRequestTermChangeView() =
    SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDefaultTextStyle).apply {
        // This ID is the top of the approval-request chain. The "from" label and the face photo
        // both anchor below it.
        id = R.id.edotimeline_state_approval_request_term_change_view_id

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // This is the same X2L-plus-X3S indent used by the comment, attachments and "from"
            // label, so the approval block shares one left edge.
            marginStart = IconSize.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
        }
        includeFontPadding = false
        gravity = Gravity.START
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.COMMENT]. */
internal fun View.createApprovalRequestCommentView(hasCustomBackground: Boolean) =
    createExpandableRichTextView(hasCustomBackground).apply {
        // The approval attachments anchor their top below this ID, and the reveal-icons container
        // aligns its top to it.
        id = R.id.edotimeline_state_approval_request_comment_view_id
        // The X3S bottom padding adds space before the attachments that follow.
        setBottomPadding(Offset.X3S.getDimenPx(context))
        // Width 0 lets the comment span from the indent to the parent's end, so long text wraps
        // rather than overflowing.
        layoutParams = ConstraintLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The comment is placed under the face photo rather than under the "from" label.
            topToBottom = R.id.edotimeline_state_approval_request_face_photo_view_id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = IconSize.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
        }
        setTextSize(FontSize.M.getScaleOnDimen(context))
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.ATTACHMENTS]. */
internal fun View.createApprovalsRequestAttachmentsView() =
    AttachmentsView(context, viewMode = AttachmentsViewMode.DEFAULT).apply {
        // The photo container and contractor anchor below this ID, so this view decides where the
        // item's main row starts.
        id = R.id.edotimeline_state_approvals_request_attachments_view_id

        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToBottom = R.id.edotimeline_state_approval_request_comment_view_id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = IconSize.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
        }
        // Top and bottom padding separate the attachments from the comment above and from the main
        // row below.
        setTopPadding(Offset.X2S.getDimenPx(context))
        setBottomPadding(Offset.XS.getDimenPx(context))
        layoutParams = params
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_FACE_PHOTO]. */
internal fun View.createApprovalRequestFacePhotoView() = PersonView(context).apply {
    // The X2S photo size sets the row height that the "from" label and face name align to.
    size = PhotoSize.X2S
    id = R.id.edotimeline_state_approval_request_face_photo_view_id

    layoutParams = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // The photo sits under the term change and to the right of the "from" label, giving the
        // order label, photo, name.
        topToBottom = R.id.edotimeline_state_approval_request_term_change_view_id
        startToEnd = R.id.edotimeline_state_approval_request_from_view_id
        marginStart = Offset.XS.getDimenPx(context)
        topMargin = Offset.X3S.getDimenPx(context)
        // If the term change view is GONE, the X3S top margin is dropped.
        goneTopMargin = 0
    }
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_FACE_NAME]. */
internal fun View.createApprovalRequestFaceNameView() =
    SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDefaultTextStyle).apply {
        // The name is one line and is vertically bound to the photo's top and bottom, which
        // centres it on the photo with CENTER_VERTICAL gravity.
        id = R.id.edotimeline_state_approval_request_face_name_view_id
        maxLines = 1

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = R.id.edotimeline_state_approval_request_face_photo_view_id
            bottomToBottom = R.id.edotimeline_state_approval_request_face_photo_view_id
            startToEnd = R.id.edotimeline_state_approval_request_face_photo_view_id
            marginStart = Offset.XS.getDimenPx(context)
        }
        gravity = Gravity.CENTER_VERTICAL
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_FROM]. */
internal fun View.createApprovalRequestFromLabelView() =
    SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDefaultTextStyle).apply {
        // The "from" label's end is the photo's start anchor, so its text width shifts the photo
        // and name.
        id = R.id.edotimeline_state_approval_request_from_view_id
        maxLines = 1
        // The text is set once from a string resource; it is not data-bound.
        text = context.getString(R.string.edotimeline_approval_request_from)

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The label is bounded by the term change above and the photo's bottom below, so it
            // centres vertically within that span.
            topToBottom = R.id.edotimeline_state_approval_request_term_change_view_id
            bottomToBottom = R.id.edotimeline_state_approval_request_face_photo_view_id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = IconSize.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)
        }
        gravity = Gravity.CENTER_VERTICAL
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_REVEAL_ICONS_CONTAINER]. */
internal fun View.createApprovalRequestRevealIconContainerView() =
    LinearLayout(context).apply {
        // The container stacks its children vertically.
        id = R.id.edotimeline_state_approval_request_icons_container_view_id
        orientation = LinearLayout.VERTICAL

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The container's top is level with the approval comment at the parent's start, to the
            // left of the comment's indent.
            topToTop = R.id.edotimeline_state_approval_request_comment_view_id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_REVEAL_ICON]. */
internal fun View.createApprovalRequestRevealIconView() =
    SbisTextView(context, R.style.EdoTimelineItemApprovalsRevealIconStyle).apply {
        // No ID or layout params are set here, so the parent that receives this view decides its
        // layout.
        setSabyIcon(SabyIcon.Icon.undo2)
        gravity = Gravity.CENTER
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.APPROVAL_REQUEST_REVEAL_ITEMS_COUNT]. */
internal fun View.createApprovalRequestRevealItemsCountView() =
    SbisTextView(context, R.style.EdoTimelineItemApprovalsCounterStyle).apply {
        // Like the reveal icon, the counter gets no ID or layout params; only its style and
        // centring are fixed.
        gravity = Gravity.CENTER
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.DATE]. */
internal fun View.createDateView(params: ConstraintLayout.LayoutParams, @IdRes idRes: Int) =
    SbisTextView(context, defStyleRes = R.style.EdoTimelineItemDateStyle).apply {
        // The ID is supplied by the caller along with the params, so the same factory can produce
        // date views with different IDs.
        id = idRes
        gravity = Gravity.BOTTOM
        layoutParams = params
    }

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.EXECUTOR]. */
internal fun View.createExecutorsInfoView(
    params: ConstraintLayout.LayoutParams
) = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemExecutorStyle).apply {
    // The executors line is one line, ellipsized at the end and bottom-aligned, with the caller
    // providing its position.
    id = R.id.edotimeline_state_executor_view_id
    includeFontPadding = false
    gravity = Gravity.BOTTOM
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.END
    layoutParams = params
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.PASSAGE_ICON]. */
internal fun View.createPassageIconView(
    params: ConstraintLayout.LayoutParams
) = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemIconStyle).apply {
    // The icon is centred within whatever bounds the caller's params give it.
    id = R.id.edotimeline_state_passage_icon_view_id
    layoutParams = params
    gravity = Gravity.CENTER
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.PASSAGE_INFO]. */
internal fun View.createPassageInfoView(
    params: ConstraintLayout.LayoutParams
) = SbisTextView(context, defStyleRes = R.style.EdoTimelineItemPassageStyle).apply {
    // Passage info is one line, ellipsized at the end, without font padding and bottom-aligned,
    // matching the executor and contractor text.
    id = R.id.edotimeline_state_passage_info_view_id
    maxLines = 1
    includeFontPadding = false
    ellipsize = TextUtils.TruncateAt.END
    layoutParams = params
    gravity = Gravity.BOTTOM
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.EXECUTORS_PHOTO]. */
internal fun View.createExecutorsPhotoView() = PersonCollageView(context).apply {
    // The collage uses photo size S and FrameLayout wrap-content params, so it is sized by its own
    // content inside a FrameLayout parent.
    size = PhotoSize.S
    id = R.id.edotimeline_state_executors_photo_view_id

    layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/** Параметры View для создания вьюхи [DocTimelineItemViewKeys.DEFERRED_SIGN_COMMENT]. */
internal fun View.createDeferredSignComment(
    params: ConstraintLayout.LayoutParams,
    hasCustomBackground: Boolean
) = createExpandableRichTextView(hasCustomBackground).apply {
    // This view is built like the other comment: same expandable base, M text size and caller
    // params, but with its own ID.
    id = R.id.edotimeline_state_deferred_sign_comment_view_id
    setTextSize(FontSize.M.getScaleOnDimen(context))
    layoutParams = params
}

/**
 * Базовый способ создание вью для отображения развертываемого содержимого
 */
private fun View.createExpandableRichTextView(hasCustomBackground: Boolean) = ExpandableRichTextView(
    context = context,
    toggleStyle = ToggleStyle.ICON,
    fadeMode = if (hasCustomBackground) FadeMode.CONTENT_ALPHA else FadeMode.COLOR_OVERLAY
)
