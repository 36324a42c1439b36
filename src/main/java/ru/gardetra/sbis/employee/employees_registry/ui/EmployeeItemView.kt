/*
 * A list row that shows an employee's photo through a child PersonView, and draws the name, the
 * position and an optional bottom separator line straight onto the canvas. bindData stores the
 * model and picks the vertical padding. If the view already has a width and no layout is pending,
 * it resizes the texts at once, then either requests a new layout (when the height would change)
 * or repositions everything in place. onMeasure measures the photo unconstrained, fits the texts
 * into the remaining width and takes the taller of the photo and the text stack as the height;
 * onLayout then places everything. configureLayout reads the model with !!, so bindData must run
 * before the first measure.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import java.util.UUID

import kotlin.math.max

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel

/**
 * View для отображения сотрудника.
 *
 * Отображает фотографию сотрудника, его имя и должность.
 */
internal class EmployeeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EmployeeItemViewStyle,
    provider: StyleParamsProvider<StyleParams.TextStyle>? = null,
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /** Модель для отображения. */
    private var data: EmployeeModel? = null

    /** Флаг, определяющий, нужно ли отображать разделитель. */
    private var showSeparator = false

    /** Фотография сотрудника. */
    private val personView = PersonView(context, defStyleRes = R.style.EmployeePersonViewStyle).apply {
        id = R.id.employee_registry_employee_item_view_person_view_id
        setHasActivityStatus(true)
    }

    /** Список элементов компоновки. */
    private val children = mutableListOf<TextLayout>()

    /** Имя сотрудника. */
    private val employeeName = TextLayout.createTextLayoutByStyle(
        context,
        R.style.EmployeeItemViewNameStyle,
        provider,
    ) {
        visibleWhenBlank = false
        id = R.id.employee_registry_employee_item_view_name_id
    }

    /** Должность сотрудника. */
    private val employeeWorkPosition = TextLayout.createTextLayoutByStyle(
        context,
        R.style.EmployeeItemViewWorkPositionStyle,
        provider,
    ) {
        visibleWhenBlank = false
        id = R.id.employee_registry_employee_item_view_work_position_id
    }

    /** Отступ сверху и снизу. */
    private val topAndBottomPadding = Offset.XS.getDimenPx(context)

    /** Дополнительный отступ снизу. */
    private val alternativeBottomPadding = Offset.X2S.getDimenPx(context)

    /** Отступ справа и слева. */
    private val leftAndRightPadding = Offset.M.getDimenPx(context)

    /** Дополнительный отступ слева от имени сотрудника. */
    private var nameLeftSpacing = Offset.XS.getDimenPx(context)

    /** Дополнительный отступ справа от имени сотрудника. */
    private var nameRightSpacing = nameLeftSpacing

    /** Ширина разделителя в пикселях. */
    private val separatorSize: Float = BorderThickness.S.getDimen(context)

    /** Paint для отрисовки разделителя. */
    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The stroke width equals separatorSize, which onDraw also uses to lift the line off the
        // bottom edge.
        strokeWidth = separatorSize
        color = SeparatorColor.DEFAULT.getValue(context)
    }

    /**
     * Takes only the text style provider from the canvas styles provider and keeps the defaults
     * for every other argument.
     */
    constructor(context: Context, provider: CanvasStylesProvider) : this(
        context,
        provider = provider.textStyleProvider,
    )

    init {
        id = R.id.employee_registry_employee_item_view_id

        // Only the photo is a real child view; the two texts live in the children list and are
        // painted in onDraw.
        addView(personView)

        children.addAll(listOf(employeeName, employeeWorkPosition))

        // ViewGroup skips onDraw by default, so without this the texts and the separator would
        // never appear.
        setWillNotDraw(false)

        // Resolves the theme's selectableItemBackground attribute into a drawable and uses it as
        // the pressed-state background.
        TypedValue().apply {
            context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, this, true)
            background = ContextCompat.getDrawable(context, resourceId)
        }

        // In the layout editor, a placeholder model is bound so that the preview shows text.
        if (isInEditMode) {
            showMockData()
        }
    }

    /**
     * Задать внутренние параметры компонентов, описывающие данные в модели.
     *
     * @param width Ширина представления в пикселях.
     */
    private fun configureLayout(width: Int) {
        // Throws if no model has been bound yet.
        val data = this.data!!

        if (!isInEditMode) {
            personView.setData(data.personViewData)
        }

        // Space left for the texts, for example 400 wide minus 16+16 padding, a 40 px photo and
        // 4+4 spacing gives 320.
        val contentAvailableWidth = width
            .minus(paddingLeft)
            .minus(paddingRight)
            .minus(personView.measuredWidth)
            .minus(nameLeftSpacing)
            .minus(nameRightSpacing)

        employeeName.configure {
            text = data.name.trim()
            layoutWidth = contentAvailableWidth
        }

        employeeWorkPosition.configure {
            // A null position becomes empty text.
            text = data.position ?: ""
            layoutWidth = contentAvailableWidth
            maxLines = 2
        }
    }

    /**
     * @return Текущая высота представления в пикселях.
     */
    private fun getCurrentHeight(): Int {
        // For example, a 40 px photo and texts of 20 and 32 give max(40, 52) = 52, plus 8+8
        // padding = 68.
        return max(
            personView.measuredHeight,
            employeeName.height + employeeWorkPosition.height,
        ) + paddingTop + paddingBottom
    }

    /**
     * @return Флаг, показывающий, нужно ли перезапросить размеры через [onMeasure].
     */
    private fun getHeightChanged(): Boolean = measuredHeight != getCurrentHeight()

    /**
     * Выполнить внутреннюю расстановку представлений - фото и отдельных текстовых полей.
     * */
    private fun internalLayout() {
        val viewLeft = paddingLeft
        val viewTop = paddingTop

        personView.layout(
            viewLeft,
            viewTop,
            viewLeft + personView.measuredWidth,
            viewTop + personView.measuredHeight,
        )

        // Centers the text block against the full height including padding, e.g. (68 - 52) / 2 =
        // 8, so unequal top and bottom padding shifts the offset.
        val textMarginTop = (getCurrentHeight() - (employeeName.height + employeeWorkPosition.height)) / 2

        employeeName.layout(
            x = personView.right + nameLeftSpacing,
            y = textMarginTop,
        )

        // The position starts at the name's left edge, directly under it.
        employeeWorkPosition.layout(
            x = employeeName.left,
            y = employeeName.bottom,
        )
    }

    /** Отобразить тестовые данные - только для редактора. */
    private fun showMockData() {
        bindData(
            EmployeeModel(
                id = UUID(0L, 0L),
                displayedPersonId = UUID(0L, 0L),
                personViewData = PersonData(null, "", null),
                name = SpannableString.valueOf("Name"),
                position = "Position",
                ArrayList<String>(),
                false,
                false,
            )
        )
    }

    /**
     * Привязать данные к представлению.
     *
     * @param data Модель сотрудника.
     */
    fun bindData(data: EmployeeModel) {
        this.data = data

        // The separator is drawn unless the model asks to hide it.
        showSeparator = !data.shouldHideSeparator

        val topPadding: Int
        val bottomPadding: Int
        // The alternative mode removes the top padding and uses the smaller bottom padding.
        if (data.shouldApplyAlternativeMarginToPhoto) {
            topPadding = 0
            bottomPadding = alternativeBottomPadding
        } else {
            topPadding = topAndBottomPadding
            bottomPadding = topAndBottomPadding
        }

        setPadding(leftAndRightPadding, topPadding, leftAndRightPadding, bottomPadding)

        // Resizes the texts now only if a measure pass has already set a width and no layout is
        // pending; otherwise the next onMeasure does it.
        if (!isLayoutRequested && measuredWidth != 0) {
            configureLayout(measuredWidth)
        }

        // If the new text changes the height, a full measure is needed; otherwise the parts are
        // repositioned without one.
        if (getHeightChanged()) {
            requestLayout()
        } else if (!isLayoutRequested) {
            internalLayout()
        }

        // The texts are painted in onDraw, so a redraw is needed even when nothing moved.
        invalidate()

        // During autotest runs, an accessibility delegate exposes both text layouts.
        if (DebugTools.isAutoTestLaunch()) {
            accessibilityDelegate = TextLayoutAutoTestsHelper(
                view = this,
                items = arrayOf(employeeName, employeeWorkPosition),
            )
        }
    }

    /**
     * Получить [PersonView], отображающую фотографию сотрудника.
     *
     * @return фото сотрудника, показанное в [PersonView].
     */
    fun getPersonView(): PersonView = personView

    /**
     * Returning false lets alpha changes skip the offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    override fun onDraw(canvas: Canvas) {
        children.forEach {
            it.draw(canvas)
        }
        if (showSeparator) {
            // The line is raised by its stroke width so it is not clipped at the bottom edge.
            canvas.drawLine(
                0f,
                measuredHeight - separatorSize,
                measuredWidth.toFloat(),
                measuredHeight - separatorSize,
                separatorPaint,
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The photo gets unspecified specs so it takes its natural size; the width spec is used
        // whatever its mode, and the height spec is ignored.
        measureChild(
            personView,
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec(),
        )

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        configureLayout(widthSize)

        setMeasuredDimension(widthSize, getCurrentHeight())
    }

    /**
     * The given bounds are ignored; positions come from the padding and the measured sizes.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        internalLayout()
    }
}
