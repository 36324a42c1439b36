package ru.gardetra.sbis.address_chooser.api

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Компонента, предоставляющая реализацию полноэкранной карты.
 */
interface AddressChooserMapComponent {

    /** Фрагмент-менеджер, используемый для запуска дочерних фрагментов. */
    val fragmentManager: FragmentManager

    /**
     * Реализация запуска карты.
     *
     * @param fragment фрагмент карты.
     * @param tag тэг для добавления фрагмента в [FragmentManager].
     */
    fun launchMap(fragment: Fragment, tag: String)

    /**
     * Передать результаты работы карты в основную логику.
     *
     * @param result результат работы карты.
     */
    fun onMapResult(result: Result)

    /**
     * Результат работы карты.
     */
    sealed interface Result : Parcelable {
        /** Был совершен возврат назад без сохранения адреса. */
        @Parcelize
        data object Back : Result

        /**
         * Был совершен возврат назад с сохранением адреса на карте.
         *
         * @param addressModel модель адреса.
         */
        @Parcelize
        data class ChooserAddress(
            val addressModel: AddressModel?
        ) : Result
    }
}
