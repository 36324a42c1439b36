package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.DocRegistryCellStatusIconsView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент для отображения иконок статуса.
 * Предоставляет конфигурацию [config] и [view], а также способа настройки [setViewModel].
 *
 * [Model] - тип модели используемый [DocRegistryStatusIconsElement]. Должен реализовать
 * [DocRegistryCellModel] и [DocStatusIconsVmAware].
 */
class DocRegistryStatusIconsElement<Model>(
    context: Context,
    override val config: DocRegistryStatusIconsElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryStatusIconsElementConfig>
        where Model : DocRegistryCellModel,
              Model : DocStatusIconsVmAware {

    /**
     * The view is created once per element, and its accessibility description comes from a string
     * resource rather than from any model.
     */
    override val view = DocRegistryCellStatusIconsView(context).addContentDescription(
        R.string.edodocregistry_content_desc_status_icons_view
    )

    /**
     * The provider runs on every bind with the view's own context, so icon values are resolved
     * against that view's context each time.
     */
    override fun setViewModel(vm: Model) {
        view.setIcons(vm.statusIconsVm.iconsProvider(view.context))
    }
}
