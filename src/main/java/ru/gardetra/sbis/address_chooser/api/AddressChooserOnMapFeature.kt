package ru.gardetra.sbis.address_chooser.api

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича полноэкранной карты компоненты 'выбор адреса'.
 */
interface AddressChooserOnMapFeature : Feature {
    /**
     * Создать фрагмент полноэкранной карты.
     *
     * @param inputParams входные параметры фрагмента.
     */
    fun createMapFragment(inputParams: InputParams): Fragment

    /**
     * Произвести запуск полноэкранной карты.
     *
     * @param inputParams входные параметры фрагмента.
     * @param onFragment результирующий фрагмент с картой и его тэг.
     */
    fun launchMap(inputParams: InputParams, onFragment: (Fragment, String) -> Unit)

    /**
     * Следить за результатом выполнения.
     *
     * @param fragmentManager фрагмент менеджер для следения.
     * @param lifecycleOwner жизненный цикл слушателя.
     * @param onResult колбек результата.
     */
    fun listenResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (AddressChooserMapComponent.Result) -> Unit
    )

    /**
     * Остановить слушание результата фрагмента.
     *
     * @param fragmentManager фрагмент менеджер.
     */
    fun removeResultListener(fragmentManager: FragmentManager)

    /** Входные параметры фрагмента. */
    @Parcelize
    data class InputParams(
        val contentInputParams: AddressChooserOnMapContentContract.InputParams
    ) : Parcelable
}
