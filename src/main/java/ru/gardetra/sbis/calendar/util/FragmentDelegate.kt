/*
 * Declares fragment-style access to context, activity, strings, child fragment manager and view
 * for implementers to supply.
 */
package ru.gardetra.sbis.calendar.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

/**
 * Делегат фрагмента.
 */
interface FragmentDelegate {
    fun getContext(): Context?
    fun getActivity(): Activity?
    fun getRecources(): Resources = requireContext().resources
    /**
     * The default getRecources reads resources through this, so it must return a context whenever
     * resources are requested.
     */
    fun requireContext(): Context
    fun getString(@StringRes resName: Int): String
    fun getChildFragmentManager(): FragmentManager
    fun getView(): View?
}
