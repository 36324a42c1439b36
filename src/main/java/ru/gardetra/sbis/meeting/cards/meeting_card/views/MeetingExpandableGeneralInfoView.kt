/*
 * A FrameLayout that stacks an info container above an arrow toggle and, when the content is tall
 * enough, clips it to a fixed height with a fade. onMeasure first measures the container at full
 * height. Below the view model's threshold, the arrow is hidden and the state becomes
 * NOT_EXPANDABLE. Otherwise the arrow is shown, and in COLLAPSE the container is forced to
 * halfHeightScreen. onLayout puts the arrow under the container, and dispatchDraw paints the
 * gradient over the container's bottom edge. setViewModel and setExpandListener must be called
 * before the first measure, because onMeasure and updateState use those lateinit fields.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCommonGeneralInfo
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Кастомное View, которое предназначено для отображения информации о собрании с возможностью сворачивания и разворачивания.
 * @param context Context - текущий context
 */
internal class MeetingExpandableGeneralInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Иконка перехода к свернутому/развернутому состоянию секции. */
    private lateinit var arrowIcon: TextView

    /** Контейнер информации о собрании. */
    private lateinit var infoLayout: LinearLayout

    /** Отображение градиентного оверлея. */
    private var isShowGradient = false

    /** Высота градиентного оверлея. */
    private val heightGradient = context.resources.getDimensionPixelOffset(R.dimen.meeting_info_gradient_height)

    /** Градиентный фон от цвета до прозрачного. */
    private val gradient: Drawable by lazy {
        // Loaded only on the first draw that needs the gradient. The !! requires that the drawable
        // resource exists.
        ContextCompat.getDrawable(context, R.drawable.meeting_color_to_transparent_gradient)!!
    }

    /** Состояние свернутой секции с информацией о собрании, по умолчанию - NOT_EXPANDABLE, т.е. не сворачивается **/
    private var state = CollapseSectionState.NOT_EXPANDABLE

    /** ViewModel расширяемой секции. */
    private lateinit var infoVM: MeetingCommonGeneralInfo

    /** Обработчик клика для сворачивания поля отображения секции свернуть/развернуть. */
    private lateinit var actionListener: AgendaClicksListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both children come from the inflated layout. If either id is missing, the !! throws.
        infoLayout = findViewById<LinearLayout>(R.id.meeting_expandable_info_container)!!
        arrowIcon = findViewById<TextView>(R.id.meeting_expandable_arrow_icon)!!
        arrowIcon.setOnClickListener {
            // swap flips the state, and requestLayout makes onMeasure size the view again for the
            // new state.
            updateState(state.swap())
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the sizes from onMeasure. The l and t offsets are ignored, because children are
        // placed relative to this view.
        val infoHeight = infoLayout.measuredHeight
        val infoWidth = infoLayout.measuredWidth
        val buttonHeight = arrowIcon.measuredHeight
        infoLayout.layout(0, 0, infoWidth, infoHeight)
        // The arrow spans the container's width and starts at its bottom edge.
        arrowIcon.layout(0, infoHeight, infoWidth, buttonHeight + infoHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED height gives the content's full height, which is then compared with the
        // collapse threshold.
        measureChild(
            infoLayout,
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // For example, with a threshold of 300 and content of 250, the view is sized to the
        // content with no arrow. Each such measure pass also notifies the listener.
        if (infoLayout.measuredHeight < infoVM.getCheckupCollapseHeight()) {
            isShowGradient = false
            arrowIcon.isVisible = false
            updateState(CollapseSectionState.NOT_EXPANDABLE)
            setMeasuredDimension(infoLayout.measuredWidth, infoLayout.measuredHeight)
            return
        } else {
            arrowIcon.isVisible = true
            // The arrow is measured with the parent's own height spec.
            measureChild(
                arrowIcon,
                widthMeasureSpec,
                heightMeasureSpec
            )
        }
        // Content that has just become tall enough starts collapsed. An earlier NOT_COLLAPSE
        // choice is kept.
        if (state == CollapseSectionState.NOT_EXPANDABLE) updateState(CollapseSectionState.COLLAPSE)

        when (state) {
            CollapseSectionState.COLLAPSE -> {
                isShowGradient = true
                // EXACTLY forces the container's height. For example, content of 900 with
                // halfHeightScreen of 600 is measured as 600, and the view's height becomes 600
                // plus the arrow's height.
                measureChild(
                    infoLayout,
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        infoVM.halfHeightScreen,
                        MeasureSpec.EXACTLY
                    )
                )
            }
            else -> {
                isShowGradient = false
            }
        }
        setMeasuredDimension(
            infoLayout.measuredWidth,
            infoLayout.measuredHeight + arrowIcon.measuredHeight
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isShowGradient) {
            // The gradient covers the container's bottom heightGradient pixels across this view's
            // full width, using the laid-out height.
            gradient.setBounds(0, infoLayout.height - heightGradient, width, infoLayout.height)
            gradient.draw(canvas)
        }
    }

    /**
     * Установить слушатель для развертывания/свертывания секции в которой находится это View.
     * @param listener слушатель для сворачивания раздела
     */
    fun setExpandListener(listener: AgendaClicksListener) {
        actionListener = listener
    }

    /**
     * Опеределить VM для отображения информации о заседании.
     * @see MeetingCommonGeneralInfo
     */
    fun setViewModel(infoVM: MeetingCommonGeneralInfo) {
        this@MeetingExpandableGeneralInfoView.infoVM = infoVM
        // The state is restored from the view model so that rebinding keeps the last choice. Only
        // the arrow is updated here, so the listener is not called.
        state = infoVM.collapseState
        updateArrowState(state)
        requestLayout()
    }

    private fun updateState(newState: CollapseSectionState) {
        state = newState
        updateArrowState(newState)
        // actionListener must already be set, including for state changes made inside onMeasure.
        actionListener.onChangeState(newState)
    }

    private fun updateArrowState(newState: CollapseSectionState) {
        when (newState) {
            CollapseSectionState.COLLAPSE -> {
                arrowIcon.setSabyIcon(SabyIcon.Icon.accordionArrowDown)
            }
            CollapseSectionState.NOT_COLLAPSE -> {
                arrowIcon.setSabyIcon(SabyIcon.Icon.accordionArrowUp)
            }
            else -> {
                // NOT_EXPANDABLE, and any other state not listed, clears the icon's text and
                // typeface.
                arrowIcon.text = ""
                arrowIcon.typeface = null
            }
        }
    }
}
