package ru.gardetra.sbis.design.webview.util

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.webviewer_decl.WebViewHost

/**
 * Класс, содержащий методы, связанные с WebView, которые можно использовать и снаружи.
 */
object WebViewUtil {

    /**
     * Метод получения доступа к [WebViewHost].
     *
     * @param view текущее View.
     * @param fallbackContainerId fallback-идентификатор контейнера, в который должен быть встроен [FragmentWebViewHost],
     * в случае, если текущий [WebViewHost] - фрагмент.
     * @return текущий [WebViewHost], встроенный в [view].
     */
    @JvmStatic
    fun findWebViewHost(view: View, @IdRes fallbackContainerId: Int = View.NO_ID): WebViewHost {
        // An activity host takes priority, then the activity of the fragment holding the view.
        // findFragment throws if the view is not inside a fragment.
        return view.getActivity() as? WebViewHost
            ?: FragmentManager.findFragment<Fragment>(view).let { hostFragment ->
                (hostFragment.activity as? WebViewHost)
                    ?: FragmentWebViewHost(hostFragment, fallbackContainerId)
            }
    }
}
