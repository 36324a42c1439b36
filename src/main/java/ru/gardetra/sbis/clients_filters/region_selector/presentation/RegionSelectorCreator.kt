/*
 * Builds the single-region selector fragment through SelectorFragmentFactory and wires listeners
 * that end the hosting activity. When a region is confirmed, its CRMRegionSelectorItemModel
 * becomes a Region(code, title), which is placed in an Intent under CURRENT_REGION_EXTRA_KEY and
 * returned as RESULT_OK before the activity finishes. On cancel the activity only finishes, so the
 * caller gets no region extra. Each call creates a new dependency factory and new listener
 * objects.
 */
package ru.gardetra.sbis.clients_filters.region_selector.presentation

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.region_selector.model.CRMRegionSelectorItemModel
import ru.gardetra.sbis.clients_filters.region_selector.model.RegionSelectorDependencyFactory
import ru.gardetra.sbis.clients_filters_feature.Region
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory

/**
 * Ключ в аргументах для получения текущего регина
 */
const val CURRENT_REGION_EXTRA_KEY = "CURRENT_REGION_EXTRA_KEY"

/**
 * Создаёт [Intent] для получения выбранного региона в [AppCompatActivity.onActivityResult].
 *
 * @param item регион.
 */
private fun createIntentForResult(item: CRMRegionSelectorItemModel): Intent {
    // Only the code and title of the selected item are copied into the Region, so the caller
    // receives nothing else from the model.
    return Intent().apply {
        putExtra(CURRENT_REGION_EXTRA_KEY, Region(item.code, item.title))
    }
}

/**
 * Фабричный метод для создания фрагмента с селектором регионов.
 */
fun createRegionSelectorFragment(resources: Resources): Fragment {
    // The selector uses the region theme and the default SelectorStrings.
    return SelectorFragmentFactory.createSingleRegionSelector(
        dependencyFactory = RegionSelectorDependencyFactory(),
        selectionCompleteListener = getCompleteListener(),
        selectionCancelListener = getCancelListener(),
        selectorStrings = SelectorStrings(),
        theme = R.style.SelectionDefaultTheme_Region,
        layoutToolbarResId = 0
    )
}

/**
 * Возвращает стандартный слушатель подтверждения выбора региона.
 */
private fun getCompleteListener(): SelectionListener<CRMRegionSelectorItemModel, FragmentActivity> {
    return object : SelectionListener<CRMRegionSelectorItemModel, FragmentActivity> {
        override fun onComplete(from: FragmentActivity, item: CRMRegionSelectorItemModel) {
            from.let {
                // The result must be set before finish(), or the caller's onActivityResult would
                // not receive the region.
                it.setResult(Activity.RESULT_OK, createIntentForResult(item))
                it.finish()
            }
        }
    }
}

/**
 * Возвращает стандартный слушатель отмены выбора региона.
 */
private fun getCancelListener(): SelectionCancelListener<FragmentActivity> {
    return object : SelectionCancelListener<FragmentActivity> {
        override fun onCancel(fragment: Fragment) {
            // Fragment-level cancel keeps the interface's default behaviour.
            super.onCancel(fragment)
        }

        override fun onCancel(from: FragmentActivity) {
            // No setResult call here, so the caller sees Android's default RESULT_CANCELED and no
            // extra.
            from.finish()
        }
    }
}
