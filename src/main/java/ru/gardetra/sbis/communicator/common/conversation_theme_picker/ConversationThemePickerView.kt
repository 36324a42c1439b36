/*
 * Builds a vertical editor for a conversation's look: a rounded card on top that previews the
 * header, avatar collage, title, subtitle and two message bubbles, and a horizontal list of theme
 * tiles below it. Every child view is created in a property initializer, and these run before the
 * init block because they are declared above it. The init block adds the card and list to this
 * layout, arranges the card's children, and then hands every view to the controller. Every public
 * API method only forwards to that controller. The companion helper gives a view a rounded
 * background, with an optional border and an optional saby background model.
 */
package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.item.ConversationThemePickerItemView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.setSabyBackground
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.cloud_view.content.utils.BaseMessageResourceHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.DefaultMessageBlockTextHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.list.view.SbisList

/**
 * Представление виджета для редактирования темы диалога или чата.
 *
 * Представление содержит два блока:
 * - Первый блок - это фрейм с текущим оформлением диалога/чата;
 * - Второй блок - это карусель с темами оформления.
 *
 * При редактировании текущей диалога/чата его аватаркоой, названием и выборе новой темы необходимо
 * задать слушатели событий [setOnPersonCollageClickListener], [setOnTitleChangeListener], соответственно.
 * Выбор темы осуществляется через [setOnThemeChangeListener].
 *
 * Режим редактирования заголовка задается через [setHeaderEditable].
 */
