/*
 * Applies an AppBarModel to the app bar and to the views inside it. setModel stores the model,
 * applies colours, copies any content titles to each CollapsingToolbarLayout, and passes the
 * background model to the image strategy. Descendants are found by a fresh breadth-first walk on
 * every call, so views added later are reached by the next setModel. The background strategy is
 * created on the first call that finds the image view, then reused.
 */
package ru.gardetra.sbis.design.toolbar.appbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.appbar.background.BackgroundStrategy
import ru.gardetra.sbis.design.toolbar.appbar.background.resolveBackgroundStrategy
import ru.gardetra.sbis.design.toolbar.appbar.color.CollapsingLayoutColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.color.ToolbarColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.StatusBarHelper

/**
 * Шапка экрана: [AppBarLayout], который применяет к себе и своим потомкам модель [AppBarModel].
 *
 * Цвет модели красит шапку, фон сворачивания [CollapsingToolbarLayout] и, если можно, статус-бар;
 * от признака тёмного текста зависят стили текстов [CollapsingToolbarLayout] и [Toolbar].
 * Заголовок и подзаголовок содержимого показывает [CollapsingToolbarLayout], фон - view изображения
 * из атрибута `SbisAppBarLayout_image`.
 */
class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /**
     * NO_ID when the attribute is absent; setModel then skips background handling entirely.
     */
    @IdRes
    private val imageViewId: Int

    private var backgroundStrategy: BackgroundStrategy? = null

    /**
     * Holds the elevation from before the shadow was hidden; null means the shadow is not
     * currently hidden by this class.
     */
    private var savedElevation: Float? = null

    /** Текущая модель шапки. */
    var model: AppBarModel = AppBarModel()
        private set

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisAppBarLayout)
        imageViewId = array.getResourceId(R.styleable.SbisAppBarLayout_SbisAppBarLayout_image, View.NO_ID)
        array.recycle()
    }

    /**
     * Применить модель шапки [model].
     */
    fun setModel(model: AppBarModel) {
        this.model = model
        applyColorModel(model.colorModel)
        // A null content leaves the existing titles and subtitles untouched.
        model.content?.let { content ->
            findDescendants<CollapsingToolbarLayout>().forEach {
                it.title = content.title
                it.subtitle = content.subTitle
            }
        }
        imageView()?.let { image ->
            val strategy = backgroundStrategy ?: image.resolveBackgroundStrategy(null).also { backgroundStrategy = it }
            strategy.setModel(model.background)
        }
    }

    /**
     * A null colour model is still passed to the update function of each collapsing layout and
     * toolbar, but it returns before the background, elevation and status bar steps.
     */
    private fun applyColorModel(colorModel: ColorModel?) {
        findDescendants<CollapsingToolbarLayout>().forEach {
            CollapsingLayoutColorUpdateFunction.updateColorModel(it, colorModel)
            colorModel?.let { model -> it.setContentScrimColor(model.color) }
        }
        findDescendants<Toolbar>().forEach { ToolbarColorUpdateFunction.updateColorModel(it, colorModel) }
        colorModel ?: return
        setBackgroundColor(colorModel.color)
        // Example: with elevation 8, hiding saves 8 and sets 0. Hiding again keeps 8 rather than
        // saving 0. Showing restores 8 and clears the saved value.
        if (!colorModel.shouldBottomShadowVisible) {
            if (savedElevation == null) savedElevation = elevation
            elevation = 0f
        } else {
            savedElevation?.let { elevation = it }
            savedElevation = null
        }
        // Status bar changes need an Activity; when the context chain has none, they are skipped.
        val activity = context.findActivity() ?: return
        // If the colour may change, it is set, with darkText passed only when light mode may also
        // change (null otherwise). If only light mode may change, it alone is switched. If neither
        // may change, the status bar is left as is.
        if (colorModel.canChangeStatusBarColor) {
            StatusBarHelper.setStatusBarColor(
                activity,
                colorModel.color,
                if (colorModel.canChangeStatusBarLightMode) colorModel.darkText else null
            )
        } else if (colorModel.canChangeStatusBarLightMode) {
            if (colorModel.darkText) StatusBarHelper.setLightMode(activity) else StatusBarHelper.setDarkMode(activity)
        }
    }

    private fun imageView(): View? = imageViewId.takeIf { it != View.NO_ID }?.let { findViewById(it) }

    /**
     * Breadth-first over the whole subtree, so nested matches are found in level order. The layout
     * itself is not tested, only its descendants.
     */
    private inline fun <reified T : View> findDescendants(): List<T> {
        val result = mutableListOf<T>()
        val groups = ArrayDeque<ViewGroup>().apply { add(this@SbisAppBarLayout) }
        while (groups.isNotEmpty()) {
            val group = groups.removeFirst()
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is T) result.add(child)
                if (child is ViewGroup) groups.add(child)
            }
        }
        return result
    }

    /**
     * Unwraps the ContextWrapper chain until it reaches an Activity or a context that is not a
     * wrapper.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
