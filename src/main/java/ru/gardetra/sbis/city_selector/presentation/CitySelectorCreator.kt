/*
 * Builds the single-region city selector fragment and wires its outcomes to the hosting activity.
 * On completion the chosen city is returned as an OK result and the activity finishes. On cancel
 * the activity just finishes without setting a result.
 */
package ru.gardetra.sbis.city_selector.presentation

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.city_selector.R
import ru.gardetra.sbis.city_selector.model.CitySelectorDependencyFactory
import ru.gardetra.sbis.city_selector.model.CitySelectorItemModel
import ru.gardetra.sbis.city_selector.model.NotSelectedCity
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory

private fun createIntentForResult(result: CitySelectorItemModel): Intent {
    // The not-selected placeholder is recognised by its title and returned as an empty string, so
    // callers can tell an explicit "no city" from a real cityValue. For example, choosing the
    // placeholder item yields "" rather than its own cityValue.
    return Intent().putExtra("CITY_SELECTOR_CURRENT_CITY_EXTRA_NAME_KEY", if(result.title == NotSelectedCity.title) "" else result.cityValue)
}

private fun getCompleteListener(): SelectionListener<CitySelectorItemModel, FragmentActivity> {
    return object : SelectionListener<CitySelectorItemModel, FragmentActivity> {
        override fun onComplete(activity: FragmentActivity, result: CitySelectorItemModel) {
            activity.setResult(Activity.RESULT_OK, createIntentForResult(result))
            activity.finish()
        }
    }
}

private fun getCancelListener() : SelectionCancelListener<FragmentActivity> {
    return object : SelectionCancelListener<FragmentActivity> {
        override fun onCancel(activity: FragmentActivity) {
            activity.finish()
        }
    }
}

fun createCitySelectorFragment(resources: Resources, currentCityName: String? = null): Fragment {
    // NotSelectedCity is initialised from the given resources on every call, before the selector
    // and its dependency factory are created.
    NotSelectedCity.init(resources)

    return SelectorFragmentFactory.createSingleRegionSelector(
        CitySelectorDependencyFactory(currentCityName),
        getCompleteListener(),
        getCancelListener(),
        SelectorStrings(),
        styleThemeLocal = R.style.SelectionDefaultTheme_Cities
    )
}
