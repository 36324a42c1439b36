/*
 * Draws one employee row as a ViewGroup: a PersonView child on the left and two TextLayouts, name
 * and position, painted straight onto the canvas to its right. onMeasure measures the photo, sizes
 * the texts from the given width and takes the taller of photo and texts plus padding as height.
 * internalLayout puts the photo at the padding corner and stacks position under name. bindData
 * stores the model and then reconfigures, re-lays out or requests a new layout depending on
 * whether the height would change, so measuring needs data bound first.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee

import android.content.Context
import android.graphics.Canvas
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.tracing.Trace
import java.util.UUID
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.employee.employee_register.R

/**
 * View сотрудника
 */
@ExcludeFromCoverageGenerated
internal class EmployeeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes styleRes: Int = R.style.EmployeeItemViewStyle,
    styleParamsProvider: StyleParamsProvider<StyleParams.TextStyle>? = null
) : ViewGroup(context, attrs, defStyleAttr, styleRes) {

    /**
     * Used by the view holder helper, so text styles come from the shared canvas styles provider.
     */
    constructor(context: Context, canvasStylesProvider: CanvasStylesProvider) : this(
        context,
        styleParamsProvider = canvasStylesProvider.textStyleProvider
    )

    val personView: PersonView = PersonView(
        context = context,
        defStyleRes = R.style.EmployeePersonViewStyle
    ).apply {
        id = R.id.employee_register_employee_item_view_person_view_id
        setHasActivityStatus(true)
    }

    /**
     * TextLayouts are not child views; onDraw draws only what is in this list, so a text added
     * here is the only kind that appears.
     */
    private val children = mutableListOf<TextLayout>()

    private val employeeName = TextLayout.createTextLayoutByStyle(
        context = context,
        styleRes = R.style.EmployeeItemViewNameStyle,
        styleParamsProvider = styleParamsProvider,
        configure = {
            isVisibleWhenBlank = false
            id = R.id.employee_register_employee_item_view_name_id
        }
    )

    private val employeeWorkPosition = TextLayout.createTextLayoutByStyle(
        context = context,
        styleRes = R.style.EmployeeItemViewWorkPositionStyle,
        styleParamsProvider = styleParamsProvider,
        configure = {
            isVisibleWhenBlank = false
            id = R.id.employee_register_employee_item_view_work_position_id
        }
    )

    private val topAndBottomPadding: Int = Offset.XS.getDimenPx(context)
    /**
     * Top padding used instead of topAndBottomPadding when the model sets
     * shouldApplyAlternativeMarginToPhoto.
     */
    private val alternativeTopPadding: Int = Offset.X2S.getDimenPx(context)
    private val leftAndRightPadding: Int = Offset.M.getDimenPx(context)
    private var nameLeftSpacing: Int = Offset.XS.getDimenPx(context)
    private var nameRightSpacing: Int = Offset.XS.getDimenPx(context)

    private var data: EmployeeModel? = null

    init {
        id = R.id.employee_register_employee_item_view_id
        // A ViewGroup skips onDraw by default; without this the name and position would never be
        // painted.
        setWillNotDraw(false)

        addView(personView)
        children += listOf(employeeName, employeeWorkPosition)

        val typedValue = TypedValue()
        // Resolves the theme's selectableItemBackground to its drawable resource id so the row
        // gets standard pressed-state feedback.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, typedValue, true)
        background = ContextCompat.getDrawable(context, typedValue.resourceId)

        // The layout editor preview gets placeholder content, since nothing calls bindData there.
        if (isInEditMode) {
            showMockData()
        }
    }

    /**
     * Tells the framework it need not render into an offscreen buffer when the row is drawn with
     * alpha.
     */
    override fun hasOverlappingRendering(): Boolean = false

    fun bindData(data: EmployeeModel) {
        this.data = data
        val paddingTop = if (data.shouldApplyAlternativeMarginToPhoto) alternativeTopPadding
        else topAndBottomPadding
        val paddingBottom = topAndBottomPadding
        setPadding(leftAndRightPadding, paddingTop, leftAndRightPadding, paddingBottom)

        // True only if the view has been measured and no layout is pending; then texts are
        // reconfigured now with the old width, otherwise the coming onMeasure does it.
        val boundsChanged = !isLayoutRequested && measuredWidth != 0

        if (boundsChanged) {
            configureLayout(measuredWidth)
        }

        // Example: photo 40, name 20, position 16, padding 8 + 8 gives 56; a two-line position of
        // 32 gives 20 + 32 = 52, so 68 differs from 56 and a full layout is requested. With equal
        // height the row is repositioned in place.
        if (heightChanged) {
            requestLayout()
        } else if (!isLayoutRequested) {
            internalLayout()
        }
        invalidate()

        // Runs after the texts are set so accessibility reads the new name and position.
        AccessibilityTool.configure(this, employeeName, employeeWorkPosition)
    }

    private fun configureLayout(sizeWidth: Int) {
        // Throws if called before bindData; onMeasure relies on data being bound.
        val data = data!!

        if (!isInEditMode) {
            personView.setData(data.personViewData)
        }

        // Example: width 360, padding 16 + 16, photo 40, spacings 8 + 8 gives 272 for both text
        // lines.
        val contentAvailableWidth = sizeWidth -
                paddingLeft -
                paddingRight -
                personView.measuredWidth -
                nameLeftSpacing -
                nameRightSpacing

        employeeName.configure {
            text = data.name.trim()
            layoutWidth = contentAvailableWidth
        }

        employeeWorkPosition.configure {
            // A null position becomes empty, which makes internalLayout top-align the name instead
            // of centering.
            text = data.position ?: ""
            layoutWidth = contentAvailableWidth
            maxLines = 2
        }
    }

    private fun getCurrentHeight(): Int {
        // Uses the current paddingTop, so the alternative top padding also changes the row height.
        val calculatedHeight = max(
            personView.measuredHeight,
            employeeName.height + employeeWorkPosition.height
        ) + paddingTop + paddingBottom
        return calculatedHeight
    }

    private val heightChanged: Boolean
        get() {
            return measuredHeight != getCurrentHeight()
        }

    /**
     * Вернуть положение для вертикального центрирования названия сотрудника,
     * когда есть должность сотрудника.
     */
    private fun getNameTopPositionForVerticalCenterPlacementWithEmployeePosition(): Int {
        // Measured against the full height, padding included: height 68 and texts 36 give a name
        // top of 16.
        return (getCurrentHeight() - (employeeName.height + employeeWorkPosition.height)) / 2
    }

    public override fun onDraw(canvas: Canvas) {
        // The PersonView is drawn by the normal child dispatch, not here.
        children.forEach { it.draw(canvas) }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        Trace.beginSection("EmployeeItemView#layout")
        // The finally keeps Trace sections balanced even if layout throws.
        try {
            internalLayout()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Called both from onLayout and directly from bindData when the height stays the same.
     */
    private fun internalLayout() {
        val leftPaddingOffset = paddingLeft
        val topPaddingOffset = paddingTop
        personView.layout(
            leftPaddingOffset,
            topPaddingOffset,
            leftPaddingOffset + personView.measuredWidth,
            topPaddingOffset + personView.measuredHeight
        )

        val nameTopPosition = if (employeeWorkPosition.text.isEmpty()) {
            topPaddingOffset
        } else {
            getNameTopPositionForVerticalCenterPlacementWithEmployeePosition()
        }
        // nameRightSpacing takes no part in positioning; it only narrows the text width in
        // configureLayout.
        employeeName.layout(
            personView.right + nameLeftSpacing,
            nameTopPosition
        )
        employeeWorkPosition.layout(
            left = employeeName.left,
            top = employeeName.bottom
        )
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Trace.beginSection("EmployeeItemView#onMeasure")
        try {
            // Measured unspecified so the photo sets its own size; the height spec is ignored and
            // the width is taken as its size whatever its mode.
            measureChild(
                personView,
                MeasureSpecUtils.makeUnspecifiedSpec(),
                MeasureSpecUtils.makeUnspecifiedSpec()
            )
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            configureLayout(widthSize)
            setMeasuredDimension(
                widthSize,
                getCurrentHeight()
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Placeholder model for the editor preview only.
     */
    private fun showMockData() = bindData(
        EmployeeModel(
            uuid = UUID(0, 0),
            profileUuid = UUID(0, 0),
            personViewData = PersonData(null, "", null),
            name = SpannableString.valueOf("Name"),
            position = "Position",
            phoneNumbers = ArrayList(),
            shouldApplyAlternativeMarginToPhoto = false,
            highlightFullName = emptyList()
        )
    )
}
