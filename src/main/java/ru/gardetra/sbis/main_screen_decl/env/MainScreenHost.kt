package ru.gardetra.sbis.main_screen_decl.env

import android.content.Context
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Хост главного экрана: компоненты Android, в которых он размещён.
 *
 * @property context контекст
 * @property fragmentActivity активити
 * @property viewLifecycleOwner владелец жизненного цикла представления
 * @property viewModelStoreOwner владелец хранилища вью-моделей
 * @property savedStateRegistryOwner владелец сохраняемого состояния
 * @property backPressedDispatcherOwner владелец диспетчера нажатия "Назад"
 * @property resultCaller источник запросов результата
 * @property overlayFragmentHolder держатель фрагментов поверх главного экрана
 * @property hostFragment фрагмент-хост, если экран размещён во фрагменте
 */
class MainScreenHost(
    val context: Context,
    val fragmentActivity: FragmentActivity,
    val viewLifecycleOwner: LifecycleOwner,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateRegistryOwner: SavedStateRegistryOwner,
    val backPressedDispatcherOwner: OnBackPressedDispatcherOwner,
    val resultCaller: ActivityResultCaller,
    val overlayFragmentHolder: OverlayFragmentHolder?,
    val hostFragment: Fragment? = null
) {

    /** Хост главного экрана, размещённого прямо в активити [activity]. */
    constructor(activity: AppCompatActivity) : this(
        context = activity,
        fragmentActivity = activity,
        viewLifecycleOwner = activity,
        viewModelStoreOwner = activity,
        savedStateRegistryOwner = activity,
        backPressedDispatcherOwner = activity,
        resultCaller = activity,
        overlayFragmentHolder = activity as? OverlayFragmentHolder
    )

    /** Хост главного экрана, размещённого во фрагменте [hostFragment] с созданным представлением. */
    constructor(hostFragment: Fragment, overlayFragmentHolder: OverlayFragmentHolder?) : this(
        context = hostFragment.requireContext(),
        fragmentActivity = hostFragment.requireActivity(),
        viewLifecycleOwner = hostFragment.viewLifecycleOwner,
        viewModelStoreOwner = hostFragment,
        savedStateRegistryOwner = hostFragment,
        backPressedDispatcherOwner = hostFragment.requireActivity(),
        resultCaller = hostFragment,
        overlayFragmentHolder = overlayFragmentHolder,
        hostFragment = hostFragment
    )
}
