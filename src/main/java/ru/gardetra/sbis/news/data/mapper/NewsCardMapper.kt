/*
 * Converts a Feed entity into a NewsCardViewModel: an ordered list of content items, a list of
 * footer items, and access, counter, toolbar, action, banner and reaction data. apply always puts
 * a caption first, then takes one of three paths: motivation, invitation or ordinary news. Each
 * path appends view models from small create* helpers, which mostly return null when the feed
 * lacks the needed field, and null results are skipped. Reposts are rendered recursively:
 * createRepostVM builds a nested list through a callback that re-enters mapNews or
 * mapFullMotivation with isRepostContent = true, and that flag prevents any deeper nesting. The
 * constructor flag forRepost suppresses comments, footer, feed actions and banners, and swaps in a
 * repost-style caption.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import java.util.ArrayList

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsHeaderData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.isBanner
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.model.EventData
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessDenied
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessGranted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessLevel
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedBlocked
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedDeleted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedOtherAccountRequired
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentDividerVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentListEmptyMessage
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCommentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.AccessLevel
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.Interview
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.ReasonOfUnavailability
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Универсальный маппер для использования в ленте, карточке и репостах
 * преобразует модель [Feed] во [NewsCardViewModel].
 *
 */
class NewsCardMapper(
        context: Context,
        private val forRepost: Boolean,
        private val richTextConverter: RichTextConverter,
        private val interviewMapper: InterviewMapper,
        private val invitationDataMapper: InvitationDataMapper,
        private val captionAuthorMapper: CaptionAuthorInfoMapper,
        private val motivationRecipientMapper: MotivationRecipientMapper,
        private val authorDateInfoMapper: AuthorDateInfoMapper,
        private val newsBannerMapper: BannerMapper,
        private val attachmentCardVMMapper: AttachmentCardVMMapper,
        private val webViewButtonMapper: WebViewButtonMapper,
        private val reactionMapper: SocnetReactionMapper<Feed>,
        private val counterMapper: NewsCounterMapper,
        private val feedActionsMapper: FeedActionsMapper,
        private val toolbarMapper: NewsCardToolbarMapper,
        private val supportMotivationFeature: Boolean,
        private val blockingService: NewsBlockingService,
        private val widgetConverter: WidgetConverter,
        private val reactionFeatureAvailable: Boolean
) : BaseModelMapper<Feed, NewsCardViewModel>(context) {

    /**
     * Computed once at construction; on tablets the cover banner is never attached to the view
     * model.
     */
    private val isTablet: Boolean = DeviceConfigurationUtils.isTablet(context)

    /**
     * Read once from the singleton component when the mapper is built, so this instance keeps that
     * value; when true it hides comments and skips the whole footer.
     */
    private val isCommentsDisabled: Boolean =
            NewsSingletonComponentProvider.get().isCommentsDisabled

    /**
     * Builds content and footer separately and then packs them with the flags computed here into
     * the view model; the footer stays empty for reposts, for disabled comments and on the
     * invitation path unless an open-outside link exists.
     */
    override fun apply(model: Feed): NewsCardViewModel {
        val content = ArrayList<UniversalBindingItem>()
        val footer = ArrayList<UniversalBindingItem>()

        // Нельзя комментировать, если тебе запретили
        // или, если ты автор, то пока не опубликуется
        val isAuthorPublished = model.commentPermission == Permission.READ_WRITE && !forRepost
        // Example: READ_WRITE on a non-repost card makes both flags true; READ makes only
        // isCommentEnabled true; READ_WRITE inside a repost mapper makes both false; any other
        // permission makes both false.
        val isCommentEnabled = model.commentPermission == Permission.READ || isAuthorPublished

        // Комментировать можно или если ты автор или, если есть комментарии, а также комментирование не отключено
        val isShowComments =
                !isCommentsDisabled && !forRepost && isCommentEnabled && (isAuthorPublished || model.commentCount > 0)

        // The repost event type is checked as well, so a repost of a motivation also takes the
        // motivation path.
        val isMotivation =
                NewsUtil.isMotivation(model.mainEventType) || NewsUtil.isMotivation(model.repostEventType)

        // Only the invitation branch can set this, and only when an open-outside link item was
        // actually added to the footer.
        var isTitleClickAvailable = false

        // The caption is always the first content item, before any branch adds its items.
        addCaption(content, model)

        // Motivation is tested before invitation, so a feed that matches both is mapped as a
        // motivation.
        if (isMotivation) {
            mapMotivation(model, content)
            mapFooter(model, footer, isCommentEnabled, isShowComments)
        } else if (NewsUtil.isInvitation(model.mainEventType)) {
            // The invitation path never adds the comment divider or the comments-closed message.
            mapInvitation(model, content)
            // Добавляем ссылку на открытие приглашения вне приложения
            isTitleClickAvailable = addOpenOutside(model, footer)
        } else {
            mapNews(model, content, isRepostContent = false)
            mapFooter(model, footer, isCommentEnabled, isShowComments)
        }

        // При открытии репоста используем репостнутый фид
        val feedId = if (model.canOpenRepost) model.objectId else model.eventId

        // Arguments are positional, so their order must match the NewsCardViewModel constructor.
        val viewModel = NewsCardViewModel(
                content,
                footer,
                feedId,
                isMotivation,
                model.counterId,
                isShowComments,
                isAuthorPublished,
                determineAccessLevel(model),
                counterMapper(model),
                isTitleClickAvailable
        ).apply {
            // The toolbar is mapped for every card, including reposts, unlike the feed actions and
            // banner below.
            toolbarVM = toolbarMapper.apply(model)
            if (!forRepost) feedActions = feedActionsMapper.apply(model)
            // All four conditions must hold; the null check on coverParams comes before the !!
            // dereference in the next line.
            if (!forRepost && !isTablet && model.showType.isBanner() && model.coverParams != null) {
                bannerViewData = newsBannerMapper.apply(model.coverParams!!, model.showType)
            }
            // Reaction data stays unset unless the reaction feature flag was passed in as true.
            if (reactionFeatureAvailable) reactionData = reactionMapper(model)
            channelId = model.channel
        }
        return viewModel
    }

    /**
     * Определяет уровень доступа к новости.
     *
     * @param feed Сущность новости
     * @return Уровень доступа
     */
    private fun determineAccessLevel(feed: Feed): FeedAccessLevel = when {
        // The blocking check comes first, so a blocked feed reports FeedBlocked even when its
        // access level is NONE.
        isBlocked(feed) -> FeedBlocked
        // Only NONE is refined further; any other access level falls to FeedAccessGranted.
        feed.newsAccessLevel == AccessLevel.NONE -> {
            val externalUrl = feed.externalUrl
            when {
                // OTHER_ACCOUNT needs a non-null externalUrl to be carried into the result;
                // without one it falls through to FeedAccessDenied.
                feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.OTHER_ACCOUNT
                        && externalUrl != null -> FeedOtherAccountRequired(externalUrl)

                // Unpublished and deleted news are both reported the same way, as FeedDeleted.
                feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.UNPUBLISHED
                        || feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.DELETED -> FeedDeleted

                else -> FeedAccessDenied
            }

        }
        else -> FeedAccessGranted
    }

    /**
     * A repost mapper shows the main caption in repost style; otherwise a regular caption with
     * flags and author/date info is used.
     */
    private fun addCaption(itemList: MutableList<UniversalBindingItem>, model: Feed) {
        if (forRepost) {
            itemList.add(createFakeRepostCaptionVM(model))
        } else {
            itemList.add(createCaptionVM(model))
        }
    }

    /**
     * Добавляем ссылку на открытие приглашения вне приложения (открывается браузером).
     *
     * @param feed Сущность новости.
     * @param itemList Список, в который добавится созданная модель.
     */
    private fun addOpenOutside(feed: Feed, itemList: ArrayList<UniversalBindingItem>) =
            createOpenOutsideVM(feed)?.let { openOutsideVM ->
                itemList.add(openOutsideVM)
                // Returns true only when a link view model was created and added, and apply uses
                // this as the title-click flag.
                true
            } ?: false


    /**
     * Short motivation form: no header, attachments or recipients. For a feed whose main type is
     * not REPOST nothing is added here at all, and the button panel comes from mapMotivation.
     */
    private fun mapShortMotivation(
            model: Feed,
            itemList: MutableList<UniversalBindingItem>,
            isRepostContent: Boolean
    ) {
        // For an outer repost, isRepostComment = true selects the reposter's own comment text, not
        // the reposted body.
        if (model.mainEventType == FeedEventType.REPOST && !isRepostContent) {
            val textVM = createTextVM(model, true)
            textVM?.let { itemList.add(it) }
        }

        // The callback is empty, so the repost block holds only its caption.
        if (!isRepostContent) {
            // Репост отображается только с шапкой
            createRepostVM(model) {}?.let { itemList.add(it) }
        }
    }

    /**
     * supportMotivationFeature chooses between the short and full forms; in both cases the button
     * panel is appended last.
     */
    private fun mapMotivation(model: Feed, itemList: ArrayList<UniversalBindingItem>) {
        if (supportMotivationFeature) {
            mapShortMotivation(model, itemList, isRepostContent = false)
        } else {
            mapFullMotivation(model, itemList, isRepostContent = false)
        }

        createButtonPanelVM(model)?.let(itemList::add)
    }

    /**
     * Full motivation form: header, text, attachments, recipient list and an optional nested
     * repost, with isRepostContent marking the nested pass.
     */
    private fun mapFullMotivation(
            model: Feed,
            itemList: MutableList<UniversalBindingItem>,
            isRepostContent: Boolean
    ) {
        // True only on the outer pass of a REPOST feed; on the nested pass it is false, so the
        // reposted body is rendered.
        val isRepost = model.mainEventType == FeedEventType.REPOST && !isRepostContent
        val isMotivation = NewsUtil.isMotivation(model.mainEventType)

        // A motivation gets the motivation header; a non-motivation feed gets a title header only
        // on the nested pass, so the outer repost of a motivation has no header of its own.
        if (isMotivation) {
            itemList.add(createMotivationHeaderVM(model))
        } else if (isRepostContent) {
            createHeaderVM(model)?.let { itemList.add(it) }
        }

        // On the outer pass of a repost this is the reposter's comment; otherwise it is the main
        // text.
        createTextVM(model, isRepost)?.let { itemList.add(it) }

        // Attachments are skipped on the outer repost pass; the nested call maps them from the
        // same model inside the repost block.
        if (!isRepost) {
            createAttachmentVM(model)?.let { itemList.add(it) }
        }

        if (isMotivation) {
            // motivationRecipients must be non-null for a motivation main event type, or the !!
            // throws.
            val motivationRecipients = model.motivationRecipients!!
            itemList.addAll(motivationRecipientMapper.apply(motivationRecipients))
        }

        // Recursion is one level deep: the nested call has isRepostContent = true, so it never
        // reaches this branch again.
        if (!isRepostContent) {
            createRepostVM(model) { mapFullMotivation(model, it, isRepostContent = true) }?.let { itemList.add(it) }
        }
    }

    private fun mapFooter(
            model: Feed,
            itemList: MutableList<UniversalBindingItem>,
            isCommentEnabled: Boolean,
            isShowComments: Boolean
    ) {
        // Reposts and globally disabled comments get no footer at all.
        if (forRepost || isCommentsDisabled) {
            return
        }

        // The divider marks where comments begin; otherwise a message explains why there are none.
        if (isCommentEnabled && isShowComments) {
            itemList.add(NewsCommentDividerVM())
        } else {
            itemList.add(createCommentNotAllowedVM(model))
        }
    }

    /**
     * Ordinary news: on the outer pass of a REPOST feed it adds only the comment text and the
     * repost block; otherwise it adds header, text, attachments, interviews and the button panel.
     */
    private fun mapNews(
            model: Feed,
            itemList: MutableList<UniversalBindingItem>,
            isRepostContent: Boolean
    ) {
        // Same rule as in mapFullMotivation: true only on the outer pass of a REPOST feed.
        val isRepost = model.mainEventType == FeedEventType.REPOST && !isRepostContent

        if (!isRepost) {
            // The title header goes into the nested repost content, not above the reposter's
            // comment.
            createHeaderVM(model)?.let { itemList.add(it) }
        }

        createTextVM(model, isRepost)?.let { itemList.add(it) }

        if (!isRepost) {
            createAttachmentVM(model)?.let { itemList.add(it) }

            // Interviews are keyed by this event's id; the first in the list is flagged as the top
            // one.
            val eventUuid = model.eventId.toString()
            model.interviews?.forEachIndexed { position, interview ->
                itemList.add(createInterviewVM(eventUuid, interview, position == 0))
            }
        }

        // A plain feed or nested repost content gets the button directly; the outer repost pass
        // defers it until after the repost block.
        if (!isRepost) {
            createButtonPanelVM(model)?.let { itemList.add(it) }
        } else {
            // Добавляем неделимый блок репоста если имеется
            val repostVM = createRepostVM(model) { mapNews(model, it, isRepostContent = true) }
            // createRepostVM returns null for non-REPOST feeds, in which case neither the repost
            // nor the fallback button is added.
            repostVM?.let { repostBlock ->
                itemList.add(repostBlock)

                // Если в репосте нет кнопки, добавляем её после репоста
                val repostVMItems = repostBlock.itemList
                // The nested pass uses the same model and adds a panel whenever buttonConfig is
                // non-null, so this check keeps the button from appearing twice; a null itemList
                // counts as having no button.
                val hasButton = repostVMItems
                        ?.firstOrNull {
                            it is NewsButtonPanelVM
                        } != null
                if (!hasButton) {
                    createButtonPanelVM(model)?.let { itemList.add(it) }
                }
            }
        }
    }

    /**
     * Маппит приглашение.
     *
     * @param model Сущность новости.
     * @param itemList Список, в который добавится созданная модель.
     */
    private fun mapInvitation(
            model: Feed,
            itemList: MutableList<UniversalBindingItem>
    ) {
        // Fixed order: title, subtitle, text, attachments, invitation action, button; each step is
        // skipped when its helper returns null.
        createHeaderVM(model)?.let { itemList.add(it) }
        createSubtitleVM(model)?.let { itemList.add(it) }
        createTextVM(model, false)?.let { itemList.add(it) }
        createAttachmentVM(model)?.let { itemList.add(it) }
        createInvitationActionVM(model)?.let { itemList.add(it) }
        createButtonPanelVM(model)?.let { itemList.add(it) }
    }

    /**
     * Собирает вью модель по конкретным полям.
     */
    private fun createCaptionVM(feed: Feed): NewsCaptionVM {
        val flags = feed.flags
        // Motivations and other feeds use different date formats from NewsUtil for the same
        // dateTime.
        val formattedDate = if (NewsUtil.isMotivation(feed.mainEventType)) {
            NewsUtil.formatMotivationDate(feed.dateTime)
        } else {
            NewsUtil.formatPublishDate(feed.dateTime)
        }
        return NewsCaptionVM().apply {
            feedFlags = flags
            // The postponed state is passed along so the date text can reflect it.
            date = authorDateInfoMapper.apply(flags, formattedDate, feed.isPostponed())
        }
    }

    private fun createCommentNotAllowedVM(model: Feed): NewsCommentListEmptyMessage {
        // Drafts are checked before the postponed state, so a postponed draft still gets 0.
        val messageResId = when {
            // Для черновика всегда нет объявления, что комменты не доступны, поэтому скрываем
            model.flags.isDraft -> 0
            // Для отложенных указываем что "новость не опубликована"
            model.isPostponed() -> R.string.news_not_posted
            else -> R.string.news_comments_closed
        }

        // The message view model receives the chosen resource id and true.
        return NewsCommentListEmptyMessage(messageResId, true)
    }

    /**
     * Метод собирает шапку для репоста по конкретным полям фейда
     */
    private fun createFakeRepostCaptionVM(feed: Feed): NewsRepostCaptionVM {
        // Uses mainCaption, while createRepostCaptionVM uses repostCaption; no second author
        // argument is given.
        return NewsRepostCaptionVM().apply {
            date = NewsUtil.formatPublishDate(feed.mainCaption.dateTime)
            authorInfo = captionAuthorMapper.apply(feed.mainCaption, null, feed.isAutoDoc)
        }
    }

    private fun createHeaderVM(feed: Feed): NewsHeaderVM? {
        // Returns null for a title that CommonUtils.isEmpty rejects, so no empty header row
        // appears.
        return if (!CommonUtils.isEmpty(feed.title)) {
            NewsHeaderVM().apply {
                header = SpannedString(feed.title)
            }
        } else null
    }

    private fun createTextVM(feed: Feed, isRepostComment: Boolean): NewsBaseTextVM? {
        // Widget rendering is chosen when the editor module field matching the chosen text is
        // non-empty. Example: a repost comment with a non-empty moduleEditorRepost takes the
        // widget path, even if moduleEditorText is empty.
        val isWidgetsSupported = when (isRepostComment) {
            true -> !feed.moduleEditorRepost.isNullOrEmpty()
            else -> !feed.moduleEditorText.isNullOrEmpty()
        }
        return when {
            isWidgetsSupported -> createWidgetTextVM(feed, isRepostComment)
            else -> createRichTextTextVM(feed, isRepostComment)
        }
    }

    /**
     * Returns null when the widget converter yields no body, and the caller then skips the item.
     */
    private fun createWidgetTextVM(feed: Feed, isRepostComment: Boolean): NewsBaseTextVM? {
        val widgetBody = when (isRepostComment) {
            true -> feed.getRepostWidgetBody(widgetConverter)
            else -> feed.getTextWidgetBody(widgetConverter)
        }
        return widgetBody?.let {
            val vm = when {
                // The invitation check comes first, so an invitation always gets NewsTextVM, even
                // for repost text.
                NewsUtil.isInvitation(feed.mainEventType) -> NewsTextVM()
                isRepostComment -> NewsRepostCommentVM()
                else -> NewsTextVM()
            }
            vm.apply {
                this.widgetBody = it
            }
        }
    }

    /**
     * Same branch order as the widget variant, but invitations also get an accent header prepended
     * to the text.
     */
    private fun createRichTextTextVM(feed: Feed, isRepostComment: Boolean): NewsBaseTextVM? {
        val text = when (isRepostComment) {
            true -> feed.getRepostSpannable(richTextConverter)
            else -> feed.getTextSpannable(richTextConverter)
        }
        return text?.let {
            // when (true) takes the first branch whose condition evaluates to true.
            when (true) {
                NewsUtil.isInvitation(feed.mainEventType) -> NewsTextVM().apply {
                    this.text = appendInvitationAccentTextHeader(
                            mContext.getString(R.string.news_invitation_about_group_title),
                            it
                    )
                }
                isRepostComment -> NewsRepostCommentVM().apply {
                    this.text = it
                }
                else -> NewsTextVM().apply {
                    this.text = it
                }
            }
        }
    }

    /** Создание выделенного заголовка для приглашений **/
    private fun appendInvitationAccentTextHeader(header: String, text: Spanned): Spanned {
        // The spans cover only the header, from 0 to its length, because the newline is appended
        // after them. EXCLUSIVE_EXCLUSIVE keeps text added at the end from inheriting them.
        // Example: a 10-character header gets styled 0..10, the newline sits at 10, and the body
        // starts at 11.
        val result = SpannableStringBuilder(header).apply {
            setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                    ForegroundColorSpan(StyleColor.PRIMARY.getTextColor(mContext)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                    AbsoluteSizeSpan(FontSize.XL.getScaleOnDimenPx(mContext)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append("\n")
        }

        // The body's own spans are kept after the styled header.
        result.append(text)

        return result
    }

    /**
     * Метод собирает вьюмодель для отображение вложений в ленте на основании конкретных полей фейда
     * [Feed]
     */
    private fun createAttachmentVM(feed: Feed): NewsAttachmentVM? {
        val attachments = feed.attachments
        // Null or empty attachments give no view model.
        return if (!attachments.isNullOrEmpty()) {
            // Оборачиваем вложения в модельки с данными

            val attachmentModels = AttachmentModel.createFromAttachments(
                    mContext,
                    attachments,
                    true
            )

            // Each attachment model is mapped through the card mapper, so both lists passed on
            // keep the same order and size.
            val attachmentsViewModels = attachmentModels.map(attachmentCardVMMapper)

            NewsAttachmentVM(attachmentModels, attachmentsViewModels)
        } else {
            null
        }
    }

    private fun createInvitationActionVM(model: Feed): NewsInvitationActionVM? {
        // The action row exists only when the invitation mapper returns data for this feed.
        return invitationDataMapper.apply(model)?.let {
            NewsInvitationActionVM().apply {
                invitationData = it
            }
        }
    }

    /**
     * Настроить вью модель для мотивации.
     *
     * @param feed Сущность новости.
     * @return Вью модель шапки для мотивации.
     */
    private fun createMotivationHeaderVM(feed: Feed): MotivationHeaderItem {
        // Subtitle and title are placed in swapped roles here: subtitle as the main header, empty
        // when null, and title as the sub-header.
        return MotivationHeaderItem(NewsHeaderData()).apply {
            with(header) {
                header = SpannableString(feed.subtitle.orEmpty())
                subHeader = feed.title
                logoUrl = formatLogoUrl(feed.logoUrl)
            }
        }
    }

    /**
     * Requests a square preview: the M image size in pixels is used for both width and height.
     */
    private fun formatLogoUrl(logoUrl: String?) = ImageSize.M.getDimenPx(mContext).let {
        PreviewerUrlUtil.formatImageUrl(logoUrl, it, it)
    }

    /**
     * Настроить вью модель для подзаголовка приглашения.
     *
     * @param feed Сущность новости.
     * @return Вью модель подзаголовка для приглашения или null, если его указать не требуется.
     */
    private fun createSubtitleVM(feed: Feed): NewsTextVM? {
        // Null or empty subtitles give no row.
        return feed.subtitle
                .takeUnless(CommonUtils::isEmpty)?.run {
                    NewsTextVM().apply {
                        text = SpannedString(feed.subtitle)
                    }
                }
    }

    /**
     * Interview id must be non-null, or the !! throws while the list is being built.
     */
    private fun createInterviewVM(eventUuid: String, interview: Interview, isTopInterview: Boolean) =
            NewsInterviewVM(
                    interview.id!!,
                    interviewMapper.apply(eventUuid, interview, isTopInterview)
            )

    /**
     * Blocking is decided by event id together with the author.
     */
    private fun isBlocked(model: Feed): Boolean = blockingService.isNewsBlocked(model.eventId, model.author)

    /**
     * Метод мэппит репост на основании конкретного фейда
     *
     * @param model Сущность новости.
     * @param mapContent Заполняет содержимое репоста.
     *
     * @return Вью модель репоста или null.
     */
    private fun createRepostVM(
            model: Feed,
            mapContent: (MutableList<UniversalBindingItem>) -> Unit
    ): NewsRepostVM? {
        // Only REPOST feeds get a repost block; this is what the callers rely on when they pass a
        // non-REPOST feed.
        if (model.mainEventType != FeedEventType.REPOST) {
            return null
        }

        val itemList: MutableList<UniversalBindingItem> = ArrayList()
        // The repost caption is always the first item, before whatever the callback adds.
        itemList.add(createRepostCaptionVM(model))
        mapContent(itemList)

        return if (itemList.isNotEmpty()) {
            // The block id is objectId, matching the id apply uses when the repost can be opened.
            NewsRepostVM(model.objectId.toString()).apply {
                eventData = createEventData(model.repostEventType, model)
                this.itemList = itemList
                // Opening is allowed only if the reposted source is accessible and not deleted.
                canOpen = model.repostAccessLevel != AccessLevel.NONE && !model.repostSourceIsDeleted
            }
        } else {
            null
        }
    }

    /**
     * Метод собирает шапку для репоста по конкретным полям фейда
     */
    private fun createRepostCaptionVM(feed: Feed): NewsRepostCaptionVM {
        return NewsRepostCaptionVM().apply {
            // Uses the reposted event's caption and date, not the reposter's.
            date = NewsUtil.formatPublishDate(feed.repostCaption.dateTime)
            authorInfo = captionAuthorMapper.apply(feed.repostCaption, null, feed.isAutoDoc)
        }
    }

    private fun createEventData(eventType: FeedEventType, feed: Feed): EventData? {
        return when {
            // Only motivation event types carry event data, namely whether the motivation is
            // positive; others get null.
            NewsUtil.isMotivation(eventType) -> MotivationEventData(feed.isPositive)
            else -> null
        }
    }

    /**
     * Метод создаёт вью модель кнопки на основании конкретного поля buttonConfig фейда
     */
    private fun createButtonPanelVM(feed: Feed): NewsButtonPanelVM? {
        val buttonConfig = feed.buttonConfig
        // No buttonConfig means no panel; callers skip the null result.
        return if (buttonConfig != null) {
            val button = webViewButtonMapper.apply(buttonConfig)
            NewsButtonPanelVM(button)
        } else {
            null
        }
    }

    /**
     * Метод собирает вьюмодель для отображение кнопки на основании конкретных полей фейда
     */
    private fun createOpenOutsideVM(feed: Feed): NewsOpenOutsideVM? {
        // Изначально используем externalUrl в качестве ссылки
        // для того, чтобы перейти на мероприятие
        var openLink: String? = feed.externalUrl?.let { UrlUtils.formatUrl(it) }
        // If externalUrl is absent or UrlUtils.formatUrl gives null, the group URL built from the
        // channel is used instead.
        if (openLink == null) {
            openLink = NewsUtil.getGroupUrl(feed.channel.toString())
        }
        // Null only when both sources fail; the link title is the feed title.
        return openLink?.let { openLink ->
            NewsOpenOutsideVM(openLink).apply {
                linkTitle = feed.title
            }
        }
    }
}
