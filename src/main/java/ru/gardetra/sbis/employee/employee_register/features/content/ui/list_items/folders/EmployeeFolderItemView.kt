/*
 * Draws one folder row in the list as a ViewGroup with no child views. Four TextLayout objects
 * (title, subtitle, employee count and arrow icon) are configured, positioned and painted straight
 * onto the canvas. bindData stores the model and requests a new layout. onMeasure then calls
 * configureLayout, which sets the texts and the arrow's visibility and gives the title and
 * subtitle the width left after the count and arrow. onLayout positions the layouts and onDraw
 * paints them. A model must be bound before the first measure, because configureLayout reads it
 * with !!.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.tracing.Trace
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью одного элемента списка СЭ, отображающая информацию о папке (подразделении).
 */
@ExcludeFromCoverageGenerated
internal class EmployeeFolderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes styleRes: Int = R.style.EmployeeFolderItemViewStyle,
    styleParamsProvider: StyleParamsProvider<StyleParams.TextStyle>? = null
) : ViewGroup(context, attrs, defStyleAttr, styleRes) {

    /** Layout названия папки. */
    private val folderTitle: TextLayout

    /** Layout подзаголовка папки. */
    private val folderSubtitle: TextLayout

    /** Layout количества сотрудников папки. */
    private val employeesCount: TextLayout

    /** Иконка-стрелка. */
    private val arrowIcon: TextLayout

    /** Список всех layout'ов вью. */
    private val children: MutableList<TextLayout> = mutableListOf()

    /** Отступы по горизонтали. */
    private var horizontalPaddings = 0

    /** Отступы по вертикали. */
    private var verticalPaddings = 0

    /** Отступ иконки от количества сотрудников. */
    private var arrowIconLeftSpacing = 0

    /** Отступ количества сотрудников от заголовка. */
    private var employeesCountLeftSpacing = 0

    /** Данные вью. */
    private var data: EmployeeFolderModel? = null

    /**
     * Only the text style provider is passed on, so the view style falls back to the default
     * R.style.EmployeeFolderItemViewStyle.
     */
    constructor(context: Context, canvasStylesProvider: CanvasStylesProvider) : this(
        context,
        styleParamsProvider = canvasStylesProvider.textStyleProvider
    )

    init {
        // Only the title is configured with isVisibleWhenBlank = true. onLayout centres the count
        // and the arrow on the title's height.
        folderTitle = TextLayout.createTextLayoutByStyle(
            context = context,
            styleRes = R.style.EmployeeFolderItemViewTitleStyle,
            styleParamsProvider = styleParamsProvider,
            configure = {
                isVisibleWhenBlank = true
            }
        ).apply {
            id = R.id.employee_register_employee_folder_item_view_title_id
        }
        folderSubtitle = TextLayout.createTextLayoutByStyle(
            context = context,
            styleRes = R.style.EmployeeFolderItemViewSubtitleStyle,
            styleParamsProvider = styleParamsProvider,
            configure = {
                isVisibleWhenBlank = false
            }
        ).apply {
            id = R.id.employee_register_employee_folder_item_view_subtitle_id
        }
        employeesCount = TextLayout.createTextLayoutByStyle(
            context = context,
            styleRes = R.style.EmployeeFolderItemViewEmployeesCountStyle,
            styleParamsProvider = styleParamsProvider,
            configure = {
                isVisibleWhenBlank = false
            }
        ).apply {
            id = R.id.employee_register_employee_folder_item_view_employees_count
        }
        arrowIcon = TextLayout.createTextLayoutByStyle(
            context = context,
            styleRes = R.style.EmployeeFolderItemViewArrowIconStyle,
            styleParamsProvider = styleParamsProvider
        ).also {
            // The glyph is set once here, while configureLayout switches the arrow's visibility on
            // every bind.
            it.setSabyIcon(context = context, icon = SabyIcon.Icon.arrowTimeForward)
        }
        id = R.id.employee_register_employee_folder_item_view_id
        // A ViewGroup skips onDraw by default, so without this call none of the layouts would be
        // painted.
        setWillNotDraw(false)
        // The order of this list is the painting order used in onDraw.
        children.addAll(
            listOf(
                folderTitle,
                folderSubtitle,
                employeesCount,
                arrowIcon,
            )
        )
        // Theme offsets are resolved to pixels once. horizontalPaddings also serves as the right
        // margin when the arrow is hidden.
        horizontalPaddings = Offset.M.getDimenPx(context)
        verticalPaddings = Offset.XS.getDimenPx(context)
        arrowIconLeftSpacing = Offset.S.getDimenPx(context)
        employeesCountLeftSpacing = Offset.S.getDimenPx(context)
        // paddingLeft, paddingRight and paddingTop, read later in configureLayout and onLayout,
        // come from these values.
        setPadding(
            horizontalPaddings,
            verticalPaddings,
            horizontalPaddings,
            verticalPaddings,
        )
        // Resolves the theme's selectableItemBackground attribute to a resource id and loads that
        // drawable, so the row gets the theme's touch feedback.
        background = TypedValue().also {
            context.theme.resolveAttribute(
                androidx.appcompat.R.attr.selectableItemBackground,
                it,
                true
            )
        }.run {
            ContextCompat.getDrawable(context, resourceId)
        }
        // The layout editor has no bound model, so mock data is bound here to let configureLayout
        // find data during measure.
        if (isInEditMode) {
            bindMockData()
        }
    }

    /**
     * Заполнить вью мок-данными.
     *
     * @see android.view.View . isInEditMode()
     */
    private fun bindMockData() {
        bindData(
            data = EmployeeFolderModel(
                uuid = UUIDUtils.NIL_UUID,
                parentUuid = UUIDUtils.NIL_UUID,
                name = "Разработка",
                chiefName = "Chief name",
                employeesCount = 10,
                highlight = null,
                displayPosition = "Петров А. С. (1000)",
                dismissalDate = null,
            )
        )
    }

    /**
     * Заполнить вью данными [data].
     */
    fun bindData(data: EmployeeFolderModel) {
        this.data = data
        // Texts and widths are applied only during measure, in configureLayout, so a new layout
        // pass is needed for the model to appear.
        requestLayout()
        // Only the title and the subtitle are handed to the accessibility setup; the count and the
        // arrow are not.
        AccessibilityTool.configure(
            view = this,
            layouts = *arrayOf(folderTitle, folderSubtitle)
        )
    }

    /**
     * Настроить layout'ы в зависимости от данных [data].
     *
     * @param sizeWidth - ширина контейнера.
     */
    private fun configureLayout(sizeWidth: Int) {
        // Throws if called before bindData or bindMockData.
        val data = this.data!!
        employeesCount.configure {
            text = data.employeesCountForShow()
        }
        arrowIcon.configure {
            isVisible = !data.hasEmployees()
        }
        // The title takes what is left of the width. For example, 1000 − 24 − 24 − count 60 −
        // spacing 12 − arrow 30 − spacing 12 gives 838. The spacings fall to 0 when their layout
        // is hidden.
        val folderTitleWidth = sizeWidth - paddingLeft - paddingRight -
                employeesCount.width - getEmployeesCountLeftSpacing() -
                arrowIcon.width - getArrowIconLeftSpacing()
        folderTitle.configure {
            text = data.getSpannableName(context)
            // The title and the subtitle get the same width, so they form one left column.
            layoutWidth = folderTitleWidth
        }
        folderSubtitle.configure {
            text = data.displayPosition
            layoutWidth = folderTitleWidth
        }
    }

    /** Рассчитать реальный отступ между [arrowIcon] и [employeesCount]. */
    private fun getArrowIconLeftSpacing(): Int =
        if (arrowIcon.isVisible) arrowIconLeftSpacing else 0

    /** Рассчитать реальный отступ между [arrowIcon] и правым краем вью. */
    private fun getArrowIconRightSpacing(): Int = if (arrowIcon.isVisible) {
        // With the arrow shown, its right margin is Offset.ST, resolved on every call, instead of
        // the view's right padding.
        Offset.ST.getDimenPx(context)
    } else {
        horizontalPaddings
    }

    /** Рассчитать реальный отступ между [employeesCount] и [folderTitle]. */
    private fun getEmployeesCountLeftSpacing(): Int = if (employeesCount.isVisible) {
        // With no count shown, no gap is reserved, and the title gains that width.
        employeesCountLeftSpacing
    } else {
        0
    }

    override fun onDraw(canvas: Canvas) {
        // Each layout paints at the position it was given in onLayout.
        children.forEach { it.draw(canvas) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Trace.beginSection("EmployeeFolderItemView#onLayout").let {
        // try/finally keeps Trace.beginSection and Trace.endSection paired even if layout throws.
        try {
            val left = paddingLeft
            val top = paddingTop
            folderTitle.layout(left = left, top = top)
            // The subtitle starts right at the title's bottom edge.
            folderSubtitle.layout(left = left, top = folderTitle.bottom)
            // Measured from the right edge. For example, a width of 1000, a right spacing of 16
            // and an arrow of 30 give a left edge of 954.
            val arrowIconOffsetLeft = (r - l) - getArrowIconRightSpacing() - arrowIcon.width
            arrowIcon.layout(
                left = arrowIconOffsetLeft,
                top = folderTitle.height / 2 + top - arrowIcon.height / 2
            )
            // The count sits to the left of the arrow, separated by the arrow's spacing, which is
            // 0 when the arrow is hidden.
            val countOffsetLeft = arrowIconOffsetLeft - getArrowIconLeftSpacing() - employeesCount.width
            employeesCount.layout(
                left = countOffsetLeft,
                top = top + folderTitle.height / 2 - employeesCount.height / 2
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Tells the framework that alpha can be applied without an offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = Trace.beginSection("EmployeeFolderItemView#onMeasure").also {
        try {
            // The width is taken from the spec whatever its mode; the height spec is ignored.
            val w = View.MeasureSpec.getSize(widthMeasureSpec)
            // Must run before the heights below are read, since it sets the title and subtitle
            // texts and widths.
            configureLayout(sizeWidth = w)
            setMeasuredDimension(w, paddingTop + folderTitle.height + folderSubtitle.height + paddingBottom)
        } finally {
            Trace.endSection()
        }
    }
}
