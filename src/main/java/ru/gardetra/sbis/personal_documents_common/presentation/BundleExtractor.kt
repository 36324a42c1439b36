/*
 * Reads Fragment arguments through Lazy delegates, so the Bundle is read on first access and
 * requireArguments throws if no arguments were set then. Parcelable and Serializable reads use the
 * typed API on Android 13 (TIRAMISU) and newer, and the deprecated untyped one below it.
 */
package ru.gardetra.sbis.personal_documents_common.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

internal fun Fragment.booleanArgument(key: String): Lazy<Boolean> = lazy {
    // A missing key yields false, the Bundle default.
    requireArguments().getBoolean(key)
}

internal inline fun <reified T: Parcelable> Fragment.parcelableArgument(key: String): Lazy<T?> = lazy {
    requireArguments().parcelable<T>(key)
}

internal inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable(key)
    }
}

internal inline fun <reified T: Serializable> Fragment.serializableArgument(key: String): Lazy<T?> = lazy {
    requireArguments().serializable<T>(key)
}

internal inline fun <reified T: Serializable> Bundle.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST") getSerializable(key) as T?
    }
}
