/*
 * Adapts a Fragment to WebViewHost: the fragment itself is the view model store, lifecycle and
 * activity result owner, and its child fragment manager is used.
 */
package ru.gardetra.sbis.design.webview.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.webviewer_decl.WebViewHost

/**
 * Хост для Fragment.
 *
 * @see WebViewHost
 */
internal class FragmentWebViewHost(
    fragment: Fragment,
    override val fragmentContainerId: Int = View.NO_ID
) : WebViewHost {

    override val fragmentManager: FragmentManager = fragment.childFragmentManager
    /**
     * requireContext throws if the fragment is not attached, so construct this only after
     * attachment.
     */
    override val context: Context = fragment.requireContext()
    override val viewModelStoreOwner: Fragment = fragment
    override val lifecycleOwner: Fragment = fragment
    override val activityResultCaller: Fragment = fragment
}
