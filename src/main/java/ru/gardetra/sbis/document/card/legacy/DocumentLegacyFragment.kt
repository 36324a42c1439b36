/*
 * Hosts the document card that runs on the legacy business logic. newInstance stores the open
 * arguments in the fragment's Bundle. createComponent reads them back and passes them with the
 * UIHost to DocumentLegacyComponentFactory to build the card component.
 */
package ru.gardetra.sbis.document.card.legacy

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.document.card.CardFragment
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * UI разметка для документа (Устаревшая бизнес логика)
 */
internal class DocumentLegacyFragment: CardFragment() {

    override fun createComponent(uiHost: UIHost): DocCardComponent<TaskCardFullModel> {
        // The !! turns a null result for BUNDLE_ARGS_KEY into an immediate NullPointerException.
        val args: DocumentOpenArgs =
            requireArguments().getParcelableUniversally(BUNDLE_ARGS_KEY, DocumentOpenArgs::class.java)!!
        return DocumentLegacyComponentFactory.createComponent(uiHost, args)
    }

    companion object {
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"

        fun newInstance(readArgs: DocumentOpenArgs) = DocumentLegacyFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_ARGS_KEY, readArgs)
            }
        }
    }
}
