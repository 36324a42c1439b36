package ru.gardetra.sbis.viewer.slider.presentation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Создаёт фрагмент экрана просмотрщика по интенту активности: конфигурация берётся из интента
 * через [configFactory], фрагмент создаёт [fragmentFactory]. Без интента или конфигурации
 * фрагмент не создаётся.
 */
internal class ViewerSliderContentProvider(
    private val configFactory: (context: Context, intent: Intent) -> ViewerSliderConfig?,
    private val fragmentFactory: (ViewerSliderConfig, Intent) -> ViewerSliderFragment
) : (Context, Intent?) -> Fragment? {

    override fun invoke(context: Context, intent: Intent?): Fragment? {
        intent ?: return null
        val config = configFactory(context, intent) ?: return null
        return fragmentFactory(config, intent)
    }
}
