/*
 * Hosts a WidgetEditText together with widget views drawn over placeholder spans in its text, and
 * exposes the player API through a mediator it attaches to at construction. Measuring goes in
 * three steps. First, each placeholder's widget view is measured and its span is resized to fit
 * that view plus caret space. Next, the EditText is measured, a second time if span sizes changed
 * under an unchanged text layout. Last, each widget's offsets are read from its span position in
 * that layout. Layout then places every visible child at its stored offsets plus padding and
 * margins, and window attach and detach are forwarded to the lifecycle and view model store
 * owners.
 */
package ru.gardetra.sbis.widget_player.editor

import android.content.Context
import android.text.Editable
import android.text.SpanWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlin.math.max
import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.widget_player.WidgetPlayerPlugin
import ru.gardetra.sbis.widget_player.api.WidgetEditorApi
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime
import ru.gardetra.sbis.widget_player.api.WidgetPlayerApi
import ru.gardetra.sbis.widget_player.config.WidgetStore
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerDependency
import ru.gardetra.sbis.widget_player.converter.WidgetStoreOwner
import ru.gardetra.sbis.widget_player.converter.frame.WidgetFrameJsonConverterProvider
import ru.gardetra.sbis.widget_player.layout.internal.WidgetStateStore
import ru.gardetra.sbis.widget_player.layout.internal.WidgetViewModelStoreOwner
import ru.gardetra.sbis.widget_player.layout.internal.lifecycle.WidgetPlayerLifecycleOwner
import ru.gardetra.sbis.widget_player.layout.internal.navigation.WidgetPlayerHostWeakNavigator
import ru.gardetra.sbis.widget_player.layout.internal.navigation.WidgetPlayerViewHostProvider
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolProvider
import ru.gardetra.sbis.widget_player.renderer.WidgetPlayerApiMediator
import ru.gardetra.sbis.widget_player.renderer.store.DefaultWidgetPlayerElementDecorator
import ru.gardetra.sbis.widget_player.renderer.store.WidgetPlayerStoreFactory

/**
 * Реализация ViewGroup, которая позволяет встраивать в текст внешние [View], используя для этого spans.
 *
 * Дочерние элементы позиционируются по положению своих span-ов в тексте.
 */
