/*
 * Shows a document's sum in a registry cell, or hides the view when there is nothing to show. On
 * each setViewModel it reads the document from the model and asks the provider in args which sum
 * variant applies. It takes the amount, currency code and display mode from that variant, then
 * hands them to DocRegistrySumView.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum

import android.content.Context
import android.view.View
import ru.gardetra.sbis.docflow.generated.DRFlagsFlags
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.factory.DocRegistrySumElementModel
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Сумма документа.
 *
 * @property args аргументы для создания сумма документа.
 */
internal class DocRegistrySumElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistrySumElementArgs<Model>,
) : DocRegistryCellElement<Model> {

    override val view = DocRegistrySumView(context)
        .addContentDescription(R.string.edodocregistry_content_desc_sum_view)

    override fun setViewModel(vm: Model) {
        val doc: Document = vm.rpDocument.doc
        val isPosted = doc.posting?.posted == true
        // The starting mode is neutral, and it is accented when the document is posted; each
        // branch below may override it.
        var mode: DocRegistrySumView.Mode = DocRegistrySumView.Mode.Neutral(isAccented = isPosted)
        val sumElementModel: DocRegistrySumElementModel = args.modelProvider.getSumModel(vm)
        val sum: Double?
        val code: String?
        when (sumElementModel) {
            is DocRegistrySumElementModel.Default -> {
                val flags = doc.dRFlags
                // When the payment-in-currency flag is set, the currency sum and its code are
                // used. Otherwise the plain sum string is parsed with no currency, so a string
                // that cannot be parsed yields null and hides the view.
                if (flags?.flag(DRFlagsFlags.PAYMENT_IN_CURRENCY) == true) {
                    sum = doc.currencySum?.toDouble()
                    code = doc.currencyCode
                } else {
                    sum = doc.sum?.toDoubleOrNull()
                    code = null
                }
                sumElementModel.isAccented?.let {
                    mode = DocRegistrySumView.Mode.Neutral(isAccented = it)
                }
            }
            is DocRegistrySumElementModel.WithoutVAT -> {
                sum = doc.sumWithoutVAT?.toDouble()
                code = null
                sumElementModel.mode?.let {
                    mode = it
                }
            }
            is DocRegistrySumElementModel.Applied -> {
                sum = sumElementModel.sum
                code = sumElementModel.currencyCode
                sumElementModel.mode?.let {
                    mode = it
                }
            }
        }

        // Both null and exactly zero set the view to GONE, so a zero sum takes no space in the
        // cell.
        if (sum != null &&
            sum != 0.0
        ) {
            view.visibility = View.VISIBLE
            view.setData(sum, code, mode)
        } else {
            view.visibility = View.GONE
        }
    }
}
