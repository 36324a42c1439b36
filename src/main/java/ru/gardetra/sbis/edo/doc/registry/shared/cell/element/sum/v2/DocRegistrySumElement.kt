/*
 * Binds a document's sum view model onto a DocRegistrySumView inside a registry cell. Model must
 * be both a cell model and DocSumVmAware, so setViewModel can read the amount, currency and
 * display mode straight from sumVm.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

import android.content.Context
import android.view.View
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Реализация элемента ячейки с информацией о сумме документа.
 *
 * @param context Контекст создания элемента.
 * @property config Конфигурация элемента.
 */
internal class DocRegistrySumElement<Model>(
    context: Context,
    override val config: DocRegistrySumElementConfig
) : DocRegistryCellElementV2<Model, DocRegistrySumElementConfig>
        where Model : DocRegistryCellModel, Model : DocSumVmAware {

    /**
     * The view is built once per element with an accessibility description and then reused for
     * every model bound afterwards.
     */
    override val view =
        DocRegistrySumView(context).addContentDescription(R.string.edodocregistry_content_desc_sum_view)

    override fun setViewModel(vm: Model) {
        // For adapters whose sumVm is a computed getter, each read of vm.sumVm builds a new
        // DocSumVM and calls their providers again.
        val sum = vm.sumVm.sum
        // Нулевая или отсутствующая сумма не отображается
        if (sum != null && sum != 0.0) {
            view.visibility = View.VISIBLE
            view.setData(sum, vm.sumVm.currencyCode, vm.sumVm.sumMode)
        } else {
            // GONE rather than INVISIBLE, so a cell bound with a sum of 0.0 takes no space; a
            // later bind with a non-zero sum sets VISIBLE again, which a reused element relies on.
            view.visibility = View.GONE
        }
    }
}
