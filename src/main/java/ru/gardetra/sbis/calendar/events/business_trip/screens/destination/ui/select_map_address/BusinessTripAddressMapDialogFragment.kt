package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.select_map_address

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Диалоговое окно, которое содержит поисковую карту SBIS.
 * Получая результат из карты, передаёт его через [BusinessTripAddressMapDialogContract] и закрывается.
 *
 */
class BusinessTripAddressMapDialogFragment : DialogFragment() {

    /**
     * Фрагмент с картой.
     */
    private var mapFragment: Fragment? = null

    /**
     * Идентификатор контейнера, в рамках которого находится фрагмент с картой.
     */
    private var containerId: Int = View.NO_ID

    /**
     * см. [DialogFragment.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is generated once and restored after recreation. The map fragment that
        // childFragmentManager restores needs a container with the same id.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
    }

    /**
     * см. [DialogFragment.onCreateView]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val backgroundColor = StyleColor.UNACCENTED.getAdaptiveBackgroundColor(requireContext())
        return FrameLayout(requireContext()).apply {
            id = containerId
            setBackgroundColor(backgroundColor)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * см. [DialogFragment.onDestroyView]
     */
    override fun onDestroyView() {
        // The map listener on childFragmentManager is cleared before the view goes, matching its
        // registration in onViewCreated.
        CalendarEventCardsPlugin.addressChooserOnMapFeatureProvider?.get()?.removeResultListener(childFragmentManager)
        super.onDestroyView()
    }

    /**
     * см. [DialogFragment.onSaveInstanceState]
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CONTAINER_ID, containerId)
        super.onSaveInstanceState(outState)
    }

    /**
     * см. [DialogFragment.onStart]
     */
    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. Together these steps make the
        // dialog full screen and edge to edge: no dimming, transparent status bar, content behind
        // system bars, no decor padding.
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = StyleColor.UNACCENTED.getAdaptiveBackgroundColor(requireContext())
            WindowCompat.setDecorFitsSystemWindows(this, false)
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * см. [DialogFragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Если фрагмент существует, новая транзакция не понадобится.
            // Ex: экран восстановления фрагмента(при повороте, к примеру).
            val mapFragment = mapFragment
            // mapFragment is held only in a field, not in arguments, so a fresh view without it
            // has nothing to show. State loss is allowed because dismissal may come after state is
            // saved.
            if (mapFragment == null) {
                dismissAllowingStateLoss()
                return
            }
            // Runs only on first creation; on restore childFragmentManager puts the map fragment
            // back into containerId itself. commitNow attaches it before the result listener is
            // registered.
            childFragmentManager.beginTransaction()
                .replace(containerId, mapFragment, requireArguments().getString(ARG_MAP_TAG))
                .commitNowAllowingStateLoss()
        }
        // Registered on every view creation, restore included, because it is bound to
        // viewLifecycleOwner. If the provider is null, no result is ever delivered.
        CalendarEventCardsPlugin.addressChooserOnMapFeatureProvider?.get()
            ?.listenResult(childFragmentManager, viewLifecycleOwner) { result ->
                BusinessTripAddressMapDialogContract.setResult(this, result)
                dismissAllowingStateLoss()
            }
    }

    companion object {

        /**
         * Создаёт новый экземпляр диалогового окна с картой.
         *
         * @param mapTag       тэг, с которым фрагмент карты будет присоединен к менеджеру фрагментов.
         * @param mapFragment   фрагмент с поисковой картой, который будет добавлен в контейнер диалога.
         */
        fun newInstance(
            mapTag: String,
            mapFragment: Fragment
        ): BusinessTripAddressMapDialogFragment = BusinessTripAddressMapDialogFragment().apply {
            // The tag lives in arguments and survives recreation; the mapFragment field does not.
            arguments = bundleOf(ARG_MAP_TAG to mapTag)
            this.mapFragment = mapFragment
        }
    }
}

/**
 * Ключ аргумента с тэгом (см. [FragmentTransaction.replace]), используемым для присоединения фрагмента с поисковой картой.
 */
private const val ARG_MAP_TAG =
    "BusinessTripAddressMapDialogFragment_ARG_MAP_TAG"

/**
 * Ключ для хранения идентификатора контейнера (см. [View.generateViewId]) диалогового окна с картой.
 */
private const val KEY_CONTAINER_ID =
    "BusinessTripAddressMapDialogFragment_KEY_CONTAINER_ID"
