/*
 * Shows the statement creation screen, choosing between a native document card and a web page when
 * the view is created. The view type is read lazily from the arguments that createFragment stores.
 * The Dagger component is built lazily on first use. The web page path keeps the web view in a
 * field so that onDestroyView can release it. Messages sent from the page can close the screen
 * through the activity's back dispatcher.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.core.view.ViewCompat

import org.json.JSONObject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.insets.getSystemBarsInsets
import ru.gardetra.sbis.design.webview.view.SbisWebView
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.personal_documents_common.utils.isSupported
import ru.gardetra.sbis.statement_documents.NeedSetToolbarPadding
import ru.gardetra.sbis.statement_documents.di.DaggerStatementFragmentComponent
import ru.gardetra.sbis.statement_documents.StatementDocumentsPlugin
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType

/**
 * Key read from each JSON message sent by the web page; its value is compared with the two close
 * actions below.
 */
private const val ACTION_KEY = "action"

private const val CLOSE_ACTION = "close"

private const val DOC_CLOSE_ACTION = "docClose"

/**
 * Фрагмент создания заявления.
 */
internal class StatementFragment : BaseFragment() {

    /**
     * Read on first access, and only after createFragment has set the arguments, since
     * requireArguments throws when no bundle is present. From API 33 on, the class-typed
     * getParcelable overload is used, and older versions fall back to the untyped call.
     */
    private val viewType: ViewType by lazy {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("VIEW_TYPE_MODEL", ViewType::class.java) as ViewType
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("VIEW_TYPE_MODEL") as ViewType
        }
    }

    /**
     * Set only on the web page path; it stays null when the document card is shown.
     */
    private var webView: SbisWebView? = null

    /**
     * Built from the plugin's shared singleton component the first time the document card path
     * needs it.
     */
    private val component by lazy {
        DaggerStatementFragmentComponent.factory().create(
            component = StatementDocumentsPlugin.dependencies.commonSingletonComponent
        )
    }

    /**
     * Shows the web page only for a Create view type whose statement type is not supported and
     * that has a creation URL. Any other view type yields two nulls, so it gets the document card.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val creationUrl = (viewType as? ViewType.Create)?.statementInfo?.creationUrl
        val statementType = (viewType as? ViewType.Create)?.statementInfo?.type
        return if (statementType == null || statementType.isSupported() || creationUrl == null) {
            createDocCardView(inflater, container)
        } else {
            createWebView(requireContext(), creationUrl)
        }
    }

    /**
     * The web view is released and the reference dropped before the base class tears the view
     * down, so a later onCreateView starts without a stale instance.
     */
    override fun onDestroyView() {
        webView?.release()
        webView = null
        super.onDestroyView()
    }

    private fun closeScreen() {
        // A close message can arrive when the fragment is no longer added, and requireActivity
        // would then throw.
        if (isAdded.not()) return
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun createDocCardView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DocCardView.createDefault(inflater, container, true).also { view ->
            val uiHost = UIHost.from(fragment = this)
            view.toolbar.setOnClickListener {
                // Пустой обработчик делает тулбар кликабельным
            }
            // The component gets the same UI host and view type that the card is bound with, and
            // the list background is forced to dark.
            component.getComponent().createComponent(uiHost, viewType).bindToCardView(
                uiHost = uiHost,
                cardView = view,
                forcedListBackgroundColor = ForceBackgroundColor.DARK
            )
            // Only activities that implement NeedSetToolbarPadding get this. For example, a top
            // system bar inset of 24 px becomes a 24 px top padding on the toolbar, and its other
            // paddings are kept.
            if (requireActivity() is NeedSetToolbarPadding) {
                ViewCompat.setOnApplyWindowInsetsListener(view.toolbar) { statementToolbar, insets ->
                    val statuBarHeight = insets.getSystemBarsInsets().top
                    // Установка падинга TOP для тулбара растянутого на весь экран
                    statementToolbar.setPadding(
                        statementToolbar.paddingLeft,
                        statuBarHeight,
                        statementToolbar.paddingRight,
                        statementToolbar.paddingBottom
                    )
                    // The insets are returned as received, not consumed.
                    insets
                }
            }
        }.root
    }

    private fun createWebView(context: Context, url: String): View {
        return SbisWebView(context).also { sbisWebView ->
            webView = sbisWebView
            // Fills the parent because this view is returned as the fragment's whole root.
            sbisWebView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            ViewCompat.setOnApplyWindowInsetsListener(sbisWebView) { view, insets ->
                val systemBarsInsets = insets.getSystemBarsInsets()
                // In portrait, a 48 px bottom bar inset gives a 48 px bottom padding. In landscape
                // the bottom padding is reset to 0.
                val bottomPadding = if (view.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                    systemBarsInsets.bottom
                } else {
                    0
                }
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
                insets
            }
            // Both "close" and "docClose" close the screen. Messages with any other action, or
            // with no action, are ignored.
            sbisWebView.getJavaScriptEngine().subscribeWebSendingResult { jsonObject: JSONObject ->
                when (jsonObject.optString(ACTION_KEY)) {
                    CLOSE_ACTION, DOC_CLOSE_ACTION -> closeScreen()
                }
            }
            // Loading starts last, once the size, inset listener and message subscription are in
            // place.
            sbisWebView.loadUrl(url)
        }
    }

    internal companion object {

        /**
         * Создание фрагмента создания заявления.
         */
        fun createFragment(viewType: ViewType): StatementFragment {
            // Stores the view type under the same key that viewType reads back.
            return StatementFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("VIEW_TYPE_MODEL", viewType)
                }
            }
        }
    }
}
