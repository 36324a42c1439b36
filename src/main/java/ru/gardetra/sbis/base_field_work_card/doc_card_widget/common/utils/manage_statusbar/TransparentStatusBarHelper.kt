package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/**
 * Управляет статус бар полностью прозрачным цветом для Activity.
 *
 * Цвет недоступен для изменения при работе.
 *
 * Рекомендуется иметь внугри `root` лейаута `Toolbar`.
 *
 * Обеспечит адаптивное добавление `paddings` в `Toolbar` для отработки отступа для статус бара.
 *
 * При запуске находится в состоянии [State.DISABLED].
 *
 * Далее можно включить с помощью [enable] и выключить с помощью [disable].
 *
 * Важно, чтобы [disable] и [enable] закладывались на /pause/resume/ фрагмента.
 *
 * [resume] нужно закладывать на [Fragment.onResume].
 *
 * @param activity активити.
 * @param root корневой `View`.
 * @param toolbarView UI для шапки фрагмента.
 */
class TransparentStatusBarHelper(
    private val activity: ComponentActivity,
    private val root: View,
    private val toolbarView: View?,
) {
    /** Возможные состояния. */
    enum class State { ENABLED, DISABLED }

    /**
     * Captured at construction and again in enable(), before it makes the bar transparent.
     * disable() clears it once used.
     */
    @ColorInt
    private var originalStatusBarColor: Int? = null
    private var originalToolbarPadding: Int? = null
    private var originalSystemUIVisibility: Int? = null
    private var state: State = State.DISABLED
    private var hasInsets: Boolean = false

    init {
        originalStatusBarColor = StatusBarHelper.getStatusBarColor(activity)
        state = State.DISABLED

        // Installed at construction regardless of state. disable() removes it, enable() reinstalls it.
        installInsetsListener()
    }

    private fun installInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Side system bar insets become root margins, the top one goes to the toolbar padding.
            val params = (root.layoutParams as ViewGroup.MarginLayoutParams)
            params.leftMargin = systemBars.left
            params.rightMargin = systemBars.right
            root.layoutParams = params

            // Only the padding from before the first inset dispatch is kept, so disable() restores
            // the layout value rather than the inset one.
            if (originalToolbarPadding == null) originalToolbarPadding = toolbarView?.paddingTop
            toolbarView?.apply { setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom) }

            // Once this is set, resume() no longer applies its fallback padding.
            hasInsets = true
            WindowInsetsCompat.CONSUMED
        }
    }

    @Suppress("NestedBlockDepth")
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            // getIdentifier returns 0 when the resource is absent. In that case, or if the lookup
            // throws, the height stays 0.
            val resourceId: Int = root.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = root.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Нужно закладывать на /pause/resume/ фрагмента.
     *
     * Из состояния [State.ENABLED] переходит в [State.DISABLED],
     * в противном случае - ничего не произойдёт.
     */
    fun disable() {
        if (state != State.ENABLED) return

        state = State.DISABLED
        ViewCompat.setOnApplyWindowInsetsListener(root, null)
        hasInsets = false

        activity.window?.apply {
            originalSystemUIVisibility?.let {
                // Read before the saved flags are written back, because that write can change the
                // light-mode bit. The mode read here is reapplied right after.
                val currentWindowInsetsControllerCompat = StatusBarHelper.isStatusBarLightMode(activity)
                decorView.systemUiVisibility = it
                originalSystemUIVisibility = null
                if (currentWindowInsetsControllerCompat) StatusBarHelper.setLightMode(activity) else StatusBarHelper.setDarkMode(activity)
            }
        }
        originalToolbarPadding?.also {
            toolbarView?.apply { setPadding(paddingLeft, it, paddingRight, paddingBottom) }
        }
        originalStatusBarColor?.let {
            // Restores the colour only while the bar is still transparent, so a colour set
            // elsewhere in the meantime is kept. The dark-text argument is the negation of
            // useDarkStatusBarMode for that colour.
            if (StatusBarHelper.getStatusBarColor(activity) == ContextCompat.getColor(activity, R.color.palette_color_transparent)) {
                StatusBarHelper.setStatusBarColor(activity, it, !StatusBarHelper.useDarkStatusBarMode(it))
            }
            originalStatusBarColor = null
        }
    }

    /**
     * Нужно закладывать на /pause/resume/ фрагмента.
     *
     * Из состояния [State.DISABLED] переходит в [State.ENABLED],
     * в противном случае - ничего не произойдёт.
     */
    fun enable() {
        if (state != State.DISABLED) return

        state = State.ENABLED
        installInsetsListener()
        ViewCompat.requestApplyInsets(root)

        originalStatusBarColor = StatusBarHelper.getStatusBarColor(activity)
        StatusBarHelper.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.palette_color_transparent))
        activity.window?.apply {
            // Saved before the flags are replaced so that disable() can put them back. disable()
            // changes the flags only if this value was saved.
            originalSystemUIVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Нужно закладывать на /resume/ фрагмента.
     */
    fun resume() {
        if (!hasInsets) // no insets received yet, fall back to the system status bar height
            toolbarView?.apply { setPadding(paddingLeft, getStatusBarHeight(), paddingRight, paddingBottom) }
    }
}
