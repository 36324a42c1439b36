package ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.FabKeeper
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Делегат, реализующий работу с плавающей action-кнопкой для [HostFragment].
 */
internal class HostFabDelegate(
    @param:IdRes private val hostFabId: Int
) : FabKeeper {

    private lateinit var hostFragment: Fragment
    private var fab: SbisRoundButton? = null
    private var fabClickListener: (() -> Unit)? = null
    private var isFabForcedHidden = false

    /**
     * True when the host layout has no FAB of its own and the activity's button is used instead.
     * Clicks then go through bottomBarProvider, and show/hide is never called on that button.
     */
    private var isActivityFab = false
    private var bottomBarProvider: BottomBarProvider? = null

    /** Id плавающей action-кнопки, предоставляемой [HostFragment]. */
    override val fabId
        get() = fab?.id ?: 0

    /**
     * Инициализировать делегат.
     *
     * @param hostFragment обертка для дочерних фрагментов.
     */
    fun init(hostFragment: Fragment) {
        this.hostFragment = hostFragment

        val activity = hostFragment.requireActivity()
        if (activity is BottomBarProvider) {
            bottomBarProvider = activity
        }
    }

    /**
     * Освобождение ресурсов делегата.
     */
    fun onDestroyView() {
        fab = null
        fabClickListener = null
    }

    /**
     * Инициализация плавающей action-кнопки.
     */
    fun onViewCreated(view: View) {
        // The host layout's own button takes priority, and only that button gets the roundPlus
        // icon.
        fab = view.findViewById(hostFabId)
        if (fab == null) {
            fab = hostFragment.requireActivity().findViewById(R.id.fab)
            isActivityFab = true
        } else {
            fab?.setIcon(SabyIcon.Icon.roundPlus)
        }
    }

    /**
     * Установить слушатель для плавающей action-кнопки, предоставляемой экраном навигации [HostFragment].
     * @param navigationFabClickListener слушатель нажатия.
     */
    override fun setFabClickListener(navigationFabClickListener: (() -> Unit)?) {
        // A hidden host ignores the call without storing the listener, so the previously saved
        // listener is kept for forceChangeHidden(false).
        if (hostFragment.isHidden) {
            return
        }

        fabClickListener = navigationFabClickListener
        // The listener is saved even while the button is forced hidden, so un-hiding can restore
        // it.
        if (navigationFabClickListener == null || isFabForcedHidden) {
            if (isActivityFab) {
                bottomBarProvider?.setNavigationFabClickListener(null)
            } else {
                fab?.setOnClickListener(null)
                fab?.hide()
            }
            return
        }
        if (isActivityFab) {
            bottomBarProvider?.setNavigationFabClickListener { navigationFabClickListener.invoke() }
        } else {
            fab?.setOnClickListener { navigationFabClickListener.invoke() }
            fab?.show()
        }
    }

    /**
     * Принудительно изменить видимость кнопки.
     *
     * @param hide true - скрыть кнопку, false - восстановить её по сохраненному слушателю.
     */
    override fun forceChangeHidden(hide: Boolean) {
        isFabForcedHidden = hide
        if (!hide) {
            if (fab == null && !isActivityFab) {
                fab = hostFragment.view?.findViewById(hostFabId)
            }
            setFabClickListener(fabClickListener)
        } else {
            if (isActivityFab) {
                bottomBarProvider?.setNavigationFabClickListener(null)
            } else {
                fab?.setOnClickListener(null)
                fab?.hide()
                // Until the button is un-hidden or onViewCreated runs again, fab stays null, so fabId returns 0 and
                // setFabClickListener no longer touches this button.
                fab = null
            }
        }
    }
}
