package ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.SwipeBackContainerFragment
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.communicator.declaration.MasterFragment

/**
 * Вспомогательный класс для получения дочерних фрагментов из менеджера фрагментов.
 */
internal class HostChildrenProvider {

    /**
     * Must be set through init before any property below is read, because this lateinit field
     * throws if read earlier.
     */
    private lateinit var hostFragment: Fragment

    /*** Последний видимый дочерний фрагмент хоста. */
    val lastChildFragment: Fragment?
        get() = children.findLast { !it.isHidden }

    /**
     * Инициализировать провайдер.
     *
     * @param hostFragment обертка для дочерних фрагментов.
     */
    fun init(hostFragment: Fragment) {
        this.hostFragment = hostFragment
    }

    /**
     * Получить системную [Activity].
     */
    private val activity get() = hostFragment.activity

    /**
     * Получить системный [FragmentManager].
     */
    private val childFragmentManager get() = hostFragment.childFragmentManager

    /**
     * Получить все добавленные в хост фрагменты.
     */
    private val children get() = childFragmentManager.fragments

    /**
     * Получить открытый фрагмент оверлея, а при его отсутствии - последний видимый дочерний фрагмент хоста.
     *
     * @return активный фрагмент.
     * @see [takeIfNotHost]
     */
    val lastOpenedFragment: Fragment?
        get() {
            // The overlay comes before the host's children, so a fragment shown in the overlay is
            // treated as the active one.
            val overlay = getOverlayFragment()
            return if (overlay != null) {
                overlay
            } else {
                lastChildFragment
            }
        }

    /**
     * Получить фрагмент, открытый в оверлей-контейнере.
     *
     * @return фрагмент оверлея, либо null, если его нет или он является хостовым фрагментом.
     *
     * @see [lastOpenedFragment]
     */
    fun getOverlayFragment(): Fragment? {
        val overlayFragmentHolder = overlayFragmentHolder
        // The holder implemented by the activity is asked first. The activity's overlay_container
        // is searched only when there is no holder or it finds nothing. Either result is dropped
        // if it is the host itself.
        return (overlayFragmentHolder?.findFragmentInContainer()
            ?: hostFragment.activity?.supportFragmentManager?.findFragmentById(R.id.overlay_container))
            .takeIfNotHost()
    }

    /**
     * @return интерфейс получения контента в контейнер, либо null, если активность его не реализует.
     */
    private val overlayFragmentHolder: OverlayFragmentHolder?
        get() = activity as? OverlayFragmentHolder

    /**
     * Получить первый видимый дочерний фрагмент реестра ([MasterFragment]).
     */
    val registryFragment: Fragment?
        get() = children.find { isCurrentRegistry(it) }


    /**
     * Проверить, хранит ли фрагмент экран регистра
     */
    private fun isCurrentRegistry(fragment: Fragment): Boolean =
        !fragment.isHidden && fragment is MasterFragment

    /**
     * Взять заданный фрагмент, если он не является самим хостовым фрагментом
     * или контейнером, вложенный фрагмент которого является хостовым.
     *
     * Иначе вернет null.
     *
     * Используется в случае поиска открытых фрагментов.
     */
    private fun Fragment?.takeIfNotHost() =
        takeIf {
            // A SwipeBackContainerFragment that wraps the host also counts as the host, so the
            // host is never reported as an opened fragment. A null receiver stays null.
            it != hostFragment && (it as? SwipeBackContainerFragment)
                ?.findNestedFragment() != hostFragment
        }
}
