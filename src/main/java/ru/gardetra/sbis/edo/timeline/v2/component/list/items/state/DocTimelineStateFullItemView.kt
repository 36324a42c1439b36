/*
 * Renders one state event of the document timeline as a single ConstraintLayout item with optional
 * blocks: an approval request with a link to its log, a contractor title and date, an executors
 * photo column or fns icon, executors info with a messages toggle, a deferred-sign notice, a
 * passage row with a date, and the event comment and attachments. Child views are created with
 * their constraints as properties and added once in init. bind then shows or hides each block from
 * a DocTimelineStateItemModel. It also adjusts padding and a few constraints, and installs click
 * listeners that forward to handlers carried by the model.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.v2.getStateMainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.handleByPassageClick
import ru.gardetra.sbis.edo.timeline.v2.canHandleByPassageClick
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestTermChangeView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFromLabelView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFacePhotoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFaceNameView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestCommentView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalsRequestAttachmentsView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealIconContainerView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealItemsCountView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPhotoViewContainerView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createExecutorsPhotoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createFnsIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createContractorView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDateView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createMessagesToggleView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createExecutorsInfoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDeferredSignComment
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPassageIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPassageInfoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createCommentView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createAttachmentsView

/**
 * Полная версия отображения представления состояния события.
 * В моделе могут передаваться любые параметры.
 *
 * @property isDetailsScreen признак полного отображения текстовой части (комментария события).
 * @constructor Создаёт экземпляр представления.
 * @param context Контекст, используемый для доступа к ресурсам и текущей теме оформления.
 * @param hasCustomBackground Признак то, что представление будет отображаться на кастомном фоне.
 *
 */
