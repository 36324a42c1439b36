/*
 * Returns the activity-scoped ViewModel of the reified type, creating it once and reusing it
 * afterwards.
 */
package ru.gardetra.sbis.viper.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified VM : ViewModel> FragmentActivity.getViewModel() =
    ViewModelProviders.of(this)[VM::class.java]
