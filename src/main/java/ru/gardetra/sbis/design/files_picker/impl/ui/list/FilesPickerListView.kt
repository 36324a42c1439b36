/*
 * Builds the file picker's list panel: a top bar of fixed height with cancel and menu buttons, and
 * under it a NestedScrollView holding a tab container whose variant is picked once from the device
 * configuration. setTabViews hands that container the camera preview followed by the tab views. On
 * portrait phones and tablets the panel measures twice, first to learn the container's height and
 * then with an exact height derived from it, so the panel fits its content up to a cap. On
 * landscape phones the first pass stands.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.utils.getScreenConfiguration
import ru.gardetra.sbis.design.files_picker.impl.utils.isPhoneLandscape
import ru.gardetra.sbis.design.files_picker.impl.utils.isPhonePortrait
import ru.gardetra.sbis.design.files_picker.impl.utils.isTablet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Лейаут для превью панели файлов, содержащий вкладки с контентом для выбора и блоки с кнопками действий.
 */
internal class FilesPickerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val configuration: DeviceConfiguration = context.getScreenConfiguration()
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Максимальная высота [FilesPickerListView] для планшетов.
     */
    private val maxTabletHeight by lazy {
        // Only the tablet paths read this, through visibleAreaHeight and onMeasure, so on phones
        // the dimension is never resolved.
        SbisDimen.Res(R.dimen.design_files_picker_container_height)
            .getDimenPx(context)
    }

    /**
     * Высота блока [topBarView].
     */
    private val topBarHeight = SbisDimen.Res(R.dimen.files_picker_top_bar_height)
        .getDimenPx(context)

    /**
     * Максимально видимое пользователю пространство на планшетах.
     */
    private val visibleAreaHeight by lazy { maxTabletHeight - topBarHeight }

    /**
     * Блок с кнопкой меню пикера и кнопкой отмены над вкладками с контентом.
     */
    val topBarView: TopBarView = TopBarView(context)
        .apply { id = R.id.files_picker_list_top_bar_view }

    /**
     * Превью камеры над переключателями вкладок.
     */
    val cameraPreview: FilesPickerCameraPreview = FilesPickerCameraPreview(context)
        .apply { id = R.id.files_picker_list_camera_preview }

    /**
     * Контейнер со вкладками.
     */
    private val contentContainer: FilesPickerTabsContainer = when {
        // The first matching branch wins, so a landscape phone is checked before the tablet case.
        configuration.isPhoneLandscape -> FilesPickerLandscapeTabsContainer(context)
        // visibleAreaHeight is resolved here, so topBarHeight must be declared above this property
        // or it would still be zero.
        configuration.isTablet -> FilesPickerTabletTabsContainer(context, null, 0, visibleAreaHeight)
        else -> FilesPickerPortraitTabsContainer(context)
    }.apply { id = R.id.files_picker_list_content_container }

    /**
     * Скролл-контейнер с контентом.
     */
    private val scrollView = NestedScrollView(context)
        .apply { id = R.id.files_picker_list_scroll_view }

    init {
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // The bar gets exactly topBarHeight, the same amount onMeasure adds on top of the content
        // height.
        addView(topBarView, LayoutParams(MATCH_PARENT, topBarHeight).apply {
            topToTop = PARENT_ID
        })
        // Wrapped height lets the container report its full grid height, which onMeasure reads
        // back.
        scrollView.addView(contentContainer, MATCH_PARENT, WRAP_CONTENT)

        // Tied to the bar's bottom and the parent's bottom, the scroll view takes the height left
        // under the bar and scrolls any excess.
        addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_CONSTRAINT).apply {
            topToBottom = topBarView.id
            bottomToBottom = PARENT_ID
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass fills contentContainer.measuredHeight; the branches below then remeasure
        // with an exact height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (configuration.isPhonePortrait) {
            val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
            val childrenHeightInProtrait = contentContainer.measuredHeight
            // Example with 2000 px available and a 56 px bar: content 800 gives 856, while content
            // 2500 gives 2000 and the scroll view holds the overflow.
            val heightSpec = if (childrenHeightInProtrait > availableHeight) availableHeight
                else childrenHeightInProtrait + topBarHeight
            return super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightSpec, MeasureSpec.EXACTLY),
            )
        }
        if (configuration.isTablet) {
            val childrenHeightInTablet = contentContainer.measuredHeight
            // Example with a 600 px cap and a 56 px bar, so a 544 px visible area: content 400
            // gives 456, content 544 or more gives 600.
            val heightInTablet = if (childrenHeightInTablet >= visibleAreaHeight) maxTabletHeight
                else childrenHeightInTablet + topBarHeight

            val heightSpec = MeasureSpec.makeMeasureSpec(heightInTablet, MeasureSpec.EXACTLY)
            return super.onMeasure(widthMeasureSpec, heightSpec)
        }
    }

    fun setTabViews(tabViews: List<View>) {
        // The camera preview is always first in the list, ahead of every tab view.
        contentContainer.setViews(listOf(cameraPreview) + tabViews)
    }

    /**
     * Блок с кнопкой меню пикера и кнопкой отмены над вкладками с контентом.
     */
    class TopBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        val cancelButton: View = SbisTextView(context).apply {
            id = R.id.files_picker_top_bar_cancel_button
            setText(R.string.files_picker_panel_header_button_title)
            setTextColor(TextColor.SECONDARY.getValue(context))
            setTextSize(COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
        }

        /**
         * A text view carrying an icon: its text size comes from IconSize.X2L and its color from
         * IconColor.
         */
        val menuButton: View = SbisTextView(context).apply {
            id = R.id.files_picker_top_bar_menu_button
            setSabyIcon(SabyIcon.Icon.settingsNew)
            setTextColor(IconColor.DEFAULT.getValue(context))
            setTextSize(COMPLEX_UNIT_PX, IconSize.X2L.getDimen(context))
        }

        init {
            setHorizontalPadding(Offset.M.getDimenPx(context))

            // Constraints to both top and bottom center each button vertically in the bar; cancel
            // sits at the start edge, the menu at the end.
            addView(cancelButton, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
            })
            addView(menuButton, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                topToTop = PARENT_ID
                endToEnd = PARENT_ID
                bottomToBottom = PARENT_ID
            })
        }
    }
}
