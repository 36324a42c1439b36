/*
 * Function object that returns the activity's default view model factory, read anew each time it
 * is invoked.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
