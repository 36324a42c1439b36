/*
 * Lets extension content reach the call screen's host: its fragment manager, anchored menus,
 * embedded fragments and fragment results.
 */
package ru.gardetra.sbis.communication_decl.videocall.call_extension

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Класс для упрощения взаимодействия с UI вызывающей стороны
 *
 */
interface CallExtensionHostUi {

    fun withHostFragmentManager(block: (FragmentManager) -> Unit)

    fun showAnchoredMenu(block: (Context, FragmentManager, Int) -> Unit)

    /**
     * By default the tag is the fragment's runtime class simple name, so two fragments of one
     * class share a tag unless one is passed.
     */
    fun showEmbeddedFragment(
        fragment: Fragment,
        tag: String = fragment.javaClass.simpleName,
        addToBackStack: Boolean = true,
    )

    fun setExtensionFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit)
}