internal class DocTimelineStateFullItemView(
    context: Context,
    private val isDetailsScreen: Boolean,
    hasCustomBackground: Boolean
) : ConstraintLayout(context), DocTimelineItemView<DocTimelineStateItemModel> {

    /**
     * Текст заголовка согласуемой заявки.
     */
    private val approvalRequestTermChangeView = createApprovalRequestTermChangeView()

    /**
     * Заголовок [Согласуемая заявка от]
     */
    private val approvalRequestFromLabelView = createApprovalRequestFromLabelView()

    /**
     * Фото автора согласуемой заявки.
     */
    private val approvalRequestFacePhotoView = createApprovalRequestFacePhotoView()

    /**
     * ФИО автора согласуемой заявки.
     */
    private val approvalRequestFaceNameView = createApprovalRequestFaceNameView()

    /**
     * Текст согласуемой заявки.
     */
    private val approvalRequestCommentView = createApprovalRequestCommentView(hasCustomBackground)

    /**
     * Блок вложений согласуемой заявки.
     */
    private val approvalRequestAttachmentsView = createApprovalsRequestAttachmentsView()

    /**
     * Контейнер для кнопки перехода к логу согласования.
     */
    private val approvalsChainRevealIconContainerView = createApprovalRequestRevealIconContainerView()

    /**
     * Иконка перехода к логу.
     */
    private val approvalsChainRevealIconView = createApprovalRequestRevealIconView()

    /**
     * Метка с количеством шагов согласования.
     */
    private val approvalsChainRevealItemsCountView = createApprovalRequestRevealItemsCountView()

    /**
     * Вью-контейнер для фотографий исполнителей/иконки fns
     */
    private val photoViewContainerView = createPhotoViewContainerView(isDetailsScreen)

    /**
     * Коллаж фотографий исполнителей.
     */
    private val executorsPhotoView = createExecutorsPhotoView()

    /**
     * Иконка fns
     */
    private val fnsIconView = createFnsIconView()

    /**
     * Заголовок организации-контрагента.
     */
    private val contractorView = createContractorView(R.id.edotimeline_contractor_date_view_id)

    /**
     * Дата события в компании контрагенте.
     * Виджет располагается на уровне [contractorView], к правому краю событий.
     */
    private val contractorDateView = createDateView(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // минимальная высота задаётся самому представлению
            this@DocTimelineStateFullItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
            // Places the date below the view with id
            // edotimeline_state_approvals_request_attachments_view_id and against the right edge.
            // contractorView is created with this same date id, and bind later points
            // contractorView's end constraint either at this view or at the messages toggle.
            topToBottom = R.id.edotimeline_state_approvals_request_attachments_view_id
            endToEnd = LayoutParams.PARENT_ID
        },
        R.id.edotimeline_contractor_date_view_id
    )

    /**
     * Выбранное состояние с информацией об отправке сообщений.
     */
    private val messagesToggleView = createMessagesToggleView()

    /**
     * Информация об ответственных за подписание.
     */
    private val executorsInfoView = createExecutorsInfoView(
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // This writes minimumHeight of the whole item, not of the executors view. The value
            // equals the one already set while building contractorDateView's params, so repeating
            // it changes nothing.
            this@DocTimelineStateFullItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
            // Width 0 means the text stretches between the photo column and the messages toggle.
            // Because it hangs below the view with id edotimeline_state_contractor_view_id,
            // ConstraintLayout collapses a GONE contractor title and this row moves up.
            topToBottom = R.id.edotimeline_state_contractor_view_id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            endToStart = R.id.edotimeline_state_messages_toggle_view_id
            marginStart = Offset.S.getDimenPx(context)
        }
    )

    /**
     * Сообщение о возможности отложенной подписи.
     */
    private val deferredSignCommentView = createDeferredSignComment(
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // Below the executors row and stretched to the parent's end. The passage icon and
            // passage text both hang below this view, so when the notice is GONE they move up to
            // the executors row.
            topToBottom = R.id.edotimeline_state_executor_view_id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            endToEnd = LayoutParams.PARENT_ID
            marginStart = Offset.S.getDimenPx(context)
        },
        hasCustomBackground
    )

    /**
     * Иконка кнопки перехода.
     */
    private val passageIconView = createPassageIconView(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            InlineHeight.X6S.getDimenPx(context)
        ).apply {
            // deferredSignCommentView.id is read while this property is initialized, so it depends
            // on deferredSignCommentView being declared above. Kotlin runs property initializers
            // in declaration order, and swapping the two would dereference a field that is not yet
            // assigned.
            topToBottom = deferredSignCommentView.id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            marginStart = Offset.S.getDimenPx(context)
        }
    )

    /**
     * Текст кнопки перехода.
     */
    private val passageInfoView = createPassageInfoView(
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            this@DocTimelineStateFullItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
            topToBottom = deferredSignCommentView.id
            startToEnd = R.id.edotimeline_state_passage_icon_view_id
            endToStart = R.id.edotimeline_state_passage_date_view_id
            marginStart = Offset.X3S.getDimenPx(context)
            // When the passage icon is GONE, ConstraintLayout uses goneStartMargin instead of
            // marginStart. The text then starts Offset.S after the photo column, the same indent
            // the icon itself has, instead of the smaller X3S gap meant for sitting next to the
            // icon.
            goneStartMargin = Offset.S.getDimenPx(context)
            marginEnd = Offset.XS.getDimenPx(context)
        }
    )

    /**
     * Дата события на уровне [passageInfoView], к правому краю события.
     */
    private val passageDateView = createDateView(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this@DocTimelineStateFullItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
            // Top-aligned with the passage text rather than chained below another view, so the
            // date shares the passage row. bind shows and hides it together with passageInfoView.
            topToTop = R.id.edotimeline_state_passage_info_view_id
            endToEnd = LayoutParams.PARENT_ID
        },
        R.id.edotimeline_state_passage_date_view_id
    )

    /**
     * Комментарий события.
     */
    private val commentView = createCommentView(
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // Anchored below the passage text. If the passage row is GONE, ConstraintLayout
            // collapses it to zero height and the comment moves up to where that row would start.
            // bind may replace this view's end constraint through a ConstraintSet.
            topToBottom = R.id.edotimeline_state_passage_info_view_id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            endToEnd = LayoutParams.PARENT_ID
            marginStart = Offset.S.getDimenPx(context)
        },
        hasCustomBackground
    )

    /**
     * Вложения события.
     */
    private val attachmentsView = createAttachmentsView(
        ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = R.id.edotimeline_state_comment_view_id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            endToEnd = LayoutParams.PARENT_ID
            // Chained under the comment with an extra XS gap on top.
            topMargin = Offset.XS.getDimenPx(context)
            marginStart = Offset.S.getDimenPx(context)
        }
    )

    /**
     * Secondary constructor with isDetailsScreen and hasCustomBackground both false. bind then
     * keeps the comment collapsed and takes the bottom padding from hasBottomPadding.
     */
    constructor(context: Context) : this(context, false, false)

    init {
        // Initial padding is X3S on the left and M on the right, with none on top and bottom. bind
        // replaces left and bottom on every call but keeps top and right from here.
        setPadding(Offset.X3S.getDimenPx(context), 0, Offset.M.getDimenPx(context), 0)
        // Fills the parent's width and wraps its content in height. The minimumHeight written
        // while building the child params still keeps the item at least InlineHeight.X6S tall.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The icon and counter go into their container before it is added, so only the container
        // is a direct child of this layout. The photos and the fns icon below are nested the same
        // way.
        approvalsChainRevealIconContainerView.addView(approvalsChainRevealIconView)
        approvalsChainRevealIconContainerView.addView(approvalsChainRevealItemsCountView)
        // Children are drawn in the order they are added, so later views paint over earlier ones
        // where they overlap.
        addView(approvalsChainRevealIconContainerView)
        addView(approvalRequestTermChangeView)
        addView(approvalRequestFromLabelView)
        addView(approvalRequestFacePhotoView)
        addView(approvalRequestFaceNameView)
        addView(approvalRequestCommentView)
        addView(approvalRequestAttachmentsView)
        photoViewContainerView.addView(executorsPhotoView)
        photoViewContainerView.addView(fnsIconView)
        addView(photoViewContainerView)
        addView(contractorView)
        addView(contractorDateView)
        addView(executorsInfoView)
        addView(messagesToggleView)
        addView(deferredSignCommentView)
        addView(passageIconView)
        addView(passageInfoView)
        addView(passageDateView)
        addView(commentView)
        addView(attachmentsView)
    }

    /**
     * Fills the item from the model, block by block. Each block sets the visibility of its
     * top-level views in both its present and absent branch, so a repeated bind with another model
     * does not inherit visibility from the previous one. The reassignments block at the end must
     * stay last because it overwrites listeners set earlier.
     */
    override fun bind(model: DocTimelineStateItemModel) {
        val approvalRequest = model.approvalRequest
        val approvalRequestComment = approvalRequest?.comment
        val approvalRequestAttachments = approvalRequest?.attachments
        val contractor = model.contractor
        val executorsInfo = model.executorsInfo
        val deferredSignComment = model.deferredSignComment
        val executorsPhotoData = model.executorsPhotoData
        val passage = model.passage
        val comment = model.comment
        val attachments = model.attachments
        val messagesToggleInfo = model.messagesToggleInfo
        val approvalsChainItemsCount = model.approvalsChainItemsCount
        val fnsIcon = model.fnsIcon

        // вычисляем padding слева: отступ до фото + размер фото + внутренний отступ
        val iconSize = IconSize.X2L.getDimenPx(context) + (PhotoSize.S.photoImageSize?.getDimenPx(context) ?: 0)
        // For example, with X2L = 24 px, a 32 px photo and M = 12 px, marginLeft is 68 px.
        val marginLeft = iconSize + Offset.M.getDimenPx(context) // Отступ до фото + размер фото + внутренний отступ
        // With a photo or fns icon, the column is visible and already occupies that width, so only
        // X3S is needed. Without either, the container is GONE (see the photo block below), and
        // the full marginLeft keeps texts aligned with items that do show a column.
        val paddingLeft =
            if (executorsPhotoData != null || fnsIcon != null) Offset.X3S.getDimenPx(context) else marginLeft
        // The details screen takes precedence: with isDetailsScreen true, the bottom padding is M
        // even when hasBottomPadding is false. Otherwise it is L or nothing.
        val paddingBottom = when {
            isDetailsScreen -> Offset.M.getDimenPx(context)
            model.hasBottomPadding -> Offset.L.getDimenPx(context)
            else -> 0
        }
        // paddingTop and paddingRight are read back from the view, so they keep the values set in
        // init.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Согласуемая заявка
        if (approvalRequest != null) {
            // The button to the approval log appears only when the model has an
            // approvalsChainIndex. The click forwards eventListIndex and that index to the
            // handler, and does nothing if the handler is null.
            if (model.approvalsChainIndex != null) {
                approvalsChainRevealIconContainerView.visibility = VISIBLE
                approvalsChainRevealIconContainerView.setOnClickListener { _ ->
                    model.approvalsChainClickHandler?.onApprovalsChainClick(model.eventListIndex, model.approvalsChainIndex)
                }
                // The counter shows text only for a positive count; for example, 3 gives "3". A
                // null or 0 count clears it to an empty string, so a count from an earlier bind
                // does not remain.
                if (approvalsChainItemsCount != null && approvalsChainItemsCount > 0) {
                    approvalsChainRevealItemsCountView.text = approvalsChainItemsCount.toString()
                } else {
                    approvalsChainRevealItemsCountView.text = ""
                }
            } else {
                approvalsChainRevealIconContainerView.visibility = GONE
            }
            if (approvalRequest.changeLimitsInfo.isNotEmpty()) {
                // Текст заголовка согласуемой заявки
                approvalRequestTermChangeView.visibility = VISIBLE
                // One line per entry: maxLines equals the entry count, so two entries allow at
                // most two lines. Entries are appended one after another with no separator added
                // here.
                approvalRequestTermChangeView.maxLines = approvalRequest.changeLimitsInfo.size
                approvalRequestTermChangeView.text = SbisSpannableStringBuilder().apply {
                    approvalRequest.changeLimitsInfo.forEach { append(it) }
                }
                // The colour is resolved through the current context before being set.
                approvalRequestTermChangeView.setTextColor(approvalRequest.textColor.getValue(context))
            } else {
                approvalRequestTermChangeView.visibility = GONE
            }

            // Вложения согласуемой заявки
            if (approvalRequestAttachments != null && approvalRequestAttachments.isNotEmpty()) {
                approvalRequestAttachmentsView.visibility = VISIBLE
                approvalRequestAttachmentsView.submitList(approvalRequestAttachments)
                // A new listener is installed on every bind, capturing this model and this list,
                // so clicks report the data of the latest bind.
                approvalRequestAttachmentsView.setActionListener(
                    object : AttachmentsActionListener {

                        override fun onAttachmentClick(position: Int) {
                            // The hosting fragment is looked up at click time, when the view is
                            // attached. FragmentManager.findFragment throws IllegalStateException
                            // if the view is not inside a fragment.
                            val fragment = FragmentManager.findFragment<Fragment>(this@DocTimelineStateFullItemView)
                            model.attachmentsClickHandler?.onAttachmentsClick(approvalRequestAttachments, position, fragment)
                        }

                        // Tapping the overflow item behaves like tapping that position.
                        override fun onMoreAttachmentsClick(position: Int) {
                            onAttachmentClick(position)
                        }

                        // Deletion is not offered in this item, so the callback is ignored.
                        override fun onDeleteAttachmentClick(position: Int) {
                            // NOP
                        }
                    }
                )
            } else {
                approvalRequestAttachmentsView.visibility = GONE
            }

            // Текст согласуемой заявки
            if (approvalRequestComment?.comment?.isNotEmpty() == true) {
                approvalRequestCommentView.visibility = VISIBLE
                approvalRequestCommentView.setRichText(approvalRequest.comment?.comment)
                approvalRequestCommentView.setTextColor(approvalRequestComment.commentColor)
            } else {
                approvalRequestCommentView.visibility = GONE
            }

            // Автор согласуемой заявки
            if (approvalRequest.facePhotoData != null && approvalRequest.faceName != null) {
                approvalRequestFacePhotoView.setData(approvalRequest.facePhotoData)
                approvalRequestFaceNameView.text = approvalRequest.faceName

                approvalRequestFromLabelView.visibility = VISIBLE
                approvalRequestFacePhotoView.visibility = VISIBLE
                approvalRequestFaceNameView.visibility = VISIBLE
            } else {
                approvalRequestFromLabelView.visibility = GONE
                approvalRequestFacePhotoView.visibility = GONE
                approvalRequestFaceNameView.visibility = GONE
            }
        } else {
            // Without an approval request, every top-level approval view is hidden. The reveal
            // icon and counter disappear with their container.
            approvalRequestFromLabelView.visibility = GONE
            approvalRequestFacePhotoView.visibility = GONE
            approvalRequestFaceNameView.visibility = GONE

            approvalRequestCommentView.visibility = GONE
            approvalRequestAttachmentsView.visibility = GONE
            approvalRequestTermChangeView.visibility = GONE
            approvalsChainRevealIconContainerView.visibility = GONE
        }

        // Заголовок организации-контрагента
        if (contractor?.title != null && contractor.title?.isNotEmpty() == true) {
            contractorView.visibility = VISIBLE
            contractorView.text = contractor.title
            contractorView.setOnClickListener { getStateMainClickHandler(model) }
        } else {
            contractorView.visibility = GONE
        }
        // Дата компании-контрагента
        if (contractor?.eventDate != null && contractor.eventDate?.isNotEmpty() == true) {
            contractorDateView.visibility = VISIBLE
            contractorDateView.text = contractor.eventDate
            contractorView.layoutParams = (contractorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = contractorDateView.id
            }
        } else {
            contractorDateView.visibility = GONE
            contractorView.layoutParams = (contractorView.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = messagesToggleView.id
            }
        }
        // Ответственные за подписание
        if (executorsInfo != null && executorsInfo.isNotEmpty()) {
            executorsInfoView.visibility = VISIBLE
            executorsInfoView.text = executorsInfo
            executorsInfoView.setOnClickListener { getStateMainClickHandler(model) }
        } else {
            executorsInfoView.visibility = GONE
        }

        // Вью-контейнер для фото исполнителей/иконки fns
        if (fnsIcon != null) {
            photoViewContainerView.visibility = VISIBLE
            fnsIconView.visibility = VISIBLE
            fnsIcon.icon?.let {
                fnsIconView.setSabyIcon(it)
            }
            fnsIconView.setTextColor(fnsIcon.iconColor.getValue(context))
            executorsPhotoView.visibility = GONE
        } else if (executorsPhotoData != null) {
            photoViewContainerView.visibility = VISIBLE
            executorsPhotoView.visibility = VISIBLE
            executorsPhotoView.setDataList(executorsPhotoData)
            fnsIconView.visibility = GONE
            // Photos are clickable only when the model allows a passage click; otherwise the
            // listener is removed. The reassignments block at the end may still replace it.
            if (model.canHandleByPassageClick()) {
                executorsPhotoView.setOnClickListener { handleByPassageClick(model) }
            } else {
                executorsPhotoView.setOnClickListener(null)
            }
        } else {
            // When there is neither an icon nor photos, the whole column is GONE, matching the
            // wide paddingLeft chosen above.
            photoViewContainerView.visibility = GONE
        }

        // информация об отправке сообщени
        if (messagesToggleInfo != null) {
            // если есть заголовок с организацией, то выравниваемся по нему
            // если заголовка нет, но есть информация об ответственных, то выравниваемся по ней
            // иначе цепляемся к верху контейнера
            ConstraintSet().apply {
                // clone copies the constraints currently held in the children's layout params,
                // including contractorView's end constraint set just above. applyTo therefore
                // writes those back unchanged along with the new link for the toggle.
                clone(this@DocTimelineStateFullItemView)
                // The branch depends on whether contractor and executorsInfo are non-null, not on
                // whether their views are visible. A contractor with an empty title still selects
                // the first branch.
                when {
                    contractor != null -> connect(
                        messagesToggleView.id, ConstraintSet.BASELINE, contractorView.id, ConstraintSet.BASELINE
                    )
                    executorsInfo != null -> connect(
                        messagesToggleView.id, ConstraintSet.BASELINE, executorsInfoView.id, ConstraintSet.BASELINE
                    )
                    else -> connect(messagesToggleView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }
            }.also { it.applyTo(this) }
            messagesToggleView.visibility = VISIBLE
            messagesToggleView.text = messagesToggleInfo
            // Click priority: the messages toggle handler if present; otherwise the reassignments
            // log when reassignmentsChainIndex is set; otherwise nothing happens.
            messagesToggleView.setOnClickListener {
                if (model.messagesToggleClickHandler != null) {
                    model.messagesToggleClickHandler?.onMessagesToggleClick(model.eventListIndex, model.listIndex)
                } else if (model.reassignmentsChainIndex != null) {
                    // переход в лог смены согласующих/подписантов
                    model.reassignmentsChainClickHandler?.onReassignmentsChainClick(model.eventListIndex, model.reassignmentsChainIndex)
                }
            }
        } else {
            messagesToggleView.visibility = GONE
        }

        // Информация о переходе
        if (passage?.title != null && passage.title?.text?.isNotEmpty() == true) {
            passageInfoView.visibility = VISIBLE
            passageDateView.visibility = VISIBLE
            // The icon is optional. When it is GONE, the text falls back to goneStartMargin.
            if (passage.icon != null) {
                passageIconView.visibility = VISIBLE
                passage.icon?.icon?.let { passageIconView.setSabyIcon(it) }
                passageIconView.setTextColor(passage.icon!!.iconColor.getValue(context))
            } else {
                passageIconView.visibility = GONE
            }
            passageInfoView.text = passage.title?.text
            // Without a title colour, 0 is passed, which as an ARGB int is fully transparent.
            passageInfoView.setTextColor(passage.title?.textColor?.getValue(context) ?: 0)
            passageDateView.text = model.date
            passageInfoView.setOnClickListener { getStateMainClickHandler(model) }
        } else {
            passageInfoView.visibility = GONE
            passageDateView.visibility = GONE
            passageIconView.visibility = GONE

        }

        // Комментарий события
        if (comment?.comment?.isNotEmpty() == true) {
            // если ничего не выводим в информации о переходе, то комментарий, цепляем на информацию об отправке сообщений
            // The condition checks executorsInfo and passage for null, not the visibility of
            // their views. When both are null, the comment is bounded on the right by the
            // messages toggle instead of the parent edge.
            ConstraintSet().apply {
                // Cloned after the messages toggle constraint was applied above, so that link is
                // carried over.
                clone(this@DocTimelineStateFullItemView)
                if (executorsInfo == null && passage == null) {
                    connect(commentView.id, ConstraintSet.END, messagesToggleView.id, ConstraintSet.START)
                } else {
                    connect(commentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }.also { it.applyTo(this) }
            commentView.visibility = VISIBLE
            commentView.setRichText(comment.comment)
            commentView.setTextColor(comment.commentColor)
            // On the details screen the comment is shown expanded; elsewhere setExpanded(false) is
            // passed.
            commentView.setExpanded(isDetailsScreen)
        } else {
            commentView.visibility = GONE
        }

        // Сообщение о возможности отложенной подписи
        if (deferredSignComment?.comment?.isNotEmpty() == true) {
            deferredSignCommentView.visibility = VISIBLE
            deferredSignCommentView.setRichText(deferredSignComment.comment)
            deferredSignCommentView.setTextColor(deferredSignComment.commentColor)
        } else {
            deferredSignCommentView.visibility = GONE
        }

        // Вложения события
        if (attachments.isNotEmpty()) {
            attachmentsView.visibility = VISIBLE
            attachmentsView.submitList(attachments)
            // Same listener shape as for the approval request attachments, but it reports this
            // event's attachments list.
            attachmentsView.setActionListener(
                object : AttachmentsActionListener {
                    override fun onAttachmentClick(position: Int) {
                        val fragment = FragmentManager.findFragment<Fragment>(this@DocTimelineStateFullItemView)
                        model.attachmentsClickHandler?.onAttachmentsClick(attachments, position, fragment)
                    }

                    override fun onMoreAttachmentsClick(position: Int) {
                        onAttachmentClick(position)
                    }

                    override fun onDeleteAttachmentClick(position: Int) {
                        // NOP
                    }
                }
            )
        } else {
            attachmentsView.visibility = GONE
        }

        // This block must stay after the earlier ones. When reassignmentsChainIndex is set, it
        // replaces the listeners installed for passageInfoView, executorsPhotoView and
        // executorsInfoView, so all three open the reassignments log instead. When the index is
        // null, the earlier listeners stay.
        if (model.reassignmentsChainIndex != null) {
            passageInfoView.setOnClickListener {
                model.reassignmentsChainClickHandler?.onReassignmentsChainClick(model.eventListIndex, model.reassignmentsChainIndex)
            }
            // Set even when the fns icon branch has hidden the photos.
            executorsPhotoView.setOnClickListener {
                model.reassignmentsChainClickHandler?.onReassignmentsChainClick(model.eventListIndex, model.reassignmentsChainIndex)
            }
            executorsInfoView.setOnClickListener {
                model.reassignmentsChainClickHandler?.onReassignmentsChainClick(model.eventListIndex, model.reassignmentsChainIndex)
            }
        }
    }
}