@SbisComponentDelicateApi
class WidgetEditor private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    dependency: WidgetPlayerDependency,
    /**
     * Диспатчер API для layout.
     */
    private val playerApiMediator: WidgetPlayerApiMediator,
    private val lifecycleOwner: WidgetPlayerLifecycleOwner,
    private val viewModelStoreOwner: WidgetViewModelStoreOwner,
    /**
     * Життевой цикл плеера, определяющий жизненный цикл плеера для различного сценария использования.
     *
     * Если не указан, то равен [View].
     *
     * @see [WidgetPlaybackLifetime] для более детального описания.
     */
    playbackLifetime: WidgetPlaybackLifetime
) : ViewGroup(context, attrs, defStyleAttr), WidgetEditorApi, WidgetPlayerApi by playerApiMediator,
    WidgetStoreOwner, LifecycleOwner by lifecycleOwner {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        playbackLifetime: WidgetPlaybackLifetime = WidgetPlaybackLifetime.View
    ) : this(
        context, attrs, defStyleAttr, WidgetPlayerPlugin.component, WidgetPlayerApiMediator(),
        WidgetPlayerLifecycleOwner(), WidgetViewModelStoreOwner(), playbackLifetime
    )

    /**
     * The single text child, added first in init; its measured size alone decides this view's size
     * in onMeasure.
     */
    private val editorView: WidgetEditText

    /**
     * Read through to the mediator on every access, so it reflects whatever store the mediator
     * holds at that moment.
     */
    override val widgetStore: WidgetStore
        get() = playerApiMediator.widgetStore

    init {
        editorView = WidgetEditText(context)
        editorView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The EditText is added before the mediator is attached, so the body renderer receives a
        // view that is already a child of this group.
        addView(editorView)

        playerApiMediator.attachTo(
            lifecycle = lifecycle,
            bodyRenderer = WidgetEditorBodyRenderer(
                context = this@WidgetEditor,
                editorView = editorView,
                modelStore = ViewModelLazy(
                    viewModelClass = WidgetStateStore::class,
                    storeProducer = { viewModelStoreOwner.viewModelStore },
                    factoryProducer = {
                        object : ViewModelProvider.Factory {
                            /**
                             * Ignores the requested class and always returns a new
                             * WidgetStateStore, which matches only because the ViewModelLazy above
                             * is declared for WidgetStateStore.
                             */
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                @Suppress("UNCHECKED_CAST")
                                return (WidgetStateStore() as T)
                            }
                        }
                    }
                ),
                hostAccessor = playerApiMediator.hostAccessor,
                poolProvider = WidgetPoolProvider(
                    dependency = dependency,
                    viewModelStoreOwner = viewModelStoreOwner,
                    lifecycleOwner = lifecycleOwner
                ),
                widgetChildrenOffset = WIDGET_CHILDREN_OFFSET
            ),
            storeFactory = defaultStoreFactory,
            lifetime = playbackLifetime,
            viewHostProvider = WidgetPlayerViewHostProvider(this),
            widgetPlayerHostNavigator = WidgetPlayerHostWeakNavigator()
        )
    }

    /**
     * Baseline alignment of this group follows the EditText's baseline value as is.
     */
    override fun getBaseline(): Int {
        return editorView.baseline
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both owners are told on attach, while on detach only the lifecycle owner is notified.
        viewModelStoreOwner.dispatchAttached(this)
        lifecycleOwner.dispatchAttachedToPlayer(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.dispatchDetachedFromPlayer()
    }

    /**
     * Every visible child, the EditText included, keeps its measured size and is placed at its
     * stored offsets shifted by paddingStart, paddingTop and its start and top margins; for
     * example xOffset 55, yOffset 80, paddings 8 and 4 and no margins give left 63 and top 84.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val dx = paddingStart
        val dy = paddingTop
        children.filter { it.visibility == View.VISIBLE }
            .forEach { child ->
                val layoutParams: LayoutParams = child.layoutParams as LayoutParams
                val width = child.measuredWidth
                val height = child.measuredHeight

                val left = layoutParams.xOffset + dx + layoutParams.marginStart
                val top = layoutParams.yOffset + dy + layoutParams.topMargin
                val right = left + width
                val bottom = top + height

                child.layout(left, top, right, bottom)
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spannable = editorView.text
        // Spans are null when the EditText has no text; then no widget is measured and the
        // positioning step below is skipped as well.
        val spans = spannable?.getSpans(0, spannable.length, WidgetPlaceholderSpan::class.java)
        val updatedSpans = mutableListOf<WidgetPlaceholderSpan>()

        var layoutUpdateYOffset = 0
        spans?.forEach { placeholder ->
            val widgetView = placeholder.widget.view
            val layoutParams = widgetView.layoutParams as LayoutParams

            val editorWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Widgets may use at most the editor width less caret space on both sides: with a 300
            // px width spec the child gets AT_MOST 270.
            val minWidth = editorWidth - MeasurePlaceholderCaretSpace * 2
            val widthMeasureMode = MeasureSpec.AT_MOST
            val measuredWidth: Int = minWidth

            val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, widthMeasureMode)

            // The running layoutUpdateYOffset is passed as heightUsed, so each widget is offered
            // only the height left after the widgets before it.
            measureChildWithMargins(widgetView, childWidthMeasureSpec, 0, heightMeasureSpec, layoutUpdateYOffset)

            val childHeight = widgetView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            val childWidth = widgetView.measuredWidth + layoutParams.marginStart + layoutParams.marginEnd

            // Grows by each widget's height with margins and never falls: widgets 40 and 60 high
            // make the second one measured with 40 used and leave 100.
            layoutUpdateYOffset = max(layoutUpdateYOffset, layoutUpdateYOffset + childHeight)

            // The span is sized to the widget plus caret space on each side, so a 200 px widget
            // without margins gives a 230 px span; spans whose updateSize returns true are kept
            // for the watcher step.
            if (placeholder.updateSize(childWidth + MeasurePlaceholderCaretSpace * 2, childHeight)) {
                updatedSpans.add(placeholder)
            }
        }

        // Kept to tell whether measuring the EditText replaced its Layout object.
        val oldLayout = editorView.layout
        // Измерим EditText, учитывая измеренные размеры дочерних элементов-каретки.
        measureChildWithMargins(editorView, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val layout = editorView.layout
        val spannableForLayout = layout?.text as? Editable
        if (layout != null && spannableForLayout != null) {
            // This path runs only when the Layout object is still the one from before measuring
            // and at least one span changed size.
            if (layout == oldLayout && updatedSpans.isNotEmpty()) {
                // Уведомляем наблюдателей об изменении span-ов без запроса layout и сразу переизмеряем EditText.
                editorView.lockRequestLayout = true
                // Every SpanWatcher on the text is told about each resized span, with the range
                // from the span start to the end of the text given as both old and new range.
                val watchers =
                    spannableForLayout.getSpans(0, spannableForLayout.length, SpanWatcher::class.java)
                updatedSpans.forEach { span ->
                    val spanStartFlags = spannableForLayout.getSpanStart(span)
                    watchers.forEach { watcher ->
                        watcher.onSpanChanged(
                            spannableForLayout,
                            span,
                            spanStartFlags,
                            spannableForLayout.length,
                            spanStartFlags,
                            spannableForLayout.length
                        )
                    }
                }
                // The lock is lifted before forceLayout, which marks the EditText as needing
                // measure so the next measure call is not skipped for unchanged specs.
                editorView.lockRequestLayout = false
                editorView.forceLayout()
                measureChildWithMargins(editorView, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }

            // Обновляем положение вложенных View по позициям их span-ов в тексте.
            spans?.forEach { span ->
                val start = spannableForLayout.getSpanStart(span)
                // Positions come from the final layout: the vertical offset is the top of the
                // span's line, the horizontal one the caret x of the span start plus the caret
                // space, so x 40 on a line with top 80 gives xOffset 55 and yOffset 80.
                val line = layout.getLineForOffset(start)
                val offset = layout.getLineTop(line)
                val layoutParamsForUpdate = span.widget.view.layoutParams as LayoutParams

                layoutParamsForUpdate.also { params ->
                    params.yOffset = offset
                    params.xOffset = layout.getPrimaryHorizontal(start).toInt() + MeasurePlaceholderCaretSpace
                }
            }
        }

        // Итоговые размеры определяются размерами EditText.
        val resultWidth = View.resolveSize(editorView.measuredWidth, widthMeasureSpec)
        // Widgets do not enlarge this view; its size is the EditText's measured size resolved
        // against the parent's specs.
        val resultHeight = View.resolveSize(editorView.measuredHeight, heightMeasureSpec)

        setMeasuredDimension(resultWidth, resultHeight)
    }

    /**
     * Rejecting other params makes addView convert them through generateLayoutParams, so onMeasure
     * and onLayout can cast child params to LayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Each branch calls LayoutParams(lp) with a different static type, selecting the
     * WidgetLayoutParams or the ViewGroup.LayoutParams constructor; a LayoutParams of this class
     * matches the first branch, so its xOffset and yOffset are not copied.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return when (lp) {
            is WidgetLayoutParams -> LayoutParams(lp)
            is MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }

    companion object {

        /**
         * Отступ под каретку с каждой стороны вложенного View.
         */
        private const val MeasurePlaceholderCaretSpace = 15
        private const val WIDGET_CHILDREN_OFFSET = 1

        /**
         * Built on first use and, living in the companion object, shared by every WidgetEditor
         * instance.
         */
        private val defaultStoreFactory: WidgetPlayerStoreFactory by nonSyncLazy {
            WidgetPlayerStoreFactory(
                storeFactory = AndroidStoreFactory.default(),
                jsonConverterProvider = WidgetFrameJsonConverterProvider(),
                elementDecorator = DefaultWidgetPlayerElementDecorator()
            )
        }
    }

    /**
     * Параметры расположения вложенного каретки для [WidgetEditor].
     */
    class LayoutParams : WidgetLayoutParams {
        /**
         * Offsets from the padded content area, written in onMeasure from the span position and
         * read in onLayout; they stay 0 for the EditText.
         */
        internal var xOffset: Int = 0
        internal var yOffset: Int = 0

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: WidgetLayoutParams) : super(source)
        /**
         * Only this copy constructor carries the offsets over; every other constructor starts them
         * at 0.
         */
        constructor(source: LayoutParams) : super(source) {
            xOffset = source.xOffset
            yOffset = source.yOffset
        }
    }
}
