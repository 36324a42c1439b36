/*
 * Opens and closes news fragments through the host activity, but only when it implements
 * OverlayFragmentHolder. If it does not, both functions do nothing and return false; otherwise
 * they report whether they acted.
 */
package ru.gardetra.sbis.news.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

private const val NEWS_TAG = "NEWS_TAG"

/**
 * Закрывает фрагмент в оверлее, если фрагмент с тегом [tag] найден.
 */
fun closeFragmentInOverlay(activity: FragmentActivity, tag: String = NEWS_TAG): Boolean {
    return (activity as? OverlayFragmentHolder)?.let { holder ->
        holder.findFragmentByTag(tag)?.let {
            // removeFragment takes no tag, so the tag lookup only decides whether to call it.
            holder.removeFragment()
            return true
        }
        return false
    } ?: false
}

/**
 * Показывает фрагмент в оверлее с тегом [tag].
 */
fun showFragmentInOverlay(activity: FragmentActivity, fragment: Fragment, tag: String = NEWS_TAG): Boolean {
    return (activity as? OverlayFragmentHolder)?.let { holder ->
        holder.setFragmentWithTag(fragment, backwardTransition = false, tag = tag)
        return true
    } ?: false
}
