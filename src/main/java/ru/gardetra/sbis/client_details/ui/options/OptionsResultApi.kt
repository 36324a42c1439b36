/*
 * Passes an OptionsModel back through the FragmentManager result API as a Parcelable inside a
 * Bundle.
 */
package ru.gardetra.sbis.client_details.ui.options

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel

internal const val OPTIONS_FRAGMENT_REQUEST = "OPTIONS_FRAGMENT_REQUEST"
internal const val OPTIONS_FRAGMENT_RESULT = "OPTIONS_FRAGMENT_RESULT"

/**
 * Receivers must listen on OPTIONS_FRAGMENT_REQUEST and read the model under
 * OPTIONS_FRAGMENT_RESULT.
 */
internal fun FragmentManager.send(model: OptionsModel) {
    setFragmentResult(
        OPTIONS_FRAGMENT_REQUEST,
        Bundle().apply { putParcelable(OPTIONS_FRAGMENT_RESULT, model) }
    )
}
