/*
 * Builds and positions the children of the locked voice-recording block inside the given view: a
 * control view at the bottom start, a round send button at the bottom end, and a horizontally
 * scrolling strip of four emotion smile buttons placed against that button. The init block adds
 * these children to the view and applies the starting background and strip padding. onMeasure must
 * run before onLayout, getSuggestedMinimumWidth and getSuggestedMinimumHeight, because those read
 * sizes that onMeasure produces. Mode, theme model and orientation are shared state: setMode shows
 * or hides the send button, recomputes the strip padding and scroll offset, and reapplies
 * background and button theme.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import kotlin.math.roundToInt
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.message_panel.audio_recorder.R as AudioRecorderR
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.AudioRecordLockedView
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record.AudioRecordLockedControlView
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.message_panel.helper.setSabyBackground
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Разметка заблокированного режима записи голосового сообщения.
 * В режиме записи содержит [controlView], кнопку отправки [sendButton] и блок со смайлами отправки [smilesLayout].
 *
 * @property view Корневое представление блока записи для всех режимов.
 */
internal class AudioRecordLockedLayout(val view: AudioRecordLockedView) {

    /**
     * Orientation is read once, on first access, so later orientation changes are not seen by this
     * instance.
     */
    private val isLandscapeLazy = lazy { DeviceConfigurationUtils.isLandscape(context) }

    /**
     * Themed layer background, shown only in MESSAGE_PANEL mode when a theme model is set.
     */
    private val themedBackground = SabyBackgroundDrawable.LayerBuilder(context = context).build()
    /**
     * Plain unaccented background passed as the second argument of setSabyBackground in
     * MESSAGE_PANEL mode.
     */
    private val originalBackground = ColorDrawable(context.getColorFromAttr(R.attr.unaccentedBackgroundColor))

    /** Размеры элементов разметки. */
    private val dimens = AudioRecordLockedDimens.create(context)

    /**
     * Declared before the smile buttons because createSmileButtonView reads it while they are
     * being initialised.
     */
    private val smilesPressedColor = ThemeUtil.getThemeColorInt(context, R.attr.paleActiveColor)

    /** Кнопка смайла [AudioMessageEmotion.SMILING] для отправки на прослушивание. */
    private val smilingFace: SmileSendButton = createSmileButtonView(AudioMessageEmotion.SMILING)

    /** Кнопка смайла [AudioMessageEmotion.POUTING] для отправки на прослушивание. */
    private val poutingFace: SmileSendButton = createSmileButtonView(AudioMessageEmotion.POUTING)

    /** Кнопка смайла [AudioMessageEmotion.THINKING] для отправки на прослушивание. */
    private val thinkingFace: SmileSendButton = createSmileButtonView(AudioMessageEmotion.THINKING)

    /** Кнопка смайла [AudioMessageEmotion.CRYING] для отправки на прослушивание. */
    private val neutralFace: SmileSendButton = createSmileButtonView(AudioMessageEmotion.CRYING)

    /** Внутренний отступ изображения кнопки смайла. */
    private val smileDrawableInnerPadding = smilingFace.drawableInnerPadding

    /**
     * Horizontal padding at the strip start, and at its end in MESSAGE_PANEL mode; set by
     * updateSmiles and subtracted twice in getSuggestedMinimumWidth.
     */
    private var scrollHorizontalSpacing: Int = 0
    /**
     * Scroll offset the strip returns to in resetScrollPosition; set by updateSmiles.
     */
    private var startScrollPosition: Int = 0

    private var mode = AudioRecordMode.SIMPLE
    private var themingModel: ThemedEntityContainerModel? = null
    private var viewState: AudioRecordLockedViewState = AudioRecordLockedViewState.PLAYER

    /** Полоса со смайлами для отправки на прослушивание. */
    val smilesLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL

