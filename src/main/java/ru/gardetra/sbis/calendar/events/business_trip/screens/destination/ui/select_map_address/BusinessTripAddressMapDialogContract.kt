package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.select_map_address

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Контракт, описывающий протокол связи с [BusinessTripAddressMapDialogFragment].
 */
internal object BusinessTripAddressMapDialogContract {

    /**
     * Устанавливает слушатель результата открытия диалогового окна с картой.
     *
     * @param fragmentManager  менеджер фрагментов, в котором произошло обращение к карте.
     * @param lifecycleOwner   владелец жизненного цикла, тот же, который запросил результат.
     * @param onResult         обработчик результата.
     */
    fun listenResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (AddressChooserMapComponent.Result) -> Unit
    ) {
        // The listener is registered under RESULT_KEY, so a second call replaces the first. It
        // runs only while lifecycleOwner is at least STARTED and is dropped when the owner is
        // destroyed. A bundle without a Result is ignored and onResult is not called.
        fragmentManager.setFragmentResultListener(RESULT_KEY, lifecycleOwner) { _, data ->
            data.getParcelableUniversally(
                BUNDLE_KEY,
                AddressChooserMapComponent.Result::class.java
            )?.let { result ->
                onResult(result)
            }
        }
    }

    /**
     * Удаляет слушатель результата.
     *
     * @param fragmentManager   менеджер фрагментов, в котором находился слушатель.
     */
    fun removeResultListener(fragmentManager: FragmentManager) {
        // Only the listener for RESULT_KEY is removed.
        fragmentManager.clearFragmentResultListener(RESULT_KEY)
    }

    /**
     * Устанавливает результат диалогового окна с картой.
     *
     * @param fragment    диалоговое окно с картой.
     * @param result      Результат.
     */
    internal fun setResult(
        fragment: BusinessTripAddressMapDialogFragment,
        result: AddressChooserMapComponent.Result
    ) {
        // The result goes to the dialog's parentFragmentManager, so listenResult must be given
        // that same manager. With no listener yet, it waits under RESULT_KEY until one appears,
        // and a newer result replaces it.
        fragment.parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(BUNDLE_KEY to result)
        )
    }
}

/**
 * Ключ бандла, используемый при передаче результата адреса назначения командировки
 * из [BusinessTripAddressMapDialogFragment].
 */
private const val BUNDLE_KEY = "BusinessTripAddressMapDialogContract_BUNDLE_KEY"

/**
 * Ключ результата адреса назначения командировки.
 */
private const val RESULT_KEY = "BusinessTripAddressMapDialogContract_RESULT_KEY"
