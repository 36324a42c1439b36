@file:JvmName("StoreOwnerFunctionsExt")

package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Контекст приложения владельца хранилища моделей (фрагмента или активности).
 */
fun ViewModelStoreOwner.getAppContext(): Context = getAppContext(this)

/**
 * Менеджер фрагментов владельца хранилища моделей.
 */
fun ViewModelStoreOwner.getFragmentManager(): FragmentManager = getFragmentManager(this)
