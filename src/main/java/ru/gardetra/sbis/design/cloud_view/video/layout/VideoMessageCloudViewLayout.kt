/*
 * Measures and positions the children of a video message cloud inside a host ViewGroup that it
 * fills but does not extend. The host must call measure and then layout. measure sizes the
 * children against the width left after the cloud margins and the action icon. It then sizes the
 * background from the title and text, and sums a height from the date, background, quote marker,
 * video and reactions. layout stores the given bounds and places the date, background, title,
 * text, quote marker, video, status time, reactions and icon from top to bottom. Theme models, an
 * error flag pushed by the status view and a MessagesViewPool for reaction views feed this state,
 * and getAreas reports the video and status time rectangles in parent coordinates.
 */
package ru.gardetra.sbis.design.cloud_view.video.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible

import kotlin.math.max

import ru.gardetra.sbis.communication_decl.theming.MessageThemedEntity
import ru.gardetra.sbis.communication_decl.theming.MessageThemingModel
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.fill.BackgroundFillLayer
import ru.gardetra.sbis.design.background.layer.fill.FillStyle
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.content.reactions.CloudViewReactionsClickListener
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageBlockTextHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudAttachmentStatusTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.cloud_view.listener.AuthorAvatarClickListener
import ru.gardetra.sbis.design.cloud_view.model.CloudViewReactionsData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.video.VideoMessageCloudViewStylesProvider
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWithManyAreas
import ru.gardetra.sbis.design.container.locator.watcher.Area
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView
import ru.gardetra.sbis.emoji.view.SbisEmojiCollectionView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Лейаут для сообщения с видео  в облаке сообщений.
 * Может быть как входящим, так и исходящим.
 *
 */
