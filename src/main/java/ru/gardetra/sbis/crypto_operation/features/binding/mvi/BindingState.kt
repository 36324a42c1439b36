/*
 * Holds the binding store's optional SocnetProviderName, null by default, as parcelable state that
 * can be saved.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.profiles.generated.SocnetProviderName

@Parcelize
internal data class BindingState(
    val provider: SocnetProviderName? = null
) : State, Parcelable
