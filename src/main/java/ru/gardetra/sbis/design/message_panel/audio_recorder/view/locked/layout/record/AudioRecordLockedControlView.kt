/*
 * Draws and lays out the locked-state audio recording control. The field background, the timer,
 * the waveform and the attach glyph are painted straight onto the canvas, while the stop, cancel
 * and player controls are child views. The view state switches between a player branch and a
 * recorder branch, and onMeasure and onLayout follow the same branch, so the waveform width
 * computed in measure is the one used in layout. Show and hide either jump straight to the final
 * state or run a 240 ms controls animator and an 80 ms decor animator. Each animator is started,
 * paused at once, and resumed on the next pre-draw. Events leave through eventsHandler, which must
 * be assigned before any of them can fire.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.audio_player_view.view.player.AudioPlayerView
import ru.gardetra.sbis.design.audio_player_view.view.player.children.WaveformDrawable
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.message_panel.audio_recorder.R
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordControlViewEvent
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.contract.AudioRecordLockedViewState
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children.RecordTimeDrawable
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children.RecorderFieldDrawable
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Виджет управления записью аудиовложений для изображения в заблокированном положении записи.
 */
internal class AudioRecordLockedControlView(context: Context) : ViewGroup(context),
    AudioRecordControlViewApi, ThemedEntity {

    /**
     * Shared sizes for the field, timer, waveform and stop button, read once at construction.
     */
    private val dimens = AudioRecordControlDimens.create(context)

    /**
     * Таймер процесса записи.
     */
    private val timerDrawable = RecordTimeDrawable(context).apply {
        // Starts fully transparent, so the timer stays invisible until the recorder state or the
        // show animation raises its alpha.
        alpha = 0
        // The callback routes the drawable's invalidations to this view, and verifyDrawable
        // accepts it for the same reason.
        callback = this@AudioRecordLockedControlView
    }

    /**
     * Кнопка остановки записи.
     */
    private val recordStopButton = RecordStopButton(context).apply {
        id = R.id.design_message_panel_audio_recorder_stop_button
        setOnClickListener {
            // Taps pass through the debounce handler before OnRecordStopped reaches eventsHandler.
            DebounceActionHandler.INSTANCE.handle {
                eventsHandler(AudioRecordControlViewEvent.OnRecordStopped)
            }
        }
    }

    /**
     * Виджет, нарисовывающий декоративную кнопку прикрепления вложений.
     */
    private val decorAttachButton: TextLayout = TextLayout { params ->
        val attachIcon = SabyIcon.Icon.tFAttach
        // The attach icon is a font glyph, so the text is the icon's symbol and the typeface comes
        // from the icon itself.
        params.text = attachIcon.symbol
        params.paint.apply {
            typeface = attachIcon.getTypeface(context)
            textSize = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.iconSize_3xl).toFloat()
            color = ContextCompat.getColor(
                context,
                ru.gardetra.sbis.design.message_panel.common.R.color.design_message_panel_control_selectable_color
            )
        }

        val offset = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_s)
        // This padding sets the layout's size, and that size both places the glyph against the
        // field bottom and defines the field's collapsed start padding.
        params.padding = TextLayout.TextLayoutPadding(
            start = offset,
            end = offset,
            bottom = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_2xs)
        )
    }

    /**
     * Рисует фон поля записи.
     */
    private val fieldDrawable: RecorderFieldDrawable = RecorderFieldDrawable(context).apply {
        callback = this@AudioRecordLockedControlView
        // The collapsed field begins where the attach glyph ends, minus the margin that onLayout
        // already adds to the field start. For example, a glyph width of 40 and a margin of 8 give
        // 32. The same value is the starting translationX of the timer, the waveform and the
        // cancel button.
        collapsedPaddingStart = decorAttachButton.width.toFloat() - dimens.fieldHorizontalMargin
    }

    /**
     * Рисует волну звуковых колебаний при записи.
     *
     * @see WaveformDrawable
     */
    private val recordWaveform: WaveformDrawable = WaveformDrawable(context).apply {
        callback = this@AudioRecordLockedControlView
    }

    /**
     * Плеер записанного аудио.
     */
    val playerView: AudioPlayerView = AudioPlayerView(context).apply {
        viewMode = AudioPlayerView.ViewMode.RECORDER

        // These params ask for the full width and the field height, but onMeasure measures the
        // player directly with its own exact width and unspecified height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, dimens.fieldHeight
        )
    }

    /**
     * Кнопка отмены записи.
     */
    val cancelButton: SbisTextView =
        SbisTextView(context, R.style.DesignMessagePanelAudioRecorderClearButtonDefaultStyle).apply {
            setSabyIcon(SabyIcon.Icon.multiplication)
        }

    /**
     * Receives OnRecordStopped and OnHidingEnd. Because it is lateinit, reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var eventsHandler: (AudioRecordControlViewEvent) -> Unit

    /**
     * Режим отображения виджета управления записью аудиовложений.
     */
    override var mode: AudioRecordMode = AudioRecordMode.SIMPLE
        set(value) {
            field = value
            // The shadow is drawn in every mode except MESSAGE_PANEL.
            fieldDrawable.showShadow = mode != AudioRecordMode.MESSAGE_PANEL
            if (fieldDrawable.showShadow) setLayerType(LAYER_TYPE_SOFTWARE, null)
            // Field margins in measure and layout depend on the mode, so a new layout pass is
            // requested.
            safeRequestLayout()
        }

    /**
     * Текущий визуальный стейт, отображаемый виджетом.
     */
    var viewState: AudioRecordLockedViewState = AudioRecordLockedViewState.PLAYER
        set(value) {
            // The comparison is taken before assignment, so setting the same state again skips
            // updateViewState.
            val isChanged = field != value
            field = value

            if (isChanged) updateViewState(value)
        }

    /**
     * Отступ от правой границы контрола.
     */
    var animatedEndSpacing: Int = 0
        set(value) {
            field = value
            // The value is negated when stored and negated again in changeControlsVisibility. A
            // spacing of 24 gives collapsedPaddingEnd -24 and a stop-button translationX of 24 at
            // fraction 0. The same spacing also pulls the field end in during measure and layout.
            fieldDrawable.collapsedPaddingEnd = -value.toFloat()
        }

    /**
     * Ширина регистрирующей части waveform.
     */
    private var recordWaveformWidth: Int = 0

    /**
     * Аниматор контролов записи.
     */
    private var controlsAnimator: ValueAnimator? = null

    /**
     * Аниматор декоративных кнопок.
     */
    private var decorAnimator: ValueAnimator? = null

    /**
     * Интерполятор анимации показа.
     */
    private val showInterpolator = DecelerateInterpolator()

    init {
        // ViewGroup skips onDraw by default, and the field, timer, waveform and glyph are drawn
        // there, so drawing has to be enabled.
        setWillNotDraw(false)

        // Children are drawn after onDraw's own content, so these three sit on top of the field.
        addView(recordStopButton)
        addView(cancelButton)
        addView(playerView)
    }

    override fun startRecordAnimation() {
        // Only the timer starts here; the stop button and the waveform advance through
        // setAmplitude.
        timerDrawable.start()
    }

    override fun clearRecordAnimation() {
        // Running animators are cancelled first so that their update listeners cannot overwrite
        // the values set below. The reset is the collapsed starting point of the show animation:
        // the glyph is fully visible, the cancel button and timer are transparent and shifted by
        // the collapsed start padding, the field is collapsed, and the dynamic amplitudes are
        // dropped.
        cancelAllAnimations()
        with(decorAttachButton) {
            configure { it.isVisible = true }
            alpha = 1f
        }
        with(cancelButton) {
            alpha = 0f
            translationX = fieldDrawable.collapsedPaddingStart
        }
        with(timerDrawable) {
            clear()
            translationX = fieldDrawable.collapsedPaddingStart
        }

        recordStopButton.clear()
        recordStopButton.translationX = 0f

        fieldDrawable.clear()
        recordWaveform.clearDynamicAmplitude()
    }

    override fun show() {
        // SIMPLE always switches instantly; MESSAGE_PANEL animates only when the recorder state is
        // showing.
        when (mode) {
            AudioRecordMode.SIMPLE -> {
                showControls()
            }
            AudioRecordMode.MESSAGE_PANEL -> {
                if (this.viewState == AudioRecordLockedViewState.RECORDER)
                    animateShowing()
                else {
                    // Если контролы открылись в состоянии плеера, плавной анимации показа не нужно.
                    showControls()
                }
            }
        }
    }

    override fun hide() {
        when (mode) {
            AudioRecordMode.SIMPLE -> {
                hideControls()
            }
            AudioRecordMode.MESSAGE_PANEL -> {
                // MESSAGE_PANEL hides with animation in both states, and OnHidingEnd arrives when
                // the animation completes rather than at once.
                animateHiding()
            }
        }
    }

    override fun setAmplitude(amplitude: Float) {
        // Each amplitude sample feeds both the stop button and the waveform's dynamic part.
        recordStopButton.setAmplitude(amplitude)
        recordWaveform.addDynamicAmplitude(amplitude)
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        // Without a theme model or zen entry, both color filters become null, which removes any
        // tint from the field and timer.
        val zen = themeModel?.zen
        // SRC_IN keeps the field's own alpha shape but paints it in the zen dominant color.
        fieldDrawable.colorFilter = zen?.let {
            PorterDuffColorFilter(
                it.dominantColor,
                PorterDuff.Mode.SRC_IN
            )
        }
        timerDrawable.colorFilter = zen?.elementsColors?.defaultColor?.getColor(context)
            ?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN) }
        cancelButton.setZenTheme(zen)
        playerView.updateAppearance(themeModel)
        // The field and timer are painted in onDraw, so the view is invalidated to show the new
        // filters.
        invalidate()
    }

    /**
     * Обновляет визуальное состояние виджета в зависимости от [viewState].
     */
    private fun updateViewState(viewState: AudioRecordLockedViewState) {
        // PLAYER shows the player view and hides the stop button, timer and waveform, and RECORDER
        // does the reverse. Switching a child between visible and GONE requests a layout, and
        // measure and layout branch on this same state.
        if (viewState == AudioRecordLockedViewState.PLAYER) {
            with(playerView) {
                isVisible = true
            }
            recordStopButton.isVisible = false
            timerDrawable.alpha = 0
            recordWaveform.alpha = 0
        } else {
            with(playerView) {
                isVisible = false
            }
            recordStopButton.isVisible = true
            recordWaveform.alpha = 255
            timerDrawable.alpha = 255
        }
    }

    /**
     * Скрывает контролы записи без анимации.
     */
    private fun hideControls() {
        // Resets to the collapsed state and reports OnHidingEnd immediately, with no animation.
        clearRecordAnimation()
        eventsHandler(AudioRecordControlViewEvent.OnHidingEnd)
    }

    /**
     * Показывает контролы записи без анимации.
     */
    private fun showControls() {
        // The view is made visible and reset, then the glyph is hidden and every control is set to
        // its fully shown values.
        visibility = View.VISIBLE
        clearRecordAnimation()
        decorAttachButton.configure { it.isVisible = false }
        changeControlsVisibility(1f)
    }

    /**
     * Возвращает:
     * - горизонтальный отступ контрола - если режим ввода сообщения.
     * - 0, если самостоятельный режим.
     */
    private val fieldHorizontalMargin: Int
        get() {
            // SIMPLE keeps the field flush with the padding; MESSAGE_PANEL insets its start by the
            // field margin.
            return if (mode == AudioRecordMode.SIMPLE) 0 else dimens.fieldHorizontalMargin
        }

    /**
     * Возвращает:
     * - вертикальный отступ контрола - если режим ввода сообщения.
     * - вертикальный отступ контрола для самостоятельного режима - если самостоятельный режим.
     */
    private val fieldVerticalMargin: Int
        get() {
            return if (mode == AudioRecordMode.SIMPLE)
                dimens.fieldVerticalMarginSimple
            else
                dimens.fieldVerticalMargin
        }

    //region Анимации

    /**
     * Анимирует исчезновение записи.
     */
    private fun animateHiding() {
        // Hiding runs the controls from shown to collapsed over 240 ms. Once the fraction passes
        // two thirds, at about 160 ms, the 80 ms glyph fade-in starts, so both animations end
        // together at about 240 ms.
        cancelAllAnimations()
        // This runs after the cancel above, because a cancelled show animation hides the glyph in
        // its onAnimationEnd.
        decorAttachButton.configure { it.isVisible = true }

        // Keeps the decor animator from being started again on later frames.
        var decorButtonsStarted = false
        val decorButtonsAnimator = ValueAnimator.ofFloat(0f, 1f).also {
            decorAnimator = it
            it.duration = 80
            it.addUpdateListener { animation ->
                val fraction = animation.animatedFraction

                // The fraction is inverted here, and changeDecorButtonsVisibility inverts it
                // again, so the glyph's alpha goes from 0 to 1.
                changeDecorButtonsVisibility(
                    fraction = 1f - fraction
                )
            }
        }

        val recordControlsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            controlsAnimator = this
            duration = 240
            addUpdateListener { animation ->
                val fraction = animation.animatedFraction
                // The inverted fraction takes the controls from fully shown at 1 to collapsed at
                // 0.
                changeControlsVisibility(1f - fraction)

                if (!decorButtonsStarted && fraction >= 2f / 3f) {
                    decorButtonsStarted = true
                    decorButtonsAnimator.start()
                }
            }
            addListener(object : Animator.AnimatorListener {
                private var isCancelled = false

                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator also calls onAnimationEnd after cancel(); OnHidingEnd is
                    // sent only when hiding runs to completion.
                    if (!isCancelled) eventsHandler(AudioRecordControlViewEvent.OnHidingEnd)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A show started while hiding runs cancels this animator through
                    // cancelAllAnimations, and this flag then suppresses OnHidingEnd.
                    isCancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            // Starting the animator applies its first value, showing the controls fully, and
            // registers it in controlsAnimator. Pausing it right away means its time only starts
            // counting from the pre-draw below.
            start()
            pause()
        }

        // Requesting a redraw makes sure a draw pass happens, so the doOnPreDraw callback fires.
        invalidate()
        doOnPreDraw {
            recordControlsAnimator.resume()
        }
    }

    /**
     * Анимирует появление контролов записи.
     */
    private fun animateShowing() {
        visibility = View.VISIBLE
        // The reset puts every control in the collapsed position the animation starts from, and it
        // also cancels any hide in progress.
        clearRecordAnimation()

        val recordControlsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            controlsAnimator = this
            duration = 240
            addUpdateListener { animation ->
                changeControlsVisibility(animation.animatedFraction)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled show also reaches onAnimationEnd, so the glyph is hidden in that
                    // case too.
                    decorAttachButton.configure { it.isVisible = false }
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
            pause()
        }

        val decorButtonsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            decorAnimator = this
            duration = 80
            addUpdateListener { animation ->
                changeDecorButtonsVisibility(animation.animatedFraction)
            }
            start()
            pause()
        }

        // Both animators resume in the same pre-draw, so the 80 ms glyph fade-out overlaps the
        // first third of the 240 ms expansion.
        doOnPreDraw {
            recordControlsAnimator.resume()
            decorButtonsAnimator.resume()
        }
    }

    /**
     * Отменяет все анимации.
     */
    private fun cancelAllAnimations() {
        // Nulling the fields makes a repeated call do nothing.
        controlsAnimator?.cancel()
        controlsAnimator = null

        decorAnimator?.cancel()
        decorAnimator = null
    }

    /**
     * Изменяет прозрачность и положение дочерних элементов контрола.
     * @param fraction [0, 1] - ввод аудиосообщения активен, [1, 0] - ввод аудиосообщения не активен.
     */
    private fun changeControlsVisibility(fraction: Float) {
        // The interpolated fraction drives alpha and translation, while the stop button and the
        // field receive the raw fraction. With collapsedPaddingStart at 32, fraction 0 puts the
        // timer, waveform and cancel button 32 px to the right and transparent, and fraction 1
        // puts them at 0 and opaque.
        val newFraction = showInterpolator.getInterpolation(fraction)
        val oldFraction = 1f - newFraction
        // Drawables take alpha in the range 0 to 255, while the cancel view takes 0 to 1, hence
        // the two scales below.
        val alpha = (255f * newFraction).toInt()
        val translation = oldFraction * fieldDrawable.collapsedPaddingStart
        val translationEnd = oldFraction * -fieldDrawable.collapsedPaddingEnd

        recordStopButton.let {
            it.setShowingFraction(fraction)
            it.translationX = translationEnd
        }
        fieldDrawable.setExpandFraction(fraction)
        timerDrawable.let {
            it.alpha = alpha
            it.translationX = translation
        }
        recordWaveform.let {
            it.alpha = alpha
            it.translationX = translation
        }
        cancelButton.let {
            it.translationX = translation
            it.alpha = newFraction
        }
        invalidate()
    }

    /**
     * Изменяет прозрачность декоративных кнопок композера.
     * @param fraction [0, 1] - ввод аудиосообщения активен, [1, 0]
     * - ввод аудиосообщения не активен.
     */
    private fun changeDecorButtonsVisibility(fraction: Float) {
        // The fraction is inverted, so 0 gives the glyph full alpha and 1 gives none.
        val newFraction = showInterpolator.getInterpolation(1f - fraction)
        decorAttachButton.alpha = newFraction
        invalidate()
    }
