/*
 * Draws one folder row without any child views. The title, subtitle and arrow are TextLayout
 * objects that this view measures, positions and paints on its own canvas. bindData stores the
 * model and requests a new layout. onMeasure then calls configureLayout, which puts the model's
 * text and the available width into the layouts. onLayout stacks the title and subtitle and places
 * the arrow after the title, and onDraw paints all three. A model must be bound before the first
 * measure, or configureLayout throws.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutAutoTestsHelper
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel

/**
 * Компонент элемента папки сотрудников
 *
 * @constructor Конструктор для системы.
 *
 * @param context Текущий контекст.
 * @param attrs Атрибуты, переданные при создании view.
 * @param defStyleAttr Ресурс атрибута, содержащего ссылку на дефолтный стиль.
 * @param defStyleRes Идентификатор ресурса дефолтного стиля.
 * @param textProvider провайдер стиля текстовых лейблов. Если не указан, будет применён стиль по умолчанию.
 */
class EmployeeFolderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EmployeeFolderItemViewStyle,
    textProvider: StyleParamsProvider<StyleParams.TextStyle>? = null
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the draw order, which is title, subtitle, then arrow; it is filled at the end of
     * layout setup in init.
     */
    private val children: MutableList<TextLayout> = ArrayList()

    // Дочерние элементы
    @Suppress("RedundantVisibilityModifier")
    private val folderTitle: TextLayout
    @Suppress("RedundantVisibilityModifier")
    private val folderSubtitle: TextLayout

    /**
     * Both values are set in init from the theme offsets and applied through setPadding. Later
     * code reads them back as paddingLeft, paddingTop and so on.
     */
    private var horizontalPaddings = 0
    private var verticalPaddings = 0

    // Иконка стрелки справа
    private val arrowIcon: TextLayout

    /**
     * This is the horizontal gap between the title's right edge and the arrow, equal to the
     * horizontal padding. It is also subtracted from the text width in configureLayout.
     */
    private val arrowIconLeftSpacing: Int

    // Источник данных
    private var data: EmployeeFolderModel? = null

    /**
     * Конструктор для создания из кода с заданным поставщиком стилей.
     *
     * @param context Текущий контекст.
     * @param stylesProvider Поставщик стилей для компонентов.
     */
    constructor(context: Context, stylesProvider: CanvasStylesProvider) : this(context, textProvider = stylesProvider.textStyleProvider)

    /**
     * The TextLayouts must be created before children.addAll. The paddings must be set before any
     * measure, because configureLayout reads them.
     */
    init {
        // Настройка дочерних элементов
        folderTitle = TextLayout.createTextLayoutByStyle(context, R.style.EmployeeFolderItemViewTitleStyle, textProvider) {
            visibleWhenBlank = true
        }
        folderTitle.id = R.id.employee_registry_employee_folder_item_view_title_id
        folderSubtitle = TextLayout.createTextLayoutByStyle(context, R.style.EmployeeFolderItemViewSubtitleStyle, textProvider) {
            visibleWhenBlank = true
        }
        folderSubtitle.id = R.id.employee_registry_employee_folder_item_view_subtitle_id
        arrowIcon = TextLayout.createTextLayoutByStyle(context, R.style.EmployeeFolderItemViewArrowIconStyle, textProvider) {
            text = resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_narrow_right)
        }
        id = R.id.employee_registry_employee_folder_item_view_id
        // A ViewGroup skips onDraw by default, and all content here is painted in onDraw, so
        // without this line the row would be blank.
        setWillNotDraw(false)
        children.addAll(listOf(folderTitle, folderSubtitle, arrowIcon))

        // Настройка паддингов
        horizontalPaddings = Offset.M.getDimenPx(context)
        arrowIconLeftSpacing = horizontalPaddings
        verticalPaddings = Offset.XS.getDimenPx(context)

        setPadding(horizontalPaddings, verticalPaddings, horizontalPaddings, verticalPaddings)

        // Установка фона
        val outValue = TypedValue()
        // Resolves the theme's selectableItemBackground attribute to a drawable resource id, which
        // gives the row its pressed-state background.
        context.theme.resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true)
        background = ContextCompat.getDrawable(context, outValue.resourceId)

        // In the layout editor no data is ever bound, so sample data is bound here so that
        // onMeasure has a model.
        if (isInEditMode) {
            bindMockData()
        }
    }

    /**
     * Привязать тестовые данные для отображения в редакторе.
     */
    private fun bindMockData() {
        bindData(
            EmployeeFolderModel(
                UUIDUtils.NIL_UUID, UUIDUtils.NIL_UUID, "Разработка",
                "Chief name", 10, null,
                "Иванов П. С. (1000)",
                null
            )
        )
    }

    /**
     * Сконфигурировать текстовые элементы под доступную ширину.
     */
    private fun configureLayout(width: Int) {
        // Throws IllegalStateException if bindData has not been called before this measure pass.
        val check = checkNotNull(data)
        // The width left for text after the paddings, the arrow and its gap. For example, width
        // 400, paddings 16 and 16, arrow 24 and gap 16 give 400 - 16 - 16 - 24 - 16 = 328.
        val contentAvailableWidth = width - paddingLeft - paddingRight - arrowIcon.width - arrowIconLeftSpacing

        folderTitle.configure {
            text = check.getSpannableName(context)
            layoutWidth = contentAvailableWidth
        }

        folderSubtitle.configure {
            // A missing position is shown as an empty subtitle.
            text = check.displayPosition ?: ""
            layoutWidth = contentAvailableWidth
        }
    }

    /**
     * Привязать данные.
     */
    fun bindData(data: EmployeeFolderModel) {
        this.data = data
        // requestLayout leads to onMeasure, which rebuilds the text from the new model. invalidate
        // redraws the row even if its size stays the same.
        requestLayout()
        invalidate()
        // Only during autotest runs, an accessibility delegate exposes the title and subtitle
        // text, since they are not real child views.
        if (DebugTools.isAutoTestLaunch()) {
            accessibilityDelegate = TextLayoutAutoTestsHelper(
                this,
                folderTitle, folderSubtitle
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Children are painted in list order, so the arrow is drawn last.
        children.forEach { child -> child.draw(canvas) }
    }

    /**
     * Tells the framework that no offscreen layer is needed when alpha is applied, since the drawn
     * parts do not overlap.
     */
    override fun hasOverlappingRendering() = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        folderTitle.layout(left, top)
        // The subtitle starts right at the title's bottom, with no gap between them.
        folderSubtitle.layout(left, folderTitle.bottom)

        // The arrow's x comes from the title's right edge plus the gap, not from the view's right
        // edge.
        val iconLeft = folderTitle.right + arrowIconLeftSpacing
        // Centers the arrow on the title's band. For example, top 4, title height 20 and arrow
        // height 16 give 4 + 10 - 8 = 6.
        val iconTop: Int = top + folderTitle.height / 2 - arrowIcon.height / 2
        arrowIcon.layout(iconLeft, iconTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec size whatever the mode is, so the row always takes the full offered width.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        configureLayout(width)
        // The height ignores heightMeasureSpec and counts only the paddings, title and subtitle.
        // The arrow is not counted, because it is centered inside the title's band.
        setMeasuredDimension(width, paddingTop + folderTitle.height + folderSubtitle.height + paddingBottom)
    }
}
