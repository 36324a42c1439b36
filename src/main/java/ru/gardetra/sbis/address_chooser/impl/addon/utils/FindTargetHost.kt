/*
 * Runs body with the fragment cast to T, doing nothing when it is null.
 */
package ru.gardetra.sbis.address_chooser.impl.addon.utils

import androidx.fragment.app.Fragment

/**
 * Найти получателя события
 */
internal inline fun <reified T> Fragment?.findTargetHost(body: (T) -> Unit) {
    if (this != null) body(this as T)
}