//endregion

    //region Измерение и позицинирование дочерних View

    override fun getSuggestedMinimumHeight(): Int {
        // The stop button's height counts only while it is not GONE, which means the recorder
        // state. The result is never less than the field height plus the vertical margin on both
        // sides.
        val recordStopButtonHeight = recordStopButton?.let {
            if (it.visibility != View.GONE) {
                it.measuredHeight
            } else {
                null
            }
        } ?: 0
        return paddingTop + paddingBottom + (recordStopButtonHeight.coerceAtLeast(
            dimens.fieldHeight + fieldVerticalMargin * 2
        ))
    }

    override fun getSuggestedMinimumWidth(): Int {
        val recordStopButtonWidth = recordStopButton?.let {
            if (it.visibility != View.GONE) {
                it.measuredWidth
            } else {
                null
            }
        } ?: 0
        // The minimum width covers only the stop and cancel buttons; the field needs no width of
        // its own.
        return paddingStart + paddingEnd + (recordStopButtonWidth + cancelButton.measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // The glyph is drawn first and the field over it. The timer and waveform follow only in
        // the recorder state.
        decorAttachButton.draw(canvas)
        fieldDrawable.draw(canvas)
        if (viewState == AudioRecordLockedViewState.RECORDER) {
            timerDrawable.draw(canvas)
            recordWaveform.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both buttons are measured at their natural size first, because the suggested minimums
        // and the width maths below read their measured sizes.
        recordStopButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        cancelButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())

        val desiredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // AT_MOST takes the smaller of the content minimum and the limit, so the view does not
            // fill all the space offered.
            MeasureSpec.AT_MOST -> min(suggestedMinimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            else -> suggestedMinimumWidth
        }

        // This is the width left for the player or the waveform after the padding, the cancel
        // button, the field's start margin and the end spacing.
        val dynamicWidth = desiredWidth - paddingStart - paddingEnd - cancelButton.measuredWidth -
                fieldHorizontalMargin - animatedEndSpacing

        // Если нужно отобразить стейт воспроизведения аудио, то никакие дополнительных вычислений
        // не требуются, просто выделяем всю доступную для View область
        if (viewState == AudioRecordLockedViewState.PLAYER) {
            playerView.measure(makeExactlySpec(dynamicWidth), makeUnspecifiedSpec())
        }
        // иначе необходимо рассчитать ширину дочерней View, отвечающей за отображение waveform
        else {
            val recordStopButtonSize = dimens.recordStopButtonSize
            // The waveform gets what remains after its two margins, the timer, and the stop
            // button's button size plus half of its extra measured width. For example, 300 − 8 − 8
            // − 50 − (40 + (56 − 40) / 2) = 186.
            recordWaveformWidth = dynamicWidth -
                    dimens.waveformStartMargin - dimens.waveformEndMargin -
                    timerDrawable.intrinsicWidth -
                    (recordStopButtonSize + (recordStopButton.measuredWidth - recordStopButtonSize) / 2)
        }

        val desiredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(
                suggestedMinimumHeight,
                MeasureSpec.getSize(heightMeasureSpec)
            )
            else -> suggestedMinimumHeight
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val horizontalMargin = fieldHorizontalMargin
        val verticalMargin = fieldVerticalMargin

        // The field is bottom-aligned with a fixed height, so any extra view height ends up above
        // it.
        val fieldStart = (paddingStart + horizontalMargin)
        val fieldEnd = (measuredWidth - paddingEnd - animatedEndSpacing)
        val fieldBottom = (measuredHeight - verticalMargin)
        val fieldTop = (fieldBottom - dimens.fieldHeight)
        fieldDrawable.setBounds(fieldStart, fieldTop, fieldEnd, fieldBottom)

        // The glyph starts at the padding and shares the field's bottom edge.
        decorAttachButton.layout(paddingStart, fieldBottom - decorAttachButton.height)

        cancelButton.layout(fieldStart, fieldTop + (fieldDrawable.bounds.height() - cancelButton.measuredHeight) / 2)
        // The player and the timer both start at the cancel button's right edge.
        val playerStartOffset = cancelButton.right

        if (viewState == AudioRecordLockedViewState.PLAYER) {
            playerView.layout(
                playerStartOffset,
                fieldTop + (fieldDrawable.bounds.height() - playerView.measuredHeight) / 2
            )
        } else {
            // timerDx shifts the timer right, and waveStart subtracts it again, so the waveform
            // margin is counted from the timer's unshifted right edge.
            val timerStart = (playerStartOffset) + dimens.timerDx
            val timerBottom = (fieldBottom - dimens.timerTextMarginBottom)
            timerDrawable.setBounds(
                /* left = */ timerStart,
                /* top = */ timerBottom - timerDrawable.intrinsicHeight,
                /* right = */ timerStart + timerDrawable.intrinsicWidth,
                /* bottom = */ timerBottom
            )
            val waveStart =
                timerDrawable.bounds.right - dimens.timerDx + dimens.waveformStartMargin
            recordWaveform.setBounds(
                waveStart,
                fieldTop + dimens.waveformVerticalMargin,
                waveStart + recordWaveformWidth,
                fieldBottom - dimens.waveformVerticalMargin
            )
            // The stop button is centred on a circle of recordStopButtonSize that touches the
            // field's end and top. With fieldEnd 400, size 40 and a measured width of 56, the
            // centre is at x 380 and the left edge at 352.
            val stopButtonRadius = dimens.recordStopButtonSize / 2f
            // Центр кнопки остановки записи.
            val (stopButtonCenterX, stopButtonCenterY) =
                (fieldEnd - stopButtonRadius) to (fieldTop + stopButtonRadius)
            recordStopButton.layout(
                (stopButtonCenterX - recordStopButton.measuredWidth / 2f).roundToInt(),
                (stopButtonCenterY - recordStopButton.measuredHeight / 2f).roundToInt()
            )
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return when (who) {
            // Drawables that use this view as their callback must be recognised here, otherwise
            // the view ignores their invalidation requests.
            timerDrawable, fieldDrawable, recordWaveform -> true
            else -> super.verifyDrawable(who)
        }
    }
    //endregion
}
