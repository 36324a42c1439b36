package ru.gardetra.sbis.attachments.bluetooth_exchange

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal fun Fragment.close() {
    parentFragmentManager.beginTransaction()
        .remove(this)
        .commitAllowingStateLoss()
}

internal fun Fragment.show(fragmentManager: FragmentManager, tag: String) {
    // Any fragment already added under this tag is removed first, so the tag holds one fragment at
    // a time.
    fragmentManager.findFragmentByTag(tag)?.close()
    fragmentManager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}
