/*
 * A list row for the timeline of document state transitions, used at the start of a state chain
 * and built in code as a ConstraintLayout rather than inflated. The constructor creates every
 * child once through the shared create* factories and attaches them in init. bind then fills a
 * DocTimelineStateItemModel into those children by setting text, visibility and click listeners,
 * so one instance can be rebound to other models. Most blocks set visibility in both branches, so
 * a reused row does not keep views from the previous model. Clicks are passed to handlers carried
 * on the model, or to getStateMainClickHandler and handleByPassageClick.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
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
import ru.gardetra.sbis.edo.timeline.v2.canHandleByPassageClick
import ru.gardetra.sbis.edo.timeline.v2.getStateMainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.handleByPassageClick
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestCommentView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFacePhotoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFaceNameView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestFromLabelView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealIconContainerView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestRevealItemsCountView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalRequestTermChangeView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createApprovalsRequestAttachmentsView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createContractorView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDividerArrowView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDividerLineLeftView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createDividerLineRightView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createExecutorsInfoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createExecutorsPhotoView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createFnsIconView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createMessagesToggleView
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.createPhotoViewContainerView

/**
 * Вариант представления элемента перехода по состоянию документа (для обсуждения или согласации).
 * Вариант представления В начале цепочки состояний.
 *
 * @param context             контекст.
 * @param hasCustomBackground true, если фон представления отличается от фона экрана по умолчанию.
 */
