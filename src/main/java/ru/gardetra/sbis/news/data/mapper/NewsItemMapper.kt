/*
 * Turns one feed event into a list item view model for the news feed. A blocked event gets a
 * minimal item that keeps only the hide action. Every other event becomes a motivation, ordinary
 * news or banner/link model, and that model then gets its caption, content, reactions (only when
 * the feature flag is on), counters, web view data and action flags. Last, the event's show type
 * may overwrite or restyle those parts for banner or Zen display, so it must run after the content
 * and caption are filled.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder

import io.reactivex.functions.Function

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.TextFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.news.adapter.binding.interview.InterviewData
import ru.gardetra.sbis.news.adapter.binding.interview.InterviewListData
import ru.gardetra.sbis.news.adapter.binding.interview.SingleInterviewData
import ru.gardetra.sbis.news.adapter.item.data.InvitationData
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.banner.isBanner
import ru.gardetra.sbis.news.data.mapper.banner.isLink
import ru.gardetra.sbis.news.data.mapper.banner.isOther
import ru.gardetra.sbis.news.data.mapper.banner.isZen
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BlockedListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsZenAppearance
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.MotivationRecipient
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper

/** Маппер основных данных о новости. */
internal class NewsItemMapper(
    private val context: Context,
    private val richTextConverter: RichTextConverter,
    private val personListViewManagerFactory: SocnetPersonCollageLineViewManager.Factory,
    private val interviewMapper: InterviewMapper,
    private val captionAuthorMapper: CaptionAuthorInfoMapper,
    private val invitationMapper: Function<Feed, InvitationData>,
    private val authorDateInfoMapper: AuthorDateInfoMapper,
    private val bannerMapper: BannerMapper,
    private val webViewButtonMapper: WebViewButtonMapper,
    private val reactionMapper: SocnetReactionMapper<Feed>,
    private val counterMapper: NewsCounterMapper,
    private val blockingService: NewsBlockingService,
    private val widgetConverterProvider: NewsListWidgetConverterProvider,
    private val reactionFeatureAvailable: Boolean
) : BaseModelMapper<Feed, UniversalBindingItem>(context) {

    /**
     * The blocking check comes first, so a blocked event returns early and skips caption, content,
     * reactions, counters and show-type styling entirely.
     */
    @Throws(Exception::class)
    override fun apply(feed: Feed): UniversalBindingItem {
        if (isBlocked(feed)) {
            return createBlockedVM(feed)
        }
        // The order of checks decides the model: motivation wins over everything, and a feed that
        // is neither a banner link nor a site poll becomes plain news. For example, a site poll
        // with coverParams fails the second branch and becomes a BannerLinkListVM.
        return when {
            isMotivation(feed) -> createMotivationVM(feed)
            !isBannerLink(feed) && !isSitePoll(feed) -> createNewsVM(feed)
            else -> createBannerLinkVM(feed)
        }.apply {
            caption = createCaptionVM(feed)
            contentData = createContentData(feed)
            if (reactionFeatureAvailable) {
                reactionData = reactionMapper.invoke(feed)
            }
            counterData = counterMapper.invoke(feed)
            webViewData = createWebViewData(feed)
            // Action flags are set last among the shared parts, and applyShowType below runs after
            // all of them so it can clear or restyle what was just filled.
            applyAvailableActions(feed)
        }.also {
            // Для VM с дополнительными данными по баннеру
            applyShowType(it, feed)
        }
    }

    /** Определяет доступность действий по actionOptions из news. */
    private fun BaseNewsListVM.applyAvailableActions(feed: Feed) {
        // Each option can only switch a flag on, and no flag is ever reset to false. Options not
        // listed here are ignored, and duplicates change nothing; both favorite select and
        // unselect enable favoriting.
        feed.actionOptions.forEach {
            when (it.action) {
                ActionOnNews.HIDE -> canRemove = true
                ActionOnNews.FAVORITE_SELECT, ActionOnNews.FAVORITE_UNSELECT -> canFavorite = true
                ActionOnNews.REPORT -> canReport = true
                else -> Unit
            }
        }
    }

    /** Создает модель изображения для баннера или списка ссылок. */
    private fun createBannerLinkVM(feed: Feed): BannerLinkListVM {
        // Reached only when isBannerLink or isSitePoll held, and both require non-null
        // coverParams, so the forced unwrap holds on this path.
        val data = bannerMapper.apply(
            feed.coverParams!!,
            feed.showType
        )
        return BannerLinkListVM(
            feed.eventId.toString(),
            feed.anchor,
            feed.mainEventType,
            data
        )
    }

    /** Заблокированный сотрудник. */
    private fun createBlockedVM(feed: Feed): BaseNewsListVM {
        val result = BlockedListVM(
            feed.eventId.toString(),
            feed.anchor,
            feed.mainEventType
        )
        // This mutates the caller's Feed, dropping every option except HIDE, so the blocked item
        // can at most be removable.
        feed.actionOptions.removeAll { it.action != ActionOnNews.HIDE }
        result.applyAvailableActions(feed)
        return result
    }

    /** Заполняет информацию для блока автора (автор, дата). */
    private fun createCaptionVM(feed: Feed): CaptionVM = CaptionVM().apply {
        feedFlags = feed.flags
        // The date text combines the feed flags, the formatted publish time and whether the post
        // is postponed.
        date = authorDateInfoMapper.apply(feed.flags, NewsUtil.formatPublishDate(feed.dateTime), feed.isPostponed())
        // For a repost, the repost caption is passed first and the main caption second; for any
        // other event only the main caption is passed, with null in its place.
        authorInfo = if (feed.mainEventType == FeedEventType.REPOST) {
            captionAuthorMapper.apply(feed.repostCaption, feed.mainCaption, feed.isAutoDoc)
        } else {
            captionAuthorMapper.apply(feed.mainCaption, null, feed.isAutoDoc)
        }
    }

    /** Заполняет информацию для блока самой новости. */
    @Throws(Exception::class)
    private fun createContentData(feed: Feed): NewsContentData = NewsContentData().apply {
        // Without a module editor brief the brief goes through the rich text converter. Otherwise
        // a widget body is built with a converter chosen by theme, where isDarkTheme is null when
        // there are no coverParams.
        if (feed.moduleEditorBrief.isNullOrEmpty()) {
            text = feed.getBriefSpannable(richTextConverter)
        } else {
            val isDarkTheme = feed.coverParams?.isDarkTheme
            widgetBody = feed.getBriefWidgetBody(widgetConverterProvider.provide(isDarkTheme))
        }
        if (feed.logoUrl != null) {
            // The logo is requested as a square image of the ImageSize.M dimension in pixels.
            header.logoUrl = formatLogoUrl(feed.logoUrl!!)
        }
        // A collage is built only when there is at least one attachment; otherwise attachments
        // keep their default.
        if (!feed.attachments.isNullOrEmpty()) {
            this.attachments = AttachmentModel.createCollageFromAttachments(
                mContext,
                feed.attachments!!,
                0.2f
            )
        }
        // Motivation news shows the subtitle as the header (an empty string when null) and the
        // title below it. Other news shows the title as the header, or null when there is no
        // title.
        if (isMotivation(feed)) {
            header.header = SpannableString(feed.subtitle ?: "")
            header.subHeader = feed.title
        } else {
            header.header = feed.title?.let(::SpannableString)
        }
        interviewData = createInterviewData(feed)
    }

    /** Заполняет информацию об интервью. */
    @Throws(Exception::class)
    private fun createInterviewData(feed: Feed): InterviewData? {
        // With exactly one interview, the mapper builds a single detailed entry keyed by the event
        // id. With three interviews, one text is built from their three ellipsized texts joined by
        // two newlines, with no trailing newline. Null or empty lists yield null.
        if (!CommonUtils.isEmpty(feed.interviews)) {
            feed.interviews?.let { interviews ->
                if (interviews.size == 1) {
                    return SingleInterviewData(
                        interviewMapper.apply(feed.eventId.toString(), interviews[0], true)
                    )
                } else {
                    return InterviewListData(
                        SpannableStringBuilder().apply {
                            interviews.forEachIndexed { index, interview ->
                                if (index != 0) {
                                    append("\n")
                                }
                                append(TextFormatUtils.ellipsize(interview.text))
                            }
                        }
                    )
                }
            }
        }
        return null
    }

    /** Заполняет информацию о мотивационной новости. */
    private fun createMotivationVM(feed: Feed): BaseNewsListVM {
        val result = MotivationListVM(
            feed.eventId.toString(),
            feed.anchor,
            feed.mainEventType,
            feed.isPositive
        )
        result.apply {
            repostComment = feed.getRepostSpannable(richTextConverter)
            repostDividerColor = SeparatorColor.DEFAULT.getValue(context)
            // Null or empty recipients leave both singlePerson and multiPerson unset.
            if (!CommonUtils.isEmpty(feed.motivationRecipients)) {
                feed.motivationRecipients?.let { recipients ->
                    if (recipients.size == 1) {
                        // One recipient is shown as a single person.
                        singlePerson = NewsUtil.getMotivationPersonData(
                            context,
                            recipients[0],
                            false
                        )
                    } else {
                        // Two or more recipients get a fresh collage manager from the factory,
                        // filled with the mapped list.
                        val manager = personListViewManagerFactory.createManager()
                        manager.setDataList(recipients.mapRecipientsForCollage())
                        multiPerson = manager
                    }
                }
            }
        }
        return result
    }

    /** Создает статью. */
    @Throws(Exception::class)
    private fun createNewsVM(feed: Feed): BaseNewsListVM {
        val result = NewsListVM(feed.eventId.toString(), feed.anchor, feed.mainEventType)
        result.apply {
            repostComment = feed.getRepostSpannable(richTextConverter)
            repostDividerColor = SeparatorColor.DEFAULT.getValue(context)
            // Invitation data is mapped only for event types that NewsUtil treats as invitations;
            // the web view button is added only when the feed has a buttonConfig.
            if (NewsUtil.isInvitation(feed.mainEventType)) {
                invitationData = invitationMapper.apply(feed)
            }
            feed.buttonConfig?.let { config ->
                webViewButtonData = webViewButtonMapper.apply(config)
            }
        }
        return result
    }

    /**
     * Формирует данные о WebView для репоста форума или баннера со ссылкой, а также для адаптивного блока.
     */
    private fun createWebViewData(feed: Feed): WebViewData? {
        // A forum or banner-link repost takes the repost's own URL. An adaptive banner block that
        // is not such a repost takes feed.externalUrl, and anything else gets no URL. A null URL
        // here means no WebViewData at all.
        val externalUrl = when {
            !isAdaptiveBannerLink(feed) && feed.repostEventType != FeedEventType.FORUM &&
                    feed.repostEventType != FeedEventType.BANNER_LINK -> null
            (feed.repostEventType == FeedEventType.FORUM || feed.repostEventType == FeedEventType.BANNER_LINK) -> feed.repostExternalUrl
            else -> feed.externalUrl
        }
        return externalUrl?.let {
            WebViewData(
                title = feed.title ?: "",
                url = it
            )
        }
    }

    /** Добавляет размеры логотипа к его ссылке. */
    private fun formatLogoUrl(url: String): String? {
        val logLogo = ImageSize.M.getDimenPx(this.mContext)

        return PreviewerUrlUtil.formatImageUrl(url, logLogo, logLogo)
    }

    /** Определяет, является ли новость адаптивным блоком. */
    private fun isAdaptiveBannerLink(feed: Feed) = when {
        (isBannerLink(feed) || isSitePoll(feed)) && feed.mainCaption.recipientsCount == null -> true
        else -> false
    }

    /** Определяет, является ли новость - баннером со ссылкой. */
    private fun isBannerLink(feed: Feed) = feed.showType.isLink() && feed.coverParams != null

    /**
     * Blocking is decided from both the event id and its author.
     */
    private fun isBlocked(feed: Feed) =
        blockingService.isNewsBlocked(feed.eventId, feed.author)

    /** Определяет, является ли новость - мотивационной (любой из вложений). */
    private fun isMotivation(feed: Feed) = feed.mainEventType == FeedEventType.MOTIVATION ||
            feed.repostEventType == FeedEventType.MOTIVATION

    /** Определяет, является ли новость - опросом. */
    private fun isSitePoll(feed: Feed) = (feed.mainEventType == FeedEventType.SITE_POLL ||
            feed.repostEventType == FeedEventType.SITE_POLL) && feed.coverParams != null

    /**
     * Определяет стиль блока при репосте в новостной ленте Дзен и передает в [BaseNewsListVM].
     * @param vm - элемент списка
     * @param feed - событие из ленты.
     */
    private fun applyShowType(vm: BaseNewsListVM, feed: Feed) {
        // Banner type with coverParams: a NewsListVM gets banner data and loses its content,
        // repost comment and divider color, then every model gets the Zen styling. Because
        // contentData is already null by then, applyZenStyle styles only the caption of a
        // NewsListVM. Without coverParams, nothing changes.
        when {
            feed.showType.isBanner() -> {
                feed.coverParams?.let {
                    if (vm is NewsListVM) {
                        vm.bannerData = bannerMapper.apply(it, feed.showType)
                        vm.contentData = null
                        vm.repostComment = null
                        vm.repostDividerColor = null
                    }
                    applyZenStyle(vm, feed)
                    return
                }
            }
            // Zen type keeps the content and only restyles it. NewsListVM also gets banner data,
            // and both news and motivation models get a Zen-styled repost comment and divider
            // color. Other model types just get applyZenStyle.
            feed.showType.isZen() -> {
                feed.coverParams?.let {
                    when (vm) {
                        is NewsListVM -> {
                            vm.bannerData = bannerMapper.apply(it, feed.showType)
                            vm.repostComment.applyZenStyleHeader(feed)
                            vm.repostDividerColor = getZenStyleDividerColor(mContext, feed)
                        }
                        is MotivationListVM -> {
                            vm.repostComment.applyZenStyleHeader(feed)
                            vm.repostDividerColor = getZenStyleDividerColor(mContext, feed)
                        }
                    }
                    applyZenStyle(vm, feed)
                    return
                }
            }
            // The other show type leaves the model untouched.
            feed.showType.isOther() -> Unit
        }
    }

    /** Применяет стиль Дзен к содержимому, подписи и оформлению [BaseNewsListVM]. */
    private fun applyZenStyle(vm: BaseNewsListVM, feed: Feed) {
        // The header and brief text of the content, and the date and author text of the caption,
        // are restyled for the feed's theme.
        vm.contentData?.let {
            it.header.header.applyZenStyleHeader(feed)
            it.text.applyZenStyleHeader(feed)
        }
        vm.caption?.let {
            it.date.applyZenStyleText(feed)
            it.authorInfo.applyZenStyleText(feed)
        }
        feed.coverParams?.let {
            // The appearance follows the cover's dark-theme flag.
            vm.zenAppearance = if (it.isDarkTheme) {
                NewsZenAppearance.DARK
            } else {
                NewsZenAppearance.LIGHT
            }
            // A null or blank dominant color leaves zenColor null. Any other value goes through
            // Color.parseColor, which throws IllegalArgumentException for a string it cannot
            // parse, and that would propagate out of apply.
            vm.zenColor = if (!it.dominantColor.isNullOrBlank()) {
                SbisColor.Int(Color.parseColor(it.dominantColor))
            } else {
                null
            }
        }
    }

    /** Преобразует в список [PersonData] */
    private fun List<MotivationRecipient>.mapRecipientsForCollage(): List<PersonData> {
        // The list is pre-sized to the recipient count and keeps the recipients' order.
        val result = ArrayList<PersonData>(size)
        for (recipient in this) {
            result.add(NewsUtil.getViewDataForRecipient(context, recipient))
        }
        return result
    }
}
