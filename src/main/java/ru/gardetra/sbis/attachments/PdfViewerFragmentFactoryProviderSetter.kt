/*
 * Assigns the PDF viewer fragment factory provider to
 * AttachmentsPlugin.pdfViewerFragmentFactoryProvider, overwriting any earlier assignment each time
 * it runs.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class PdfViewerFragmentFactoryProviderSetter
    : (FeatureProvider<PdfViewerFragmentFactory>) -> Unit {
    override fun invoke(data: FeatureProvider<PdfViewerFragmentFactory>) {
        AttachmentsPlugin.pdfViewerFragmentFactoryProvider = data
    }
}
