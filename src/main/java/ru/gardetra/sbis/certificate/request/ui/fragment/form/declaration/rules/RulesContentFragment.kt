/*
 * Shows rules content in a document web view inside a bottom sheet, pointing the base viewer at
 * this layout's web view, loading indicator and stub ids. It forwards the web view's vertical
 * scroll to the parent container's bottom sheet callback.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.rules

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Фрагмент для отображения контента правил обработки данных
 */
class RulesContentFragment : DocumentViewerFragment<DocumentWebView>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.certreq_rules_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View ids are assigned in onCreate, before any view callback of this fragment runs.
        webViewId = R.id.certreq_personal_data_webview
        pageLoadingProgressId = R.id.certreq_personal_data_loading_indicator
        stubViewId = R.id.certreq_personal_data_stub
    }

    /**
     * If the web view is not the bottom-sheet subclass, or the parent is not
     * RulesContainerFragment, the safe casts skip scroll forwarding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (mWebView as? AdvancedWebViewForBottomSheetDialog)?.onScrollChangedCallback = { _, scrollY, _, _ ->
            (parentFragment as? RulesContainerFragment)?.bottomSheetCallback?.currentWebContentScrollY = scrollY
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
