package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонентов [RegulationSelectionComponent] выбора регламентов и этапов
 */
interface RegulationSelectionComponentFactory : Feature, Parcelable {

	/**
	 * Создает компонент выбора регламентов и их этапов
	 * @param viewModelStoreOwner владелец во viewModel компонента, в течении всего времени жизни владельца
	 * поток с последним выбранным файлом будет сохраняться в компоненте и доставляться по запросу
	 */
	fun createRegulationSelectionComponent(viewModelStoreOwner: ViewModelStoreOwner): RegulationSelectionComponent
}
