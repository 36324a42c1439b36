/*
 * Builds the files picker screen as a ConstraintLayout that holds a tab list view and a tab
 * content view, both created in code and given fixed ids. Sizes depend on the device
 * configuration, which is read once at construction. On tablets the screen gets a fixed width and
 * the content view a fixed height, both from dimension resources. Otherwise the screen fills its
 * parent.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.ui.content.FilesPickerContentView
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListView
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.files_picker.impl.utils.getScreenConfiguration
import ru.gardetra.sbis.design.files_picker.impl.utils.isPhoneLandscape
import ru.gardetra.sbis.design.files_picker.impl.utils.isTablet
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Вью для отображения списка файлового пикера и контента соответствующего таба.
 *
 * @property listView список вкладок
 * @property contentView вью с которой верстается содержимое для таба
 */
internal class FilesPickerScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read once and shared by the list view and the size choices in init; it is declared first
     * because property initializers run in declaration order.
     */
    private val configuration: DeviceConfiguration = context.getScreenConfiguration()

    /**
     * Takes the same configuration as the screen, so the list and the screen agree on the device
     * type.
     */
    val listView: FilesPickerListView = FilesPickerListView(context, configuration = configuration).apply {
        id = R.id.files_picker_screen_list_view
    }

    val contentView: FilesPickerContentView = FilesPickerContentView(context).apply {
        id = R.id.files_picker_screen_content_view
    }

    init {
        filesPickerLog(
            this,
            "inflate | configuration $configuration"
        )
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // Tablet branch: the screen width comes from design_files_picker_container_width, and its
        // height wraps content.
        if (configuration.isTablet) {
            // Здесь задаются обычные ViewGroup.LayoutParams, а не ConstraintLayout.LayoutParams
            layoutParams =
                ViewGroup.LayoutParams(
                    SbisDimen.Res(R.dimen.design_files_picker_container_width).getDimenPx(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            addView(
                listView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The content view height is fixed from design_files_picker_container_height instead
            // of filling the screen.
            addView(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                SbisDimen.Res(R.dimen.design_files_picker_container_height).getDimenPx(context)
            )
        } else {
            // Phone branch: the screen fills its parent in both dimensions.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // In phone landscape the list fills the height; in portrait it wraps its content.
            addView(
                listView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (configuration.isPhoneLandscape) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
