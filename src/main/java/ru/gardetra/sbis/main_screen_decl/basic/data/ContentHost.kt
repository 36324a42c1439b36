package ru.gardetra.sbis.main_screen_decl.basic.data

import android.content.Context
import androidx.annotation.IdRes
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Хост содержимого главного экрана.
 *
 * @property context контекст
 * @property fragmentContainer контейнер для фрагментов содержимого
 * @property mainFragmentContainerId идентификатор основного контейнера фрагментов
 * @property overlayFragmentHolder держатель фрагментов поверх содержимого
 */
class ContentHost(
    val context: Context,
    val fragmentContainer: FragmentContainer,
    @IdRes val mainFragmentContainerId: Int,
    val overlayFragmentHolder: OverlayFragmentHolder?
)
