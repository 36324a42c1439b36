package ru.gardetra.sbis.design.files_picker.impl.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Cписок вкладок (таб) файлового пикера, для которых предлагается возможность выбора файлов.
 *
 * @constructor
 * @param context               контекст
 * @param attrs                 [AttributeSet], использовающийся для получения атрибутов из XML
 * @param defStyleAttr          стиль по умолчанию в контексте темы
 *
 * @see generateDefaultLayoutParams
 */
internal abstract class FilesPickerTabsContainer(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * All children are replaced in layout without a pass per view, and a single requestLayout
     * follows. Each view's own layout params are discarded in favour of the subclass's default
     * ones, which subclasses rely on.
     */
    fun setViews(views: List<View>){
        removeViewsInLayout(0, childCount)
        views.forEach { view ->
            addViewInLayout(view, -1, generateDefaultLayoutParams())
        }
        requestLayout()
    }
}
