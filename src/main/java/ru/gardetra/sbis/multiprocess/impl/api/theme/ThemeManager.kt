package ru.gardetra.sbis.multiprocess.impl.api.theme

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.StyleRes
import kotlinx.coroutines.MainScope
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.change_theme.contract.ThemeManagerApi
import ru.gardetra.sbis.design.change_theme.data.ThemeStorage
import ru.gardetra.sbis.design.change_theme.resources.ApplicationThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.util.ChangeThemeCallback
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.createThemeAppContext

/**
 * Designed to manage the application theme.
 *
 * @property defaultTheme is used when there is no current theme settings.
 * @property appThemes of the application.
 * @property materialTheme to configure the application. For example, you can make a supplement to the `BaseAppTheme`.
 * @property withHotReload if you need to use the hot theme application when you change it.
 * @property isIgnoreApplyThemeOnActivity does not apply hot reload to the activity depending on the condition.
 * used only if withHotReload = true
 * @property isNewToolbar use a new toolbar when applying a theme.
 * @property otherThemes with non-interface application themes. Use them if necessary.
 * Themes from `appThemes` are applied automatically.
 * @property storageProvider that uses saving and receiving theme data.
 * @property additionAction that will be performed on activity when the theme has been applied.
 * By default there is no action
 */
class ThemeManager(
        private val defaultTheme: Theme,
        override val appThemes: List<Theme> = listOf(),
        @StyleRes private val materialTheme: Int = R.style.BaseAppTheme,
        private val withHotReload: Boolean = true,
        private val isNewToolbar: Boolean = true,
        private val otherThemes: IntArray = intArrayOf(),
        private val isIgnoreApplyThemeOnActivity: (Activity) -> Boolean = { false },
        private val storageProvider: (Context) -> ThemeStorage = { ThemeStorage(it) },
        private val additionAction: ((Activity)-> Unit)? = null
): ThemeManagerApi {

    // Set only in init, so init must run before any other member is used or the access throws.
    private lateinit var themeStorage: ThemeStorage
    private lateinit var appResourcesTransformer: ApplicationThemeResourcesTransformer
    private var currThemeCallback: ChangeThemeCallback? = null

    private fun changeTheme(
        app: Application
    ) {
        registerChangeThemeCallback(app)
    }

    private fun registerChangeThemeCallback(app: Application) {

        if (!withHotReload) return

        // Removes the previous callback so activities never receive two theme callbacks after
        // repeated theme changes.
        app.unregisterActivityLifecycleCallbacks(currThemeCallback)

        // The callback keeps the theme read at this moment, so it is rebuilt after each save.
        val newCallback = ChangeThemeCallback(
            myTheme = getCurrentTheme(),
            isNewToolbar = isNewToolbar,
            isIgnoreApplyThemeOnActivity = isIgnoreApplyThemeOnActivity,
            additionAction = additionAction
        )

        currThemeCallback = newCallback
        newCallback.setContextResourcesPatcher(appResourcesTransformer)
        app.registerActivityLifecycleCallbacks(currThemeCallback)
    }

    /**
     * Apply theme at runtime.
     *
     * @param activity activity where hot reload happens.
     * @param theme that will be applied to this activity.
     */
    override fun applyRuntimeTheme(activity: Activity, theme: Theme) {

        // Saved before changeTheme because the new callback reads the current theme from storage.
        themeStorage.saveTheme(theme)

        changeTheme(
            app = activity.application
        )

        // Recreates the activity even when withHotReload is false, so the new theme reaches at
        // least this activity.
        activity.recreate()
    }

    /**
     * Generate an application context with proceed theme to apply.
     *
     * @param original context used as the basis for inheritance (for example, the base context of Application).
     */
    internal fun createThemeContext(original: Context): Context {

        return original.createThemeAppContext(
            theme = getCurrentTheme(),
            materialTheme = materialTheme,
            appThemes = appThemes,
            otherThemes = *otherThemes
        )
            .apply {
                // The derived context is patched too, so its resources follow the same theme
                // transformations as the application.
                appResourcesTransformer.patchApplicationContext(this)
            }
    }

    override fun getCurrentTheme(): Theme {
        // The font size is stored separately and overrides whatever the stored theme carries.
        return themeStorage.getCurrentTheme(defaultTheme, appThemes)
                .copy(fontSizeTheme = themeStorage.getFontSizeTheme())
    }

    override val resourcesTransformer: ThemeResourcesTransformer
        get() = appResourcesTransformer

    /**
     * Init theme manager in application class
     *
     * @param app that using config changing system.
     */
    internal fun init(app: Application) {
        // Storage must exist first: the transformer takes it, and registering the callback reads
        // the current theme from it.
        themeStorage = storageProvider(app)
        appResourcesTransformer =
            ApplicationThemeResourcesTransformer
                .create(
                    themeStorage,
                    MainScope()
                )
        registerChangeThemeCallback(app)
        appResourcesTransformer.patchApplicationContext(app)
        // Null when withHotReload is false, so no patcher is set.
        currThemeCallback?.setContextResourcesPatcher(appResourcesTransformer)
    }
}
