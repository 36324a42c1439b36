@file:JvmName("StoreOwnerFunctions")

package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Контекст приложения владельца хранилища моделей (фрагмента или активности).
 */
fun getAppContext(owner: ViewModelStoreOwner): Context = when (owner) {
    is Fragment -> owner.requireContext().applicationContext
    is ComponentActivity -> owner.applicationContext
    else -> throw IllegalArgumentException("Unsupported store owner: $owner")
}

/**
 * Менеджер фрагментов владельца хранилища моделей: дочерний у фрагмента, основной у активности.
 */
fun getFragmentManager(owner: ViewModelStoreOwner): FragmentManager = when (owner) {
    is Fragment -> owner.childFragmentManager
    is FragmentActivity -> owner.supportFragmentManager
    else -> throw IllegalArgumentException("Unsupported store owner: $owner")
}
