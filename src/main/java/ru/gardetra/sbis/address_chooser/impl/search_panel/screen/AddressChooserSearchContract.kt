package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.HashMap
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Контракт панели поиска адреса.
 */
internal object AddressChooserSearchContract {

    private const val TAG = "AddressChooserSearchContract_TAG"

    /** Ключ запроса результата на менеджере фрагментов, показавшем панель. */
    private const val RK = "AddressChooserSearchContract_RK"

    private const val BK = "AddressChooserSearchContract_BK"

    /**
     * Входные параметры панели поиска.
     *
     * @property defaultFilter начальный фильтр поиска.
     * @property addressModel текущий адрес.
     * @property isStubImagesVisible показывать ли заглушки с картинками.
     */
    @Parcelize
    data class InputParams(
        val defaultFilter: AddressChooserSearchFilter,
        val addressModel: AddressModel?,
        val isStubImagesVisible: Boolean
    ) : Parcelable

    /** Результат работы панели поиска. */
    sealed interface Result : Parcelable {

        /** Открыть карту с адресом [addressModel]. */
        @Parcelize
        data class OpenMap(val addressModel: AddressModel?) : Result

        /** Выбран адрес [addressModel]. */
        @Parcelize
        data class PickedAddress(val addressModel: AddressModel) : Result

        /** Панель закрыта без выбора. */
        @Parcelize
        object ClosePanel : Result
    }

    /** Фабрика фрагмента списка найденных адресов. */
    interface HACFragmentFactory : Parcelable {

        /** Создать фрагмент списка по параметрам [params]. */
        fun create(
            params: InputParams
        ): ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String?>>, ParcelableTuple2<String, Boolean>>
    }

    /**
     * Показать панель поиска адреса на [fragmentManager]; результат приходит слушателю [listenOnResult],
     * подписанному на тот же менеджер.
     */
    fun showDialog(fragmentManager: FragmentManager, inputParams: InputParams) {
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(AddressChooserSearchContentCreator(inputParams))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .keepPanelAtMaximumHeight(true)
            .build()
            .show(fragmentManager, TAG)
    }

    /**
     * Слушать результаты панели на [fragmentManager], пока жив [lifecycleOwner].
     */
    fun listenOnResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (Result) -> Unit
    ) {
        fragmentManager.setFragmentResultListener(RK, lifecycleOwner) { _, bundle ->
            bundle.getParcelableUniversally(BK, Result::class.java)?.let(onResult)
        }
    }

    /**
     * Отправить результат [result] на менеджер фрагментов, показавший панель: это менеджер ближайшего
     * родительского [DialogFragment], а без него - самого внешнего фрагмента.
     */
    fun Fragment.setResult(result: Result) {
        var host: Fragment = this
        while (host !is DialogFragment) {
            host = host.parentFragment ?: break
        }
        host.parentFragmentManager.setFragmentResult(RK, bundleOf(BK to result))
    }
}