internal abstract class VideoMessageCloudViewLayout(
    /**
     * [ViewGroup] в который всё добавляется.
     */
    val parent: ViewGroup,

    /**
     * Является ли облако исходящим.
     */
    private val isOutcome: Boolean,

    /**
     * Стиль для содержимого сообщения.
     */
    @StyleRes styleRes: Int = R.style.IncomeCloudViewCellStyle,

    /**
     * Стиль заголовка.
     */
    @StyleRes titleStyleRes: Int = R.style.IncomeCloudViewTitleStyle,

    /**
     * Стиль для даты.
     */
    @StyleRes dateStyleRes: Int = R.style.IncomeCloudViewDateStyle,
) : MessageThemedEntity, AnchorWithManyAreas {

    /**
     * Every child view, including the ones created lazily later, is built with this parent
     * context.
     */
    val context: Context = parent.context
    val resources: Resources = context.resources

    /** Drawable, задающий фон сообщения в зависимости от вида сообщения и темы */
    private val backgroundDrawable: SabyBackgroundDrawable =
            SabyBackgroundDrawable.LayerBuilder(context).build()

    /** Модель фона облака, зависит от темы и вида сообщения */
    private var backgroundModel: SabyBackgroundModel = getDefaultBackground()

    /**
     * Set once by setTextHolder; textHolder and the lazy messageLayout throw if read earlier, so
     * measure, layout and setOnMessageClickListener all need setTextHolder to have run first.
     */
    private lateinit var lateTextHolder: MessageBlockTextHolder

    /**
     * Extra background height used only when the background view is hidden but the title is
     * visible, see measureBackground.
     */
    private val titleMarginBottom = Offset.X3S.getDimenPx(context)

    /**
     * Title and date take their styles from the constructor arguments; the status time view has no
     * style argument.
     */
    val titleView = CloudTitleView(context, titleStyleRes)
    val dateView = CloudDateTimeView(context, dateStyleRes)
    val statusTimeView = CloudAttachmentStatusTimeView(context)

    /** Подложка, на которую накладывается фон. */
    val backgroundView = View(context)

    /**
     * Вью для текста сообщения.
     */
    val textHolder: MessageBlockTextHolder
        get() = lateTextHolder

    /**
     * Лейаут с текстом сообщения.
     */
    val messageLayout: View by lazy { textHolder.getTextLayoutView(context) }

    val quoteMarkerView = QuoteMarkerView(context)

    /**
     * Its measured width and its inner player view decide where the quote marker, status time,
     * reactions and outgoing action icon go.
     */
    val videoMessageView = VideoMessageView(context)

    /**
     * Отступ от краёв облака по горизонтали.
     */
    private var cloudHorizontalPadding: Int = 0

    /**
     * Высота отступа от краёв облака по вертикали.
     */
    private var cloudVerticalPadding: Int = 0

    /**
     * Дочерние элементы лейаута.
     */
    private val children: Sequence<View> get() = parent.children

    /**
     * Признак, что сообщение отображается с фоном ошибки отправки.
     */
    private var isErrorBackground = false
        set(value) {
            // Skips re-applying the drawable model when the sending-error state reported by the
            // status view has not changed.
            if (field == value) return
            field = value
            // Leaving the error state restores backgroundModel, which setBackgroundModel keeps
            // current even while the error background is shown.
            val background = when (value) {
                true -> getErrorBackground()
                else -> backgroundModel
            }
            backgroundDrawable.setModel(background)
        }

    /** Текущая модель цветовой темы */
    private var messageThemingModel: MessageThemingModel? = null

    /** Проинициализированная иконка действия. */
    var actionFontIcon: SabyFontIcon? = null
        set(value) {
            // Order matters: the view is created lazily before visibility is set, so a null icon
            // only hides an existing view and never creates or removes one.
            field = value
            value?.run { initActionIconView() }
            actionIconView?.visibility = if (value == null) View.GONE else View.VISIBLE
            value?.run {
                // On first creation initActionIconView has already applied the icon; this call is
                // what applies a new icon to a view that already exists.
                actionIconView?.setSabyIcon(value)
            }
        }

    /** Проинициализированная вьюха иконки действия. */
    var actionIconView: SbisTextView? = null
        private set

    /** Цвет иконки действия. */
    var actionIconColor: Int? = null
        set(value) {
            // Goes through getActionIconColor, so setting null falls back to the theme color and
            // then to IconColor.SECONDARY.
            field = value
            actionIconView?.setTextColor(getActionIconColor())
        }

    /**
     * Информация по аватарке персоны.
     */
    var avatarData: PersonModel? = null
        set(data) {
            // Only a changed value with non-null personData creates personView and pushes data; a
            // null or personData-less value is stored but leaves the view showing its previous
            // data.
            val isSame = field == data
            field = data
            if (!isSame && data?.personData != null) {
                initPersonView()
                personView?.data = data.personData
            }
        }

    /**
     * Вью фотографии отправителя.
     */
    var personView: PersonView? = null
        private set

    /**
     * Нужно ли отображать отправителя.
     * false по умолчанию.
     */
    var isPersonal: Boolean = false
        set(value) {
            // true creates the view on demand; false only hides an existing view and never removes
            // it from parent.
            field = value
            if (value) {
                initPersonView()
            }
            personView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Слушатель клика по аватарке автора.
     */
    private var avatarClickListener: AuthorAvatarClickListener? = null

    /**
     * Данные для обновления ui реакций.
     */
    var reactionsData: CloudViewReactionsData? = null
        set(value) {
            // Reactions are rebuilt only when the data differs by equality, so re-assigning equal
            // data does nothing.
            val isSame = field == value
            field = value
            if (!isSame) {
                updateReactions(value)
            }
        }

    /**
     * Обработчик выбора реакций.
     */
    private var reactionsClickListener: CloudViewReactionsClickListener? = null

    /**
     * Виджет реакций.
     */
    var reactionsView: SbisEmojiCollectionView? = null

    /**
     * Пул, из которого берутся и в который возвращаются виджеты реакций.
     */
    private var messagesViewPool: MessagesViewPool? = null

    /**
     * Размеры лейаута.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Координаты лейаута относительно родителя
     */
    private var leftPos: Int = 0
    private var topPos: Int = 0
    private var rightPos: Int = 0
    private var bottomPos: Int = 0

    /**
     * Views are added in this order, so later ones draw above the background; personView is later
     * inserted at index 0, while reactions and the icon are appended at the end.
     */
    init {
        addViews(backgroundView, titleView, dateView, videoMessageView, quoteMarkerView, statusTimeView)
        // Applies the direction-based default background before any theme model arrives.
        backgroundDrawable.setModel(backgroundModel)

        videoMessageView.id = R.id.cloud_view_content
        dateView.id = R.id.cloud_view_date
        titleView.id = R.id.cloud_view_title
        backgroundView.id =
                if (isOutcome) R.id.cloud_view_background_outcome else R.id.cloud_view_background_income
        backgroundView.background = backgroundDrawable
        backgroundView.clipToOutline = true
        backgroundView.outlineProvider = BackgroundOutlineProvider

        // The status view drives the error background through the bound setter of
        // isErrorBackground.
        statusTimeView.statusView.setSendingErrorStateListener((this::isErrorBackground)::set)

        // Only paddingStart and paddingTop are read; each is applied on both sides of the cloud,
        // horizontally and vertically.
        val containerStyle = VideoMessageCloudViewStylesProvider.paddingStyleProvider.getStyleParams(
            context,
            styleRes
        )
        cloudHorizontalPadding = containerStyle.paddingStart
        cloudVerticalPadding = containerStyle.paddingTop
    }

    /**
     * Скругляет углы подложки облака.
     */
    object BackgroundOutlineProvider : ViewOutlineProvider() {

        /**
         * Rounds the full view bounds with the X2S radius; combined with clipToOutline this clips
         * the background drawable to the rounded shape.
         */
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height,
                BorderRadius.X2S.getDimen(view.context)
            )
        }
    }

    /**
     * Минимальный отступ начала содержимого облака.
     */
    abstract fun getMinCloudMarginStart(): Int

    /**
     * Минимальный отступ конца содержимого облака.
     */
    abstract fun getMinCloudMarginEnd(): Int

    /**
     * Создание цветного фона.
     */
    private fun createColorBackground(color: SbisColor): SabyBackgroundModel =
            SabyBackgroundModel(BackgroundFillLayer(FillStyle.Solid(color)))

    /**
     * Разметить дочерние элементы.
     */
    private fun onLayout() {
        // Order matters: the background needs dateView.bottom, the person and title need the
        // background, the text needs the title, and the status time, reactions and icon need the
        // video and status time already placed.
        layoutDate()
        layoutBackground()
        layoutPersonView()
        layoutTitle()
        layoutMessageText()
        layoutVideoMessage()
        layoutStatusTime()
        layoutReactionsView()
        layoutIconView()
    }

    /**
     * Измерение дочерних элементов и рассчёт размеров лейаута.
     */
    private fun onMeasure(widthMeasureSpec: Int) {
        measureChildren(widthMeasureSpec)

        // The width is taken from the spec size whatever its mode, and no height spec is used at
        // all.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // Title, text and avatar are covered by the background height, and the status time
        // overlays the video, so none of them adds height; e.g. date 40 + background 200 + gone
        // marker 0 + video 300 + no reactions = 540.
        val newHeight = (dateView.takeIf { !it.isGone }?.measuredHeight ?: 0) +
                backgroundView.measuredHeight +
                (quoteMarkerView.takeIf { !it.isGone }?.measuredHeight ?: 0) +
                videoMessageView.measuredHeight +
                (reactionsView?.takeIf { !it.isGone }?.measuredHeight ?: 0)

        setMeasuredDimension(measuredWidth, newHeight)
    }

    /**
     * Сохранить рассчитанные размеры лейаута.
     */
    private fun setMeasuredDimension(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * Измерение всех дочерних элементов
     */
    private fun measureChildren(parentWidth: Int) {
        val widthSpecSize = View.MeasureSpec.getSize(parentWidth)

        // The icon is measured first because its width is subtracted from the space left for the
        // cloud.
        measureIconView()
        // Despite the name this is the icon's width without its horizontal paddings, e.g. 56 − 8 −
        // 8 = 40; a gone or absent icon gives 0.
        val paddings = actionIconView?.takeIf { !it.isGone }
            ?.run { measuredWidth - paddingStart - paddingEnd } ?: 0
        // E.g. 1080 − start margin 100 − end margin 50 − icon 40 = 890 for the text, video and
        // reactions.
        val cloudMaxWidth =
                widthSpecSize - getCloudMarginStart() - getCloudMarginEnd() - paddings

        // Text content must be measured before measureBackground, which reads the title and text
        // measured sizes.
        measureMessageContent(cloudMaxWidth)
        measureVideoMessage(cloudMaxWidth)
        measureReactionsView(cloudMaxWidth)
        measureBackground()
    }

    /**
     * Пересчёт размеров фона
     */
    private fun measureBackground() {
        // The wider of the visible title and text plus padding on both sides, e.g. max(300, 500) +
        // 12 × 2 = 524; the padding is added whatever the background visibility.
        val newBackgroundWidth =
                max(
                    titleView.takeIf { !it.isGone }?.measuredWidth ?: 0,
                    messageLayout.takeIf { !it.isGone }?.measuredWidth ?: 0
                ) + cloudHorizontalPadding * 2

        // The background view's own visibility picks the vertical extra: both paddings if it is
        // visible, else titleMarginBottom if only the title shows, else nothing.
        val backgroundHeight = when {
            backgroundView.isVisible -> cloudVerticalPadding * 2
            titleView.isVisible -> titleMarginBottom
            else -> 0
        }

        // E.g. title 40 + text 100 + paddings 8 × 2 = 156; gone title or text contributes 0.
        val newBackgroundHeight = (titleView.takeIf { !it.isGone }?.measuredHeight ?: 0) +
                (messageLayout.takeIf { !it.isGone }?.measuredHeight ?: 0) + backgroundHeight

        // Exact specs fix the background to the computed size, so the drawable and outline follow
        // it.
        backgroundView.measure(
            MeasureSpecUtils.makeExactlySpec(newBackgroundWidth),
            MeasureSpecUtils.makeExactlySpec(newBackgroundHeight)
        )
    }

    /**
     * Измерение виджета реакций .
     */
    private fun measureReactionsView(cloudMaxWidth: Int) {
        // Reactions may use up to the cloud width and take whatever height they need.
        reactionsView?.safeMeasure(
            MeasureSpecUtils.makeAtMostSpec(cloudMaxWidth),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
    }

    /**
     * Разметить [videoMessageView].
     */
    private fun layoutVideoMessage() {
        // Outgoing video is right-aligned to the background's right edge; incoming is left-aligned
        // to its left edge.
        val contentLeft = when {
            isOutcome -> backgroundView.right - videoMessageView.measuredWidth
            else -> backgroundView.left
        }
        // The marker's left edge is set so its right edge meets the video's right edge, e.g. left
        // 100, video 400, marker 24 gives a marker from 476 to 500.
        val contentRight = contentLeft + videoMessageView.measuredWidth -
                (quoteMarkerView.takeIf { !it.isGone }?.measuredWidth ?: 0)
        val quoteMarkerTop = backgroundView.bottom
        // The marker sits directly under the background, and the video is placed under the
        // marker's bottom.
        quoteMarkerView.safeLayout(contentRight, quoteMarkerTop)
        videoMessageView.layout(contentLeft, quoteMarkerView.bottom)
    }

    /**
     * Измерить [videoMessageView].
     */
    private fun measureVideoMessage(cloudMaxWidth: Int) {
        // Only the video is bounded by the cloud width; the quote marker and status time are
        // measured at their natural size.
        videoMessageView.measure(
            MeasureSpecUtils.makeAtMostSpec(cloudMaxWidth),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        quoteMarkerView.safeMeasure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        statusTimeView.safeMeasure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
    }

    /**
     * Измерить [actionIconView].
     */
    private fun measureIconView() {
        actionIconView?.safeMeasure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
    }

    /**
     * Измерить дочерние элементы с заголовком, текстом, фото отправителя и датой.
     */
    private fun measureMessageContent(cloudMaxWidth: Int) {
        // Размеры для текста и т.д. меньше на padding фона.
        val topContainerWidth = cloudMaxWidth - (if (backgroundView.isVisible) cloudHorizontalPadding * 2 else 0)

        // Title and text get the cloud width minus both background paddings when the background
        // shows; the avatar and date are unconstrained.
        titleView.safeMeasure(
            MeasureSpecUtils.makeAtMostSpec(topContainerWidth),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )

        messageLayout.safeMeasure(
            MeasureSpecUtils.makeAtMostSpec(topContainerWidth),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )

        personView?.safeMeasure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )

        dateView.safeMeasure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
    }

    /**
     * Разметить [backgroundView].
     */
    private fun layoutBackground() {
        // Outgoing clouds hug the right bound minus the end margin, e.g. 1080 − 50 − 524 = 506;
        // incoming ones start after the start margin.
        val backgroundLeft = when {
            isOutcome -> rightPos - getCloudMarginEnd() -
                    backgroundView.measuredWidth
            else -> leftPos + getCloudMarginStart()
        }
        // The background starts right below the date, so the date must be laid out first.
        backgroundView.layout(backgroundLeft, dateView.bottom)
    }

    /**
     * Разместить [personView].
     */
    private fun layoutPersonView() {
        // The avatar sits to the left of the background, top-aligned with it; getCloudMarginStart
        // widens the start margin to fit it.
        personView?.safeLayout(
            backgroundView.left - personView!!.measuredWidth,
            backgroundView.top
        )
    }

    /**
     * Разметить [dateView].
     */
    private fun layoutDate() {
        // The date is right-aligned to the layout's right bound at its top.
        dateView.safeLayout(rightPos - dateView.measuredWidth, topPos)
    }

    /**
     * Разметить [messageLayout].
     */
    private fun layoutMessageText() {
        // The text shares the title's left edge and starts at the title's bottom, with no extra
        // gap.
        messageLayout.safeLayout(titleView.left, titleView.bottom)
    }

    /**
     * Разметить [statusTimeView].
     */
    private fun layoutStatusTime() {
        // Aligns the status time's bottom with the player's bottom inside the video view, e.g.
        // video top 300 + player top 10 + player height 280 − status 30 = 560.
        val top = videoMessageView.top +
                videoMessageView.getVideoPlayerView().top +
                videoMessageView.getVideoPlayerView().measuredHeight -
                statusTimeView.measuredHeight
        // Likewise aligns its right edge with the player's right edge, so it overlays the player's
        // bottom-right corner.
        val left = videoMessageView.left +
                videoMessageView.getVideoPlayerView().left +
                videoMessageView.getVideoPlayerView().measuredWidth -
                statusTimeView.measuredWidth

        statusTimeView.safeLayout(left, top)
    }

    /**
     * Разметить [reactionsView].
     */
    private fun layoutReactionsView() {
        // Reactions follow the video's alignment: right-aligned for outgoing, left-aligned for
        // incoming, and placed directly below the video.
        val reactionsLeft = when {
            isOutcome -> videoMessageView.right -
                    (reactionsView?.takeIf { !it.isGone }?.measuredWidth ?: 0)
            else -> videoMessageView.left
        }
        reactionsView.safeLayout(reactionsLeft, videoMessageView.bottom)
    }

    /**
     * Разметить [actionIconView].
     */
    private fun layoutIconView() {
        // Nothing to place until actionFontIcon has created the view.
        val iconView = actionIconView ?: return
        // Outgoing: the icon sits left of a player-width strip measured back from the right bound;
        // incoming: it starts at the status time's right edge.
        val actionLeft = if (isOutcome) {
            rightPos - videoMessageView.getVideoPlayerView().measuredWidth -
                    iconView.measuredWidth
        } else {
            statusTimeView.right
        }
        // top = statusTime.bottom − (height − paddingTop), so the icon's bottom lands paddingTop
        // below the status time, e.g. height 56, padding 8 gives top = bottom − 48; with equal
        // paddings the glyph area ends level with the status time.
        val iconBottomOffset = (iconView.takeIf { !it.isGone }
            ?.measuredHeight ?: 0) - iconView.paddingTop
        val top = statusTimeView.bottom - iconBottomOffset
        iconView.safeLayout(actionLeft, top)
    }

    /**
     * Разметить заголовок.
     */
    private fun layoutTitle() {
        // With a visible background the title is inset by the padding; without it the title
        // follows the cloud direction, right-aligned for outgoing and left-aligned for incoming.
        val titleLeft = when {
            backgroundView.isVisible -> backgroundView.left + cloudHorizontalPadding
            isOutcome -> backgroundView.right - (titleView.takeIf { !it.isGone }?.measuredWidth ?: 0)
            else -> backgroundView.left
        }

        // Without a visible background there is no top padding, so the title starts right under
        // the date.
        val titleTop = if (backgroundView.isVisible) {
            backgroundView.top + cloudVerticalPadding
        } else {
            dateView.bottom
        }

        titleView.safeLayout(titleLeft, titleTop)
    }

    /**
     * Получить отступ начала облака.
     * Будет равен максимальному из [getMinCloudMarginStart] и ширины [personView],
     * если [personView] отображается.
     */
    private fun getCloudMarginStart(): Int {
        // E.g. a minimum of 40 and a visible 56 px avatar give 56, so the avatar always fits in
        // the start margin.
        val cloudStart = getMinCloudMarginStart()
        val personWidth = personView?.takeIf { !it.isGone }
            ?.measuredWidth
        return cloudStart.coerceAtLeast(personWidth ?: 0)
    }

    /**
     * Получить отступ с конца облака. Зависит от [getMinCloudMarginEnd]
     */
    private fun getCloudMarginEnd(): Int = getMinCloudMarginEnd()

    /** @SelfDocumented */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // Only these stored bounds and the measured sizes are used by onLayout, so measure must
        // have run before this call.
        leftPos = left
        topPos = top
        rightPos = right
        bottomPos = bottom
        onLayout()
    }

    /** @SelfDocumented */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is not used; the height is derived from the children.
        onMeasure(widthMeasureSpec)
    }

    /**
     * Рассчитанная высота лейаута.
     * Актуальна только после вызова метода [measure]/[onMeasure].
     */
    fun getMeasuredHeight(): Int = height

    /**
     * Рассчитанная ширина лейаута.
     * Актуальна только после вызова метода [measure]/[onMeasure].
     */
    fun getMeasuredWidth(): Int = width

    /**
     * Установить модель цветовой темы для всего содержимого облака.
     */
    override fun setModel(model: ThemedEntityContainerModel?) {
        // Wraps the generic container model so both overloads share one update path.
        setModel(MessageThemingModel(model))
    }

    /**
     * Установить модель цветовой темы для всего содержимого облака.
     */
    override fun setModel(model: MessageThemingModel?) {
        // Stored first because getActionIconColor and updateTextAppearance read
        // messageThemingModel.
        messageThemingModel = model
        val theme = model?.theme
        val elementsColors = model?.elementsColors
        actionIconView?.setTextColor(getActionIconColor())
        // Falls back to UNACCENTED when the model has no element colors.
        dateView.setTextColor(elementsColors?.dateTextColor ?: TextColor.UNACCENTED, theme)
        videoMessageView.setModel(model?.themeModel)
        titleView.setModel(model)
        quoteMarkerView.setModel(model)
        updateTextAppearance()
        // Prefers the reactions theme model and otherwise uses the general theme.
        reactionsView?.updateAppearance(elementsColors?.reactionsThemeModel ?: theme)

        // A null model or a model without a background restores the direction-based default.
        val background = model?.themeModel?.background ?: getDefaultBackground()
        setBackgroundModel(background)
    }

    /**
     * Обновить цвета текста.
     */
    private fun updateTextAppearance() {
        // The text holder may not be set yet; setTextHolder calls this again once it is.
        if (!::lateTextHolder.isInitialized) return
        val colors: ThemeColors? = messageThemingModel?.theme?.colors
        val textView = textHolder.getTextView(context)
        // Normal text always uses TextColor.DEFAULT, resolved against the theme colors when
        // present; only the link color can be overridden by element colors.
        textView.setTextColor(TextColor.DEFAULT.getColor(textView.context, colors))
        val linkTextColor = messageThemingModel?.elementsColors?.linkTextColor ?: TextColor.LINK
        textView.setLinkTextColor(linkTextColor.getColor(textView.context, colors))
    }

    /**
     * Установить модель фона облака.
     */
    private fun setBackgroundModel(model: SabyBackgroundModel) {
        // Always stored, but applied only when the error background is not showing, so clearing
        // the error restores the latest theme background.
        backgroundModel = model
        if (!isErrorBackground) {
            backgroundDrawable.setModel(backgroundModel)
        }
    }

    /**
     * Получить фон на случай неудачной отправки.
     */
    private fun getErrorBackground(): SabyBackgroundModel =
            createColorBackground(StyleColor.DANGER.getSameBackgroundColor())

    /**
     * Получить фон по умолчанию.
     */
    private fun getDefaultBackground(): SabyBackgroundModel {
        // Outgoing clouds use the secondary style background, incoming ones the default background
        // color.
        return createColorBackground(
            if (isOutcome) StyleColor.SECONDARY.getSameBackgroundColor()
            else BackgroundColor.DEFAULT
        )
    }

    /**
     * Установить обработчик нажатия на сообщение.
     */
    fun setOnMessageClickListener(listener: View.OnClickListener?) {
        // The same listener goes to the date, status time, background, text and video; the title,
        // avatar and reactions are not included.
        dateView.setOnClickListener(listener)
        statusTimeView.setOnClickListener(listener)
        backgroundView.setOnClickListener(listener)
        messageLayout.setOnClickListener(listener)
        videoMessageView.setOnMessageClickListener(listener)
    }

    /**
     * Установить обработчик выбора реакций.
     */
    fun setReactionsClickListener(listener: CloudViewReactionsClickListener?) {
        // Kept so that a reactions view taken from the pool later gets the same listener.
        reactionsClickListener = listener
        reactionsView?.let { setupListener(it, listener) }
    }

    /**
     * Обновить контейнер реакций.
     *
     * @param reactionsData данные для обновления.
     */
    private fun updateReactions(reactionsData: CloudViewReactionsData?) {
        // Data cleared while a view exists: unhook its listener, detach it and return it to the
        // pool; messagesViewPool must have been set via setViewPool.
        when {
            reactionsData == null && reactionsView != null -> {
                reactionsView?.let { setupListener(it, null) }
                parent.removeView(reactionsView!!)
                messagesViewPool!!.addView(reactionsView!!)
                reactionsView = null
            }

            // Data arrived with no view: borrow one from the pool, hook the stored listener and
            // attach it to parent.
            reactionsData != null && reactionsView == null -> {
                reactionsView = messagesViewPool!!.messageReactionsView?.also {
                    setupListener(it, reactionsClickListener)
                }
                parent.addView(reactionsView)
            }
        }

        // Null data or null reactions become an empty list for the update.
        reactionsView?.let { emojiCollectionView ->
            val reactions = reactionsData?.reactions
            emojiCollectionView.update(
                reactions ?: emptyList(),
                reactionsData?.selected
            )
        }

        // Re-applies the current theme on every update, so a pooled view never keeps another
        // message's colors.
        reactionsView?.updateAppearance(
            messageThemingModel
                ?.elementsColors
                ?.reactionsThemeModel
                ?: messageThemingModel
                    ?.theme
        )
    }

    /**
     * Настраивает обработчик выбора реакций для [SbisEmojiCollectionView].
     * Если [reactionsClickListener] null, нажатия на реакции перехватываются пустым обработчиком.
     */
    private fun setupListener(
        collectionView: SbisEmojiCollectionView,
        reactionsClickListener: CloudViewReactionsClickListener?
    ) {
        // With a listener, selection changes are forwarded and the custom click handler is
        // cleared; without one, selection callbacks are removed.
        if (reactionsClickListener != null) {
            collectionView.setSelectionChangeListener { emoji, isSelected ->
                reactionsClickListener.onReactionSelectionChanged(emoji, isSelected)
            }
            collectionView.setItemsCustomClickListener(null)
        } else {
            collectionView.setSelectionChangeListener(null)
            collectionView.setItemsCustomClickListener {}
        }
    }

    /**
     * Настройка слушателя нажатий на аватарку для [personView],
     * сам слушатель хранится в [avatarClickListener].
     */
    private fun setupAvatarListener(view: PersonView) {
        // The click handler reads avatarData at click time, so later avatar changes need no
        // re-binding.
        if (avatarClickListener != null) {
            view.setOnClickListener {
                avatarData?.let { data ->
                    avatarClickListener?.onAvatarClicked(data)
                }
            }
        } else {
            view.setOnClickListener(null)
        }
    }

    /**
     * Инициализация [personView]
     */
    private fun initPersonView() {
        // Creates the avatar at most once; later calls keep the existing view.
        if (personView != null) {
            return
        }

        val view = PersonView(context)
        view.id = R.id.cloud_view_person_photo
        // Only the horizontal paddings change; the vertical ones are kept as the view has them.
        view.setPadding(
            /* left = */Offset.X2S.getDimenPx(view.context),
            /* top = */view.paddingTop,
            /* right = */Offset.XS.getDimenPx(view.context),
            /* bottom = */view.paddingBottom
        )
        view.size = PhotoSize.XS
        view.setHasActivityStatus(true)

        setupAvatarListener(view)

        view.visibility = if (isPersonal) View.VISIBLE else View.GONE
        // Index 0 puts the avatar behind every other child in drawing order.
        parent.addView(view, 0)
        personView = view
    }

    /**
     * Инициализация иконки действия.
     */
    private fun initActionIconView() {
        // Created at most once; the actionFontIcon setter depends on this when icons change.
        if (actionIconView != null) {
            return
        }

        val view = SbisTextView(context)
        // Equal paddings on all sides; layoutIconView uses paddingTop to line the icon up with the
        // status time.
        val padding = Offset.ST.getDimenPx(view.context)
        view.setPadding(padding, padding, padding, padding)
        actionFontIcon?.let { view.setSabyIcon(it) }
        view.textSize = ThemeUtil.getDimen(view.context, RDesign.attr.iconSize_2xl)
        view.setTextColor(getActionIconColor())
        parent.addView(view)
        actionIconView = view
    }

    /**
     * Must be set before reactionsData switches between null and non-null, since updateReactions
     * dereferences the pool.
     */
    fun setViewPool(viewPool: MessagesViewPool) {
        messagesViewPool = viewPool
    }

    /**
     * Установить проинициализированный TextView через presenter.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun setTextHolder(textHolder: MessageBlockTextHolder) {
        // Only the first holder is accepted; later calls are ignored.
        if (::lateTextHolder.isInitialized) {
            return
        }

        lateTextHolder = textHolder
        // The text view gets an id, the regular message text appearance, no font padding and the
        // Roboto regular typeface before it is shown.
        val textView = textHolder.getTextView(context).apply {
            id = R.id.cloud_view_message_block_text_id
            setTextAppearance(RDesign.style.MessagesListItem_RegularText)
            includeFontPadding = false
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }

        // The holder's layout view is what joins parent; the lazy messageLayout is obtained from
        // the same holder.
        textHolder.getTextLayoutView(context).run {
            id = R.id.cloud_view_message_block_rich_view_layout_id
            addView(this)
        }
        // Applies theme colors that updateTextAppearance skipped while no holder was set.
        updateTextAppearance()
    }

    /**
     * Получить цвет иконки действия.
     */
    private fun getActionIconColor(): Int {
        // Priority: the explicit actionIconColor, then the theme's zen secondary color, then
        // IconColor.SECONDARY.
        return actionIconColor ?: messageThemingModel?.theme?.zen?.elementsColors?.secondaryColor?.getColor(context)
                ?: IconColor.SECONDARY.getColor(context)
    }

    /**
     * Получить прямоугольник вью в координатах [parent].
     */
    private fun View.getAreaRect(): Rect {
        // Takes the view's drawing rect in its own coordinates and shifts it into parent
        // coordinates.
        val rect = Rect()
        getDrawingRect(rect)
        this@VideoMessageCloudViewLayout.parent.offsetDescendantRectToMyCoords(this, rect)
        return rect
    }

    /**
     * Добавить дочерние Views на параент
     *
     * @param views список вьюшек
     */
    private fun addViews(vararg views: View) {
        views.forEach { parent.addView(it) }
    }

    /**
     * Добавить дочернюю View на параент.
     *
     * @param view дочерняя View.
     */
    private fun addView(view: View, index: Int = -1) {
        parent.addView(view, index)
    }

    /**
     * Получить зону видео сообщения
     */
    private fun getVideoMessageAreas(): List<Area> {
        // Each area's rect is shifted in place from video-view coordinates into parent
        // coordinates, e.g. rect (0,0,100,100) with the video at (200,300) becomes
        // (200,300,300,400).
        return videoMessageView.getAreas().onEach { address ->
            val left = videoMessageView.left
            val top = videoMessageView.top

            address.rect.offset(left, top)
        }
    }

    /**
     * @return Зоны вью сообщения
     */
    override fun getAreas(): List<Area> {
        // The video areas come first and the status time area is always last.
        val statusTimeArea = getStatusTimeArea()
        return listOf(*getVideoMessageAreas().toTypedArray(), statusTimeArea)
    }

    /**
     * @return Зона [statusTimeView]
     */
    private fun getStatusTimeArea(): Area {
        val rect = statusTimeView.getAreaRect()
        // The status time area is rounded with the borderRadius_3xs theme dimension.
        val radius = ThemeUtil.getDimen(context, RDesign.attr.borderRadius_3xs)
        return Area(rect, radius)
    }
}