        // One LayoutParams instance is shared by all four smiles: each slot is smileSize +
        // smileSpacing wide and smileSize high, and the button padding of smileSpacing / 2 on each
        // side fills the extra width.
        ViewGroup.LayoutParams(
            dimens.smileSize + dimens.smileSpacing,
            dimens.smileSize
        ).let { layoutParams ->
            addView(smilingFace, layoutParams)
            addView(poutingFace, layoutParams)
            addView(thinkingFace, layoutParams)
            addView(neutralFace, layoutParams)
        }
    }

    /** Горизонтально прокручиваемый контейнер полосы смайлов. */
    private val smilesScrollContainer = HorizontalScrollView(context).apply {
        // Over-scroll effects and the scroll bar are turned off; the strip is scrolled only by
        // touch and by resetScrollPosition.
        overScrollMode = HorizontalScrollView.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        addView(smilesLayout)
        // Однократный сброс позиции прокрутки после первой раскладки.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself, so the reset runs only after the first layout; a
                // scrollTo made before the container has a size cannot reach the start offset.
                v.removeOnLayoutChangeListener(this)
                resetScrollPosition()
            }
        })
    }

    /** Блок для записи голосового сообщения.*/
    val controlView = AudioRecordLockedControlView(context)

    /** Кнопка отпрвки голосового сообщения. */
    val sendButton = SbisRoundButton(context).apply {
        id = AudioRecorderR.id.design_message_panel_audio_recorder_send_button

        icon = SbisButtonTextIcon(SabyIcon.Icon.btArrow)
        style = primaryButtonStyle
        size = SbisRoundButtonSize.S

        // Hidden by default because the starting mode is SIMPLE; setMode shows it only in
        // MESSAGE_PANEL mode.
        visibility = View.GONE
    }

    init {
        // Children are added in this order, so the control view is drawn above the send button and
        // the send button above the smile strip.
        view.addView(smilesScrollContainer)
        view.addView(sendButton)
        view.addView(controlView)

        // Applies the starting SIMPLE mode and no theme model.
        updateBackground()
        updateSmiles()
    }

    /** Создание кнопки смайла с типом [type]. */
    private fun createSmileButtonView(type: AudioMessageEmotion): SmileSendButton {
        return SmileSendButton(context, smilesPressedColor, type).apply {
            id = AudioRecorderR.id.design_message_panel_audio_recorder_smile_button
            // Top and bottom padding are kept; only the horizontal padding is set, to half the
            // spacing on each side.
            setPadding(
                dimens.smileSpacing / 2,
                paddingTop,
                dimens.smileSpacing / 2,
                paddingBottom
            )
        }
    }

    /** Контекст [view]. */
    private val context: Context
        get() = view.context

    /** Возвращает вертикальный отступ поля в зависимости от режима. */
    private fun getFieldVerticalMargins(): Int {
        // SIMPLE mode uses the separate fieldVerticalMarginSimple offset; every other mode uses
        // fieldVerticalMargin.
        return if (mode == AudioRecordMode.SIMPLE) {
            dimens.fieldVerticalMarginSimple
        } else {
            dimens.fieldVerticalMargin
        }
    }

    /** Измеренная высота [view]. */
    private val measuredHeight: Int
        get() = view.measuredHeight

    /** Измеренная ширина [view]. */
    private val measuredWidth: Int
        get() = view.measuredWidth

    /** Ориентация устройства пользователя. */
    private val isLandscape: Boolean
        get() = isLandscapeLazy.value

    /** Вычисление длинны полосы с емоджи. */
    private fun measureAllSmiles(): Int {
        // With unspecified specs the container takes the full width of all four smiles plus the
        // strip padding, so in landscape nothing is cut off.
        smilesScrollContainer.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
        return smilesScrollContainer.measuredWidth
    }

    /**
     * Измеряет контейнер смайлов под два смайла и возвращает ширину, занимаемую двумя смайлами.
     */
    private fun measureTwoSmiles(): Int {
        // For example, with smileSize 32, smileSpacing 8 and inner padding 4, MESSAGE_PANEL gives
        // 64 + 16 + 8 + 8 = 96, and SIMPLE gives 88.
        val smilesHorizontalMargin = if (mode == AudioRecordMode.MESSAGE_PANEL) dimens.smileSpacing else 0

        val widthWithOnlyTwoSmiles = dimens.smileSize * 2 +
                dimens.smileSpacing * 2 +
                smileDrawableInnerPadding * 2 +
                smilesHorizontalMargin

        // The measured width adds room under the send button: the full button width in
        // MESSAGE_PANEL, half of it otherwise. A 40 px button turns 96 into 136. The send button
        // must be measured first.
        val widthWithQuiteButton = widthWithOnlyTwoSmiles +
                if (mode == AudioRecordMode.MESSAGE_PANEL) sendButton.measuredWidth
                else sendButton.measuredWidth / 2

        smilesScrollContainer.measure(
            MeasureSpecUtils.makeExactlySpec(widthWithQuiteButton),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        // Returns the two-smile width without the button share; onMeasure uses it as the control
        // view's end spacing.
        return widthWithOnlyTwoSmiles
    }

    /** Установка цвета фона в зависимости от режима и темы. */
    private fun updateBackground() {
        // The theme model counts only in MESSAGE_PANEL mode; in other modes it is treated as null
        // even when one is set.
        val modelBackgroundEnabled = themingModel.takeIf { mode == AudioRecordMode.MESSAGE_PANEL }

        themedBackground.setModel(modelBackgroundEnabled?.background)

        // The themed drawable is passed only when a model is active; otherwise a null background
        // is passed.
        val background = modelBackgroundEnabled?.let { themedBackground }
        view.setSabyBackground(
            background,
            if (mode == AudioRecordMode.MESSAGE_PANEL) originalBackground else null
        )

        // The control view receives the same active theme, or null, so it matches the background.
        controlView.updateAppearance(modelBackgroundEnabled?.theme)

        // A zen theme is forced on the send button only when the active model has one. Otherwise
        // the zen theme is cleared and primaryButtonStyle is assigned again.
        val theme = modelBackgroundEnabled?.theme?.zen
        if (theme != null) {
            sendButton.setZenThemeForced(theme, primaryButtonStyle)
        } else {
            sendButton.setZenTheme(null)
            sendButton.style = primaryButtonStyle
        }
    }

    /** Установка отступов блока со смайлами для отправки на прослушивание и начальной позиции прокрутки. */
    private fun updateSmiles() {
        // In portrait the strip start is padded by an extra half of the send button size. With
        // spacing 8 and a 40 px button this is 8 + 20 = 28; in landscape it is 8.
        scrollHorizontalSpacing = dimens.smileSpacing + if (isLandscape) {
            0
        } else {
            dimens.sendButtonSize / 2
        }

        // End padding is used only in MESSAGE_PANEL mode, where the strip end is placed under the
        // send button.
        val paddingEnd = if (mode == AudioRecordMode.MESSAGE_PANEL) scrollHorizontalSpacing else 0

        smilesLayout.setPadding(
            scrollHorizontalSpacing,
            smilesLayout.paddingTop,
            paddingEnd,
            smilesLayout.paddingBottom,
        )

        // Portrait starts scrolled past the start padding and part of the first smile. With the
        // numbers above this is 28 * 2 + 4 = 60. Landscape starts at 0, where all smiles fit.
        startScrollPosition = if (isLandscape) {
            0
        } else {
            scrollHorizontalSpacing * 2 + smileDrawableInnerPadding
        }
        resetScrollPosition()
    }

    /** Возвращает текущий [AudioRecordMode]. */
    fun getMode(): AudioRecordMode = mode

    /** Устанавливает [AudioRecordMode]. */
    fun setMode(mode: AudioRecordMode) {
        this.mode = mode
        // The control view's mode is kept equal to this one, because onMeasure reads
        // controlView.mode for the end spacing.
        controlView.mode = mode

        sendButton.visibility = if (mode == AudioRecordMode.MESSAGE_PANEL) View.VISIBLE else View.GONE

        // The strip padding depends on mode, so it is recomputed before the background and before
        // the layout request.
        updateSmiles()
        updateBackground()

        view.safeRequestLayout()
    }

    /** Возвращает текущий [AudioRecordLockedViewState] блока записи. */
    fun getViewState(): AudioRecordLockedViewState = controlView.viewState

    /** Устанавливает [AudioRecordLockedViewState]. */
    fun setViewState(state: AudioRecordLockedViewState) {
        this.viewState = state

        controlView.viewState = state
    }

    /** Устанавливает текущую тему. */
    fun setModel(model: ThemedEntityContainerModel?) {
        // A null model is allowed and clears the themed background and the zen theme.
        this.themingModel = model
        updateBackground()
    }

    /** Сбрасывает в дефолтное положение полосу с смайлами. */
    fun resetScrollPosition() {
        smilesScrollContainer.scrollTo(startScrollPosition, 0)
    }

    /** Высчитывает минимальную высоту. */
    fun getSuggestedMinimumHeight(): Int {
        // In PLAYER state the height comes from the fixed field plus two equal margins. In other
        // states it depends on controlView.measuredHeight, so the control view must already be
        // measured.
        val contentHeight = if (getViewState() == AudioRecordLockedViewState.PLAYER) {
            dimens.fieldHeight + getFieldVerticalMargins() * 2 // по вертикали делается два одинаковых отступа.
        } else {
            controlView.measuredHeight
        }

        return view.paddingTop + view.paddingBottom + contentHeight
    }

    /** Высчитывает минимальную ширину. */
    fun getSuggestedMinimumWidth(): Int {
        // Sums the paddings, the player minimum, the strip width without its two spacings, the
        // send button with its end margin, and the field start margin. Both measured widths come
        // from onMeasure.
        return view.paddingStart + view.paddingEnd + dimens.playerMinWidth
            .plus(smilesScrollContainer.measuredWidth - scrollHorizontalSpacing * 2)
            .plus(sendButton.measuredWidth)
            .plus(dimens.sendButtonHorizontalMargin) + // отступ от кнопки отпарки до правого края поля отправки.
            dimens.fieldMarginStart // отступ от левого края поля и до блока записи.
    }

    /** Перекладывает дочернии представления. */
    fun onLayout() {
        // The send button sits at the bottom end, inset by the end padding and its horizontal
        // margin, and by the field vertical margin from the bottom.
        sendButton.safeLayout(
            measuredWidth - view.paddingEnd - dimens.sendButtonHorizontalMargin - sendButton.measuredWidth,
            measuredHeight - view.paddingBottom - getFieldVerticalMargins() - sendButton.measuredHeight,
        )

        val smilesScrollContainerLeft: Int
        if (mode == AudioRecordMode.MESSAGE_PANEL) {
            val middle = if (!isLandscape) {
                sendButton.measuredWidth / 2
            } else {
                0
            }
            // In portrait the strip ends at the button centre. For example, with button left 300,
            // button width 40 and strip width 136, left = 300 - 136 + 20 = 184 and the right edge
            // is 320.
            smilesScrollContainerLeft = sendButton.left - smilesScrollContainer.measuredWidth + middle
        } else {
            // Outside MESSAGE_PANEL mode the strip is aligned to the view's end padding,
            // independent of the hidden button.
            smilesScrollContainerLeft = measuredWidth - view.paddingEnd - smilesScrollContainer.measuredWidth
        }
        // The strip is centred vertically on the send button. A 40 px button and a 32 px strip
        // give top + 4.
        val smilesScrollContainerTop = (
            sendButton.top + (sendButton.measuredHeight - smilesScrollContainer.measuredHeight) / 2f
        ).roundToInt()
        smilesScrollContainer.layout(smilesScrollContainerLeft, smilesScrollContainerTop)

        // The control view is drawn over the strip and the button and is aligned to the bottom
        // padding at the start edge.
        controlView.layout(
            view.paddingStart,
            view.measuredHeight - view.paddingBottom - controlView.measuredHeight,
        )
    }

    /** Рассчитывает размеры дочерних представлений. */
    fun onMeasure(widthMeasureSpec: Int) {
        // Only the width spec is used; the height spec is not read, and the control view gets an
        // unspecified height.
        val width =  View.MeasureSpec.getSize(widthMeasureSpec)

        // Measured first because measureTwoSmiles and the width below read its measured width.
        sendButton.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())

        // Ширина блока записи без кнопки отправки и её отступов.
        val controlViewWidth = width - view.paddingStart - view.paddingEnd -
                if (mode == AudioRecordMode.MESSAGE_PANEL) {
                    // In MESSAGE_PANEL mode the button width and two margins are removed. For
                    // example, 400 - 40 - 16 = 344 with zero padding.
                    sendButton.measuredWidth + dimens.sendButtonHorizontalMargin * 2
                } else {
                    0
                }

        // В зависимости от ориентации экрана ограничиваем размер под два или все смайлы
        val anchorControlViewEndSpacing =
            if (controlView.mode == AudioRecordMode.MESSAGE_PANEL) dimens.sendButtonHorizontalMargin else 0
        // The control view keeps end space equal to the visible smile width minus the button
        // margin: the whole strip in landscape, two smiles in portrait. This call also measures
        // the strip that onLayout and getSuggestedMinimumWidth read.
        controlView.animatedEndSpacing = (if (isLandscape) measureAllSmiles() else measureTwoSmiles()) - anchorControlViewEndSpacing

        controlView.measure(MeasureSpecUtils.makeExactlySpec(controlViewWidth), MeasureSpecUtils.makeUnspecifiedSpec())
    }
}
