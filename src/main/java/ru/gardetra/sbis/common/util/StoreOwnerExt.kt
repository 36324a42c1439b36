@file:JvmName("StoreOwnerExt")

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
val ViewModelStoreOwner.appContext: Context
    get() = getAppContext(this)

/**
 * Менеджер фрагментов владельца хранилища моделей: дочерний у фрагмента, основной у активности.
 */
val ViewModelStoreOwner.fragmentManager: FragmentManager
    get() = getFragmentManager(this)
