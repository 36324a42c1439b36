/*
 * Inflates views of type V. Each createView call applies the plugin's current theme and inflates
 * the layout that a subclass returns from getLayoutRes.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.motivation.MotivationPlugin

/**
 * Фабрика для создания View Мотивации
 */
internal abstract class MotivationViewFactory<V : View>(
    val context: Context
) : ViewFactory<V> {

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("InflateParams")
    override fun createView(): V {
        val currentThemeId = MotivationPlugin.customizationOptions.currentThemeId
        // When no theme id is set, the design library's default light theme is used.
        val themeContext = ContextThemeWrapper(context, currentThemeId ?: R.style.DefaultLightTheme)
        val inflater: LayoutInflater = LayoutInflater.from(themeContext)
        @LayoutRes val layoutId: Int = getLayoutRes()
        // There is no parent, so the root's layout params are dropped. The cast is unchecked, so a
        // wrong root type fails later, at the caller.
        return inflater.inflate(layoutId, null, false) as V
    }

    @LayoutRes abstract fun getLayoutRes(): Int

}
