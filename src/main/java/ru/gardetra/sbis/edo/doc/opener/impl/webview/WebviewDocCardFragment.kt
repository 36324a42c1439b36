/*
 * Hosts the webview fragment that shows a document as a child fragment. On create it turns off the
 * activity's swipe-back gesture. Once the view exists, it reads the URL and title from its
 * arguments, which newInstance fills, and adds the webview child under a fixed tag. The same tag
 * lets back presses reach the child first. Keyboard callbacks pad the root view's bottom by the
 * keyboard height so the content stays above the keyboard.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.edo.common.edoLog
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.opener.databinding.EdodocopenerWebviewDocCardFragmentBinding
import ru.gardetra.sbis.edo.doc.opener.impl.EdoDocOpenerPlugin
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/** Идентификатор фрагмента `webview` в дочеренм фрагментном менеджере. */
private const val TAG_WEBVIEW_FRAGMENT = "WEBVIEW_FRAGMENT"

/**
 * Хостовый фрагмент для отображения `webview` фрагмента.
 *
 * Необходим для: подавления возможности жеста синтаксного возврата, корректной обработки скрытия/показа клавиатуры.
 */
internal class WebviewDocCardFragment : BaseFragment(),
    ActivitySwipeBackAware,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * Set in onCreateView; configureWebviewFragment reads the container id from it, so it must
     * only run after the view has been inflated.
     */
    private lateinit var viewBinding: EdodocopenerWebviewDocCardFragmentBinding

    /** Отключение возможности закрыть Activity хостящую фрагмент жестом синтаксного возврата. */
    private fun disableSwipeBack() {
        // Either the controller or its layout may be absent, in which case nothing is changed.
        findActivitySwipeBackController()?.swipeBackLayout?.changeSwipeBackAvailability(false)
    }

    /** Создание и установка в качестве дочернего фрагмента `webview` фрагмента для отображения документа. */
    private fun configureWebviewFragment(url: String, title: String?) {
        // Если фрагмент уже установлен - не производим дополнительных действий
        if (childFragmentManager.hasFragmentOrPendingTransaction(TAG_WEBVIEW_FRAGMENT)) return
        edoLog { this.logDesc() to "URL: $url" }

        // The webview fragment comes from the plugin's DI component; the title, which may be null,
        // goes into its toolbar configuration.
        val webViewFragment = EdoDocOpenerPlugin.diComponent.webViewFeature.getWebViewFragment(
            url,
            WebViewConfiguration(
                toolbarConfig = WebViewToolbarConfiguration(
                    title = title
                )
            )
        )
        // The child is added under the tag so that the check above and onBackPressed can find it;
        // after recreation the fragment manager restores the child, and the check skips a second
        // add.
        childFragmentManager.beginTransaction()
            .add(viewBinding.edodocopenerWebviewFragment.id, webViewFragment, TAG_WEBVIEW_FRAGMENT)
            .commit()
    }

    /** См. [Fragment.onCreate]. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableSwipeBack()
    }

    /** См. [Fragment.onCreateView]. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EdodocopenerWebviewDocCardFragmentBinding.inflate(inflater, container, false)
            .also { viewBinding = it }
            .root
    }

    /** См. [Fragment.onViewCreated]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or URL is reported through safeThrow and the child is not set
        // up; a missing title is allowed and passed on as null.
        val arguments = arguments
        if (arguments == null) {
            safeThrow(NullPointerException("Arguments are null"))
            return
        }

        val url = arguments.getString(ARG_URL)
        if (url == null) {
            safeThrow(NullPointerException("Document URL is null"))
            return
        }

        val title = arguments.getString(ARG_TITLE)
        configureWebviewFragment(url, title)
    }

    /** См. [BaseFragment.onBackPressed]. */
    override fun onBackPressed(): Boolean {
        val webviewFragment = childFragmentManager.findFragmentByTag(TAG_WEBVIEW_FRAGMENT)

        // A child that handles back presses decides first; otherwise, including when no child is
        // found, the base fragment handles it.
        return if (webviewFragment is FragmentBackPress) {
            webviewFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /** Вызывается при закрытии клавиатуры. */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Padding is reset to zero when the keyboard closes; both keyboard callbacks return true.
        view?.setBottomPadding(0)
        return true
    }

    /** Вызывается при открытии клавиатуры. */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // For example, a 700 px keyboard gives 700 px of bottom padding, which lifts the webview
        // content above it.
        view?.setBottomPadding(keyboardHeight)
        return true
    }

    /** Фабрика создания экземпляров фрагмента. */
    companion object InstanceFactory {

        /** Ключ для получения URL документа через [getArguments]. */
        private const val ARG_URL = "webview_doc_card_url_arg"

        /** Ключ для получения заголовка документа через [getArguments]. */
        private const val ARG_TITLE = "webview_doc_card_title_arg"

        /**
         * Stores the title and URL under the keys that onViewCreated reads back.
         */
        fun newInstance(title: String, url: String) = WebviewDocCardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_URL, url)
            }
        }
    }
}