@SuppressLint("ViewConstructor")
internal class DocTimelineStateStartItemView(
    context: Context,
    hasCustomBackground: Boolean
) : ConstraintLayout(context), DocTimelineItemView<DocTimelineStateItemModel> {

    private val approvalRequestTermChangeView = createApprovalRequestTermChangeView()   //вью, содержащая информация об изменении условий согласования документа
    private val approvalRequestFromLabelView = createApprovalRequestFromLabelView()     //вью, содержащая подпись об отправителе запроса на согласование
    private val approvalRequestFacePhotoView = createApprovalRequestFacePhotoView()     //вью, содержащая аватар того кто отправил запрос на согласование
    private val approvalRequestFaceNameView = createApprovalRequestFaceNameView()       //вью, содержащая имя того, кто отправил запрос на согласование
    private val approvalRequestCommentView = createApprovalRequestCommentView(hasCustomBackground)      //Вью, содержащая комментарий с запроса на согласование
    private val approvalRequestAttachmentsView = createApprovalsRequestAttachmentsView()         //вью, содержащая вложения запроса на согласование
    private val approvalsChainRevealIconContainerView =
        createApprovalRequestRevealIconContainerView()       //вью с возможностью раскрытия цепочки согласования
    private val approvalsChainRevealIconView = createApprovalRequestRevealIconView()               //вью с возможностью раскрытия цепочки согласования иконка
    private val approvalsChainRevealItemsCountView =
        createApprovalRequestRevealItemsCountView()      //вью с возможностью раскрытия цепочки согласования количество элементов

    private val photoViewContainerView = createPhotoViewContainerView(false)          //контейнер для executorsPhotoView и fnsIconView
    private val executorsPhotoView = createExecutorsPhotoView()  //коллаж аватарок исполнителей
    private val fnsIconView = createFnsIconView()    //фнс информация (иконка) если пакет сформирован ФНС
    /**
     * The contractor view receives the id of the messages toggle view, which is the same sibling
     * that executorsInfoView is constrained to end before.
     */
    private val contractorView = createContractorView(R.id.edotimeline_state_messages_toggle_view_id)      //информация по контрагенту
    private val messagesToggleView = createMessagesToggleView()           //информация о переключени. сообений (рабочие/все)
    /**
     * A width of 0 together with startToEnd and endToStart makes the executors line stretch across
     * the gap between the photo container and the messages toggle, below the contractor view.
     */
    private val executorsInfoView = createExecutorsInfoView(ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            // The labelled this applies the minimum height to the whole item view, not to these
            // layout params.
            this@DocTimelineStateStartItemView.minimumHeight = InlineHeight.X6S.getDimenPx(context)
            topToBottom = R.id.edotimeline_state_contractor_view_id
            startToEnd = R.id.edotimeline_state_photo_container_view_id
            endToStart = R.id.edotimeline_state_messages_toggle_view_id
            marginStart = Offset.S.getDimenPx(context)
        }
    )      //информация об отправителях запроса на согласование
    private val dividerLineLeftView = createDividerLineLeftView()
    private val dividerArrowView = createDividerArrowView()
    private val dividerLineRightView = createDividerLineRightView()

    /**
     * The start and end paddings here are only initial values, because bind overwrites the left
     * padding on every call.
     */
    init {
        setPadding(Offset.X3S.getDimenPx(context), 0, Offset.M.getDimenPx(context), 0)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The reveal icon and its count go into their own container first, so that the container
        // is the single view that gets the approvals chain click listener.
        approvalsChainRevealIconContainerView.addView(approvalsChainRevealIconView)
        approvalsChainRevealIconContainerView.addView(approvalsChainRevealItemsCountView)
        addView(approvalsChainRevealIconContainerView)
        addView(approvalRequestTermChangeView)
        addView(approvalRequestFromLabelView)
        addView(approvalRequestFacePhotoView)
        addView(approvalRequestFaceNameView)
        addView(approvalRequestCommentView)
        addView(approvalRequestAttachmentsView)
        // The executors collage and the FNS icon share one container, so the whole column can be
        // hidden with a single visibility change when neither is shown.
        photoViewContainerView.addView(executorsPhotoView)
        photoViewContainerView.addView(fnsIconView)
        addView(photoViewContainerView)
        addView(contractorView)
        addView(executorsInfoView)
        addView(messagesToggleView)
        addView(dividerLineLeftView)
        addView(dividerArrowView)
        addView(dividerLineRightView)
    }

    /**
     * Derives every child's state from the model alone and never reads anything left by an earlier
     * bind. Listeners are replaced on each call, so they capture the current model and its lists.
     */
    override fun bind(model: DocTimelineStateItemModel) {
        val approvalRequest = model.approvalRequest
        val approvalRequestComment = approvalRequest?.comment          //комментарий к запросу на согласование
        val approvalRequestAttachments = approvalRequest?.attachments  //вложения к запросу на согласование
        val contractor = model.contractor
        val executorsInfo = model.executorsInfo

        //Отступ слева зависит от наличия аватарок исполнителей или иконки ФНС
        val executorsPhotoData = model.executorsPhotoData
        val messagesToggleInfo = model.messagesToggleInfo
        val approvalsChainItemsCount = model.approvalsChainItemsCount
        val fnsIcon = model.fnsIcon
        // The left indent used when the photo column is empty is the sum of the X2L icon size, the
        // S photo size (0 if that size is null) and the M offset. For example, dimensions of 32,
        // 24 and 12 px give 68 px.
        val avatarMarginEnd = IconSize.X2L.getDimenPx(context) + (PhotoSize.S.photoImageSize?.getDimenPx(
            context
        ) ?: 0) + Offset.M.getDimenPx(context)
        // If there are no executor photos and no FNS icon, the large indent stands in for the
        // missing column. Otherwise the column takes that space and only X3S is left as padding.
        val margin = if (executorsPhotoData == null && fnsIcon == null) avatarMarginEnd else Offset.X3S.getDimenPx(context)
        // Only the left padding changes here; top, right and bottom keep their current values.
        setPadding(margin, paddingTop, paddingRight, paddingBottom)

        if (approvalRequest != null) {

            // The chain reveal control appears only when the model has a chain index, and its
            // click reports both the event list index and that chain index.
            if (model.approvalsChainIndex != null) {
                approvalsChainRevealIconContainerView.visibility = View.VISIBLE
                approvalsChainRevealIconContainerView.setOnClickListener {
                    model.approvalsChainClickHandler?.onApprovalsChainClick(model.eventListIndex, model.approvalsChainIndex)
                }
                // The count is shown only for more than MIN_APPROVALS_CHAIN_ITEMS_TO_COLLAPSE
                // items. A count of 3 shows "3", while a count of 2 or null clears the text.
                if (approvalsChainItemsCount != null && approvalsChainItemsCount > MIN_APPROVALS_CHAIN_ITEMS_TO_COLLAPSE) {
                    approvalsChainRevealItemsCountView.text = approvalsChainItemsCount.toString()
                } else approvalsChainRevealItemsCountView.text = ""
            } else approvalsChainRevealIconContainerView.visibility = View.GONE

            // This visibility is provisional, because the sender block below hides the label again
            // when the photo or name is missing.
            approvalRequestFromLabelView.visibility = View.VISIBLE

            // Информация об изменении условий запроса на согласование
            if (approvalRequest.changeLimitsInfo.isNotEmpty()) {
                approvalRequestTermChangeView.visibility = View.VISIBLE
                // Every changeLimitsInfo entry is appended in order into one spannable, with no
                // separator inserted between entries.
                approvalRequestTermChangeView.text = SbisSpannableStringBuilder().apply { approvalRequest.changeLimitsInfo.forEach { append(it) } }
            } else {
                approvalRequestTermChangeView.visibility = GONE
            }

            if (approvalRequestAttachments != null && approvalRequestAttachments.isNotEmpty()) {
                approvalRequestAttachmentsView.visibility = View.VISIBLE
                // The attachments list is resubmitted and the listener is replaced on every bind,
                // so clicks use this model's attachments and handler.
                approvalRequestAttachmentsView.submitList(approvalRequestAttachments)
                approvalRequestAttachmentsView.setActionListener(object : AttachmentsActionListener {
                    override fun onAttachmentClick(position: Int) {
                        // findFragment throws IllegalStateException when the view is not hosted
                        // inside a fragment, so an attachment click outside a fragment fails here.
                        FragmentManager.findFragment<Fragment>(this@DocTimelineStateStartItemView).let { fragment ->
                            model.attachmentsClickHandler?.onAttachmentsClick(approvalRequestAttachments, position, fragment)
                        }
                    }

                    // A click on "more attachments" goes through the same handler with the same
                    // position, and a delete request is ignored.
                    override fun onMoreAttachmentsClick(position: Int) = onAttachmentClick(position)
                    override fun onDeleteAttachmentClick(position: Int) = Unit
                })
            } else approvalRequestAttachmentsView.visibility = View.GONE

            if (approvalRequestComment != null) {
                val commentText = approvalRequestComment.comment
                // The comment is shown only when the text is present and not empty, and the color
                // comes from the same comment object.
                if (commentText != null && commentText.isNotEmpty()) {
                    approvalRequestCommentView.visibility = View.VISIBLE
                    approvalRequestCommentView.setRichText(approvalRequest.comment?.comment)
                    approvalRequestCommentView.setTextColor(approvalRequestComment.commentColor)
                } else approvalRequestCommentView.visibility = View.GONE
            } else approvalRequestCommentView.visibility = View.GONE

            // The sender is shown only when both the photo data and the name are present, and if
            // either is null the label, photo and name are all hidden together.
            if (approvalRequest.facePhotoData != null && approvalRequest.faceName != null) {
                //Отображаения того кто отправил запрос
                approvalRequestFacePhotoView.setData(approvalRequest.facePhotoData)
                approvalRequestFaceNameView.text = approvalRequest.faceName
                approvalRequestFromLabelView.visibility = View.VISIBLE
                approvalRequestFacePhotoView.visibility = View.VISIBLE
                approvalRequestFaceNameView.visibility = View.VISIBLE
            } else {
                //Если инфо нет то и ничего не отображаем
                approvalRequestFromLabelView.visibility = View.GONE
                approvalRequestFacePhotoView.visibility = View.GONE
                approvalRequestFaceNameView.visibility = View.GONE
            }
        } else {
            // Without an approval request, every approval-related view is hidden, including the
            // chain reveal control.
            approvalRequestFromLabelView.visibility = View.GONE
            approvalRequestFacePhotoView.visibility = View.GONE
            approvalRequestFaceNameView.visibility = View.GONE
            approvalRequestCommentView.visibility = View.GONE
            approvalRequestAttachmentsView.visibility = View.GONE
            approvalRequestTermChangeView.visibility = View.GONE
            approvalsChainRevealIconContainerView.visibility = View.GONE
        }

        // Инфо о контрагенте
        if (contractor != null && contractor.title != null && contractor.title.isNotEmpty()) {
            contractorView.visibility = View.VISIBLE
            contractorView.text = contractor.title
            contractorView.setOnClickListener { getStateMainClickHandler(model) }
        } else contractorView.visibility = View.GONE


        // Краткое представление цепочки согласования
        // Здесь показываем только если не передали информацию о контрагенте иначе рискуем получить переплетение имени контрагента с цепочкой согласования
        if (executorsInfo != null && (contractor == null || contractor.title == null || contractor.title.isEmpty())) {
            // This condition is the exact complement of the contractor check above, so at most one
            // of the contractor view and the executors line is visible.
            executorsInfoView.visibility = View.VISIBLE
            executorsInfoView.text = executorsInfo
            executorsInfoView.setOnClickListener { getStateMainClickHandler(model) }
        } else executorsInfoView.visibility = GONE

        // Отображение иконки ФНС либо лиц согласования
        if (fnsIcon != null) {
            // The FNS icon takes precedence, so when it is present the executor photos are hidden
            // even if photo data exists.
            photoViewContainerView.visibility = View.VISIBLE
            fnsIconView.visibility = View.VISIBLE
            val icon = fnsIcon.icon
            if (icon != null) {
                fnsIconView.setSabyIcon(icon)
            }
            // The icon color is resolved against the current context on each bind.
            fnsIconView.setTextColor(fnsIcon.iconColor.getValue(context))
            executorsPhotoView.visibility = View.GONE
        } else if (executorsPhotoData != null) {
            photoViewContainerView.visibility = View.VISIBLE
            executorsPhotoView.visibility = View.VISIBLE
            executorsPhotoView.setDataList(executorsPhotoData)
            fnsIconView.visibility = View.GONE
            // The listener is cleared when the model cannot handle the click, so a listener from
            // an earlier bind does not stay attached to the reused view.
            if (model.canHandleByPassageClick()) executorsPhotoView.setOnClickListener { handleByPassageClick(model) }
            else executorsPhotoView.setOnClickListener(null)
        } else photoViewContainerView.visibility = View.GONE

        // Переключатель отображения, возможность выбрать отображение между рабочими сообщениями и всеми
        if (messagesToggleInfo != null) {
            messagesToggleView.visibility = View.VISIBLE
            messagesToggleView.text = messagesToggleInfo
            messagesToggleView.setOnClickListener {
                // The toggle click reports the event list index and the list index, and it does
                // nothing when the model has no handler.
                model.messagesToggleClickHandler?.onMessagesToggleClick(
                    model.eventListIndex,
                    model.listIndex
                )
            }
        } else messagesToggleView.visibility = View.GONE
    }
}

/**
 * Strict lower bound for showing the chain item count, so at least 3 items are needed before the
 * number appears.
 */
private const val MIN_APPROVALS_CHAIN_ITEMS_TO_COLLAPSE = 2
