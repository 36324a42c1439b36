/*
 * Shows a document card built around an HTML print form. newInstance writes the open arguments and
 * the HTML path into the Bundle under separate keys. createComponent reads both back and passes
 * them through a DocumentSpfComponentFactory.
 */
package ru.gardetra.sbis.document.card.spf

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.document.card.CardFragment
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * UI разметка для документа
 */
internal class DocumentSpfFragment: CardFragment() {

    override fun createComponent(uiHost: UIHost): DocCardComponent<TaskCardFullModel> {
        // Both values are asserted non-null with !!, so a null result for either key fails with a
        // NullPointerException when the component is created.
        val htmlContentPath = requireArguments().getString(BUNDLE_ARGS_HTML_CONTENT_PATH_KEY)!!
        val args: DocumentOpenArgs =
            requireArguments().getParcelableUniversally(BUNDLE_ARGS_KEY, DocumentOpenArgs::class.java)!!
        // A new factory is made on each call, because the path is held as constructor state.
        return DocumentSpfComponentFactory(htmlContentPath).createComponent(uiHost, args)
    }

    companion object {
        private const val BUNDLE_ARGS_HTML_CONTENT_PATH_KEY = "BUNDLE_ARGS_HTML_CONTENT_PATH_KEY"
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"

        fun newInstance(readArgs: DocumentOpenArgs, htmlContentPath: String) = DocumentSpfFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_ARGS_KEY, readArgs)
                putString(BUNDLE_ARGS_HTML_CONTENT_PATH_KEY, htmlContentPath)
            }
        }
    }
}
