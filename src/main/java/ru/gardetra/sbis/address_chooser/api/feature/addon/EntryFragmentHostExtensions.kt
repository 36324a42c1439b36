package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Закрывает фрагмент и одновременно отписывается от результата фрагмента
 */
fun EntryFragmentHost.closeFragmentAndClearResultListener(tag: String, requestKey: String = tag) {
    // requestKey defaults to tag, matching the default in openFragmentWithResult.
    closeFragment(tag)
    clearFragmentResultListener(requestKey)
}

/**
 * Открывает фрагмент и одновременно подписывается на его результат
 */
fun EntryFragmentHost.openFragmentWithResult(
    fragment: Fragment,
    tag: String,
    requestKey: String = tag,
    callback: (Bundle) -> Unit
) {
    // Subscribe before opening so the listener is in place by the time the opened fragment can
    // post its result.
    listenFragmentResult(requestKey, callback)
    openFragment(fragment, tag)
}