@Suppress("LeakingThis")
class ConversationThemePickerView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val controller: ConversationThemePickerViewController,
) : LinearLayout(context, attrs, defStyleAttr), ConversationThemePickerViewApi {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(context, attrs, defStyleAttr, ConversationThemePickerViewController())

    /**
     * Пул представлений пузырей для отображения тем.
     */
    private val messagesViewPool = MessagesViewPool(
        context,
        BaseMessageResourceHolder(context)
    )

    /**
     * Контейнер с карточкой диалога/чата, содержимое которой зависит от выбранной темы.
     */
    private val cardContent = ConstraintLayout(context).apply {
        id = R.id.communicator_conversation_theme_picker_card_container_id
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The card is inset by XS above and below and by ST on both sides.
            val verticalOffset = Offset.XS.getDimenPx(context)
            topMargin = verticalOffset
            bottomMargin = verticalOffset
            val horizontalOffset = Offset.ST.getDimenPx(context)
            leftMargin = horizontalOffset
            rightMargin = horizontalOffset
        }
        val bottomPadding = Offset.ST.getDimenPx(context)
        updatePadding(bottom = bottomPadding)
        // There is no border color, so the stroke width is 0 and the corners get the full X2S
        // radius. Because there is no background model, the outline comes from that background,
        // and clipToOutline below then clips the children to the rounded corners.
        setupRoundBackground(SbisColor.Int(Color.TRANSPARENT))
        // The border is drawn as a foreground, so it is painted over the clipped children instead
        // of being covered by them.
        foreground = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            val stroke = BorderThickness.M.getDimenPx(context)
            // A stroke is centered on the shape's edge, so taking off half its width keeps its
            // outer edge on the card's rounded edge. For example, a radius of 8 px and a stroke of
            // 2 px give 7 px, and the stroke then covers 6 to 8 px.
            cornerRadius = BorderRadius.X2S.getDimen(context) - stroke / 2f
            setStroke(stroke, BorderColor.DEFAULT.getColor(context))
        }
        clipToOutline = true
    }

    /**
     * Фон верхней части карточки, зависит от выбранного фона.
     */
    private val headerView = View(cardContent.context).apply {
        id = R.id.communicator_conversation_theme_picker_card_header_id
        // In a ConstraintLayout a height of 0 means match constraints, so the header's height
        // comes only from the constraints applied to it when the card is arranged.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, 0
        )
    }

    /**
     * Коллаж аватарок диалога/чата.
     */
    private val personCollageView = PersonCollageView(
        cardContent.context
    ).apply {
        id = R.id.communicator_conversation_theme_picker_card_person_collage_id
        val dimen = ImageSize.S.getDimenPx(context)
        // The collage is a square of image size S.
        layoutParams = ConstraintLayout.LayoutParams(dimen, dimen)
    }

    /**
     * Заглушка на месте коллажа аватарок, изначально скрыта.
     */
    private val personCollagePlaceholder: View = View(cardContent.context).apply {
        id = R.id.communicator_conversation_theme_picker_card_person_collage_placeholder_id
        val dimen = ImageSize.S.getDimenPx(context)
        // The placeholder has the same S-sized square as the collage, so it can take the collage's
        // place.
        layoutParams = ConstraintLayout.LayoutParams(dimen, dimen)
        visibility = View.GONE
    }

    /**
     * [SbisEditText] c названием диалога/чата.
     */
    private val titleEditText = SbisEditText(cardContent.context).apply {
        id = R.id.communicator_conversation_theme_picker_card_title_id
        layoutParams = ConstraintLayout.LayoutParams(
            0, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Removing the EditText background and padding strips its default underline and insets, so
        // the title lines up like plain text. Single-line mode keeps it on one row.
        background = null
        setPadding(0, 0, 0, 0)
        setTypeface(TypefaceManager.getRobotoBoldFont(context), Typeface.NORMAL)
        // The size is passed in pixels because getScaleOnDimen already returns a pixel value.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getColor(context))
        setHintTextColor(TextColor.LABEL.getColor(context))
        setSingleLine(true)
    }

    /**
     * TextView с подзаголовком диалога/чата.
     */
    private val subtitle = SbisTextView(cardContent.context).apply {
        id = R.id.communicator_conversation_theme_picker_card_subtitle_id
        // A width of 0 means match constraints, so the subtitle's width is set by its start and
        // end constraints.
        layoutParams = ConstraintLayout.LayoutParams(
            0, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setTypeface(TypefaceManager.getRobotoRegularFont(context), Typeface.NORMAL)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getColor(context))
    }

    /**
     * Пузырек с входящим сообщением.
     */
    private val incoming = CloudView(cardContent.context).apply {
        id = R.id.communicator_conversation_theme_picker_card_incoming_id
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Both bubbles share one pool, so their inner content views can be reused between them.
        setViewPool(messagesViewPool)
        setTextHolder(DefaultMessageBlockTextHolder())
    }

    /**
     * Пузырек с исходящим сообщением.
     */
    private val outcome = CloudView(
        cardContent.context,
        defStyle = ru.gardetra.sbis.design.cloud_view.R.style.DefaultCloudViewTheme_Outcome
    ).apply {
        // This bubble uses the outgoing cloud style passed in as defStyle. Otherwise it is set up
        // the same way as the incoming bubble.
        id = R.id.communicator_conversation_theme_picker_card_outcome_id
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setViewPool(messagesViewPool)
        setTextHolder(DefaultMessageBlockTextHolder())
    }

    /**
     * [SbisList] с плитками для выбора оформления диалога/чата.
     *
     * Отступы устанавлиаются для правильного расположения первой и последней плитки.
     */
    private val sbisList = SbisList(context).apply {
        id = R.id.communicator_conversation_theme_picker_sbis_list_id
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The side padding is the card's ST margin minus each tile's own offset, so the first
        // tile's content starts in line with the card. For example, ST 16 px with itemOffset 4 px
        // gives 12 px of padding, plus 4 px, which makes 16 px.
        val horizontalOffset = Offset.ST.getDimenPx(context) - ConversationThemePickerItemView.itemOffset.getDimenPx(context)
        updatePadding(left = horizontalOffset, right = horizontalOffset)
        // Without an item animator, list updates are applied with no change animations.
        itemAnimator = null
        setItemClicksThrottleInterval(0L)    // Клики по плиткам не ограничиваются по частоте.
        // clipToPadding false lets tiles scroll through the side padding instead of being cut off
        // at it.
        clipToPadding = false
        isHorizontal(true)
    }

    init {
        // Order matters here. This view first adds the card and list to itself, then the card's
        // children are arranged, and only then does the controller receive views that are already
        // placed in the hierarchy.
        initView()
        cardContent.configureCardContent(
            headerView = headerView,
            personCollageView = personCollageView,
            personCollagePlaceholder = personCollagePlaceholder,
            titleEditText = titleEditText,
            subtitle = subtitle,
            incoming = incoming,
            outcome = outcome
        )
        controller.init(
            cardContent = cardContent,
            headerView = headerView,
            personCollageView = personCollageView,
            personCollagePlaceholder = personCollagePlaceholder,
            titleEditText = titleEditText,
            subtitle = subtitle,
            incoming = incoming,
            outcome = outcome,
            sbisList = sbisList,
        )
    }

    private fun initView() {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        // The picker gets the default background color behind both the card and the list.
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))

        addView(cardContent)
        addView(sbisList)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun isHeaderEditable(): Boolean =
        controller.isHeaderEditable()

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setData(data: ConversationThemePickerData) {
        // The view keeps no picker data itself. Data, editability, selection and listeners are all
        // passed to the controller, which also answers isHeaderEditable.
        controller.setData(data)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setHeaderEditable(editable: Boolean) {
        controller.setHeaderEditable(editable)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setOnPersonCollageClickListener(listener: ((View) -> Unit)?) {
        controller.setOnPersonCollageClickListener(listener)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setOnThemeChangeListener(listener: ((ConversationThemeKey) -> Unit)?) {
        controller.setOnThemeChangeListener(listener)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setOnTitleChangeListener(listener: ((String) -> Unit)?) {
        controller.setOnTitleChangeListener(listener)
    }

    /**
     * @see ConversationThemePickerViewApi
     */
    override fun setSelectedTheme(selectedTheme: ConversationThemeKey?) {
        controller.setSelectedTheme(selectedTheme)
    }

    companion object {

        /**
         * Настраивает фон для виджета.
         *
         * Если [backgroundModel] задан использует его, иначе использует только [backgroundColor].
         * Обрамление задается аргументом [borderColor].
         */
        @Suppress("SameParameterValue")
        internal fun View.setupRoundBackground(
            backgroundColor: SbisColor,
            borderColor: SbisColor? = null,
            backgroundModel: SabyBackgroundModel? = null,
            customSetup: ((gd: GradientDrawable) -> Unit)? = null
        ) {
            // If the view already has a GradientDrawable background, it is changed in place rather
            // than replaced. Any other background, or none, gets a new drawable.
            val gd: GradientDrawable = if (this.background is GradientDrawable) {
                this.background as GradientDrawable
            } else GradientDrawable()
            gd.shape = GradientDrawable.RECTANGLE
            gd.setColor(backgroundColor.getColor(this.context))
            // The border is BorderThickness.M wide only when borderColor is given. Otherwise the
            // stroke has width 0 and a transparent color.
            val strokeWidth = if (borderColor != null) {
                BorderThickness.M.getDimenPx(this.context)
            } else 0
            gd.setStroke(
                strokeWidth,
                borderColor?.getColor(this.context)
                    ?: Color.TRANSPARENT
            )
            // The radius is X2S minus half the stroke, the same rule as the card's foreground.
            // Without a border the full radius is used.
            val cornerRadius: Float = BorderRadius.X2S.getDimen(this.context) - strokeWidth / 2f
            gd.cornerRadius = cornerRadius
            // customSetup runs after the defaults, so it can override the shape, color, stroke or
            // radius.
            customSetup?.invoke(gd)
            if (backgroundModel == null) {
                // Without a model, any saby background is cleared and the drawable itself becomes
                // the background. The outline follows the background, but this branch leaves
                // clipToOutline unchanged.
                setSabyBackground(null)
                this.background = gd
                this.outlineProvider = ViewOutlineProvider.BACKGROUND
            } else {
                // With a model, the layered saby drawable is what gets painted. The
                // GradientDrawable is not attached as the background here and only supplies the
                // rounded outline.
                setSabyBackground(
                    drawable = SabyBackgroundDrawable
                        .LayerBuilder(
                            context = this.context,
                            model = backgroundModel
                        )
                        .build()
                )

                this.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Here gd is never drawn, so a new instance would have empty bounds. Its
                        // bounds are set to the view's current size before each outline query, so
                        // the outline tracks the view's size.
                        gd.setBounds(0, 0, view.width, view.height)
                        gd.getOutline(outline)
                    }
                }
                // Clipping is turned on so the saby background and the children are cut to the
                // rounded outline.
                this.clipToOutline = true
            }
        }
    }
}
