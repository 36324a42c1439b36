/*
 * Resolves the application context from a Fragment or AppCompatActivity that acts as
 * ViewModelStoreOwner, and throws IllegalArgumentException for any other owner. For a Fragment,
 * requireContext throws if the fragment is not attached.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal val ViewModelStoreOwner.appContext: Context
    get() = when (this) {
        is Fragment -> requireContext().applicationContext
        is AppCompatActivity -> applicationContext
        else -> throw IllegalArgumentException("Unexpected ViewModelStore")
    }
