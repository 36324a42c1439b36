package ru.gardetra.sbis.webviewer_decl

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Интерфейс для использования внешними модулями с целью получения необходимых зависимостей для
 * создания WebView.
 */
interface WebViewHost {

    /**
     * Контекст хоста
     */
    val context: Context

    /**
     * Lifecycle хоста
     */
    val lifecycleOwner: LifecycleOwner

    /**
     * ViewModelStoreOwner хоста
     */
    val viewModelStoreOwner: ViewModelStoreOwner

    /**
     * FragmentManager хоста
     */
    val fragmentManager: FragmentManager

    /**
     * Id контейнера хоста
     */
    @get:IdRes
    val fragmentContainerId: Int

    /**
     * ActivityResultCaller хоста
     */
    val activityResultCaller: ActivityResultCaller
}
