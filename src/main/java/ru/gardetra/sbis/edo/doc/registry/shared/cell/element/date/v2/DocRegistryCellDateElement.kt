/*
 * Shows a single date in a registry cell. It builds one date view at construction and refills it
 * on each setViewModel call. Each bind takes the date view-model for the configured key and passes
 * its mode and value, together with the config's year formats, to that view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryDateView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Базовый элемент ячейки реестра "Дата".
 *
 * @param Model      тип модели ячейки реестра
 * @property config конфигуратор элемента ячейки
 */
public class DocRegistryCellDateElement<Model : DocRegistryCellModel>(
    context: Context,
    override val config: DocRegistryCellDateConfig
) : DocRegistryCellElementV2<Model, DocRegistryCellDateConfig>
    where Model : DocDateVmAware {

    override val view: DocRegistryDateView = DocRegistryDateView(context).addContentDescription(
        R.string.edodocregistry_content_desc_date_view
    )

    override fun setViewModel(vm: Model) {
        // The key from config selects which date of the model is shown, so one model can feed
        // several date elements that use different keys.
        val dateVm = vm.dateVm(config.key)
        view.setData(
            viewMode = dateVm.dateType,
            docDateOrTerm = dateVm.dateOrTerm,
            docDateOrTermColor = when (dateVm.dateType) {
                // A colour is passed only in Date mode; for any Term it is always null, so a
                // dateColor held alongside a term is not used.
                DocRegistryDateView.ViewMode.Date -> dateVm.dateColor
                is DocRegistryDateView.ViewMode.Term -> null
            },
            thisYearFormat = config.currentYearFormat,
            otherYearFormat = config.otherYearFormat,
            todayOnlyTime = config.todayOnlyTime
        )
    }

}
