package ru.gardetra.sbis.edo.regulation.impl

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.impl.fragment.RegulationSelectionFragment

/**
 * Реализация создателя контента для диалоговых окон.
 *
 * Используется для отображения выбора регламента в диалоге
 * через `ContentCreatorParcelable`.
 *
 * @property componentKey ключ компонента, связанного с этим контент-создателем.
 * @property config конфигурация выбора регламента.
 *
 * @see ContentCreatorParcelable
 */
@Parcelize
internal class RegulationSelectionContentCreator(
    private val componentKey: String,
    private val config: RegulationSelectionConfig,
) : ContentCreatorParcelable {

    /**
     * Builds the fragment only from the key and config held here, which are written into the
     * Parcel. This lets the fragment be rebuilt after this creator is restored, without the
     * component's setConfig.
     */
    override fun createFragment(): Fragment {
        return RegulationSelectionFragment.newInstance(componentKey, config)
    }
}
