package ru.gardetra.sbis.address_chooser.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserUpdateIntercepter
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentImpl

/**
 * Интерфейс для взаимодействия с компонентой выбора адреса.
 *
 * Для получения экземпляра компоненты используйте метод [createDefault].
 */
interface AddressChooserComponentApi {

    /**
     * Установить источники данных с поиском по подсказкам.
     *
     * Например, ["Дадата", "СБИС"].
     */
    fun setDataSources(datasources: List<AddressChooserSource>)

    /**
     * Установить кастомный источник данных с поиском по подсказкам.
     */
    fun setCustomDataSource(datasource: AddressChooserSource)

    /** Слушатель изменения значения в компоненте. */
    fun setOnAddressChangeCallback(addressChooserValueChangeListener: AddressChooserValueChangeListener)

    /**
     * Опциональное действие, которое необходимо выполнить при закрытии выпадающей части.
     *
     * @see onPanelClose (View.onPanelClose)
     */
    var onPanelClose: AddressChooserPanelCloseListener?

    /**
     * Интерсептор для проверки значения компоненты перед его применением.
     * Если интерсептор обрабатывает изменение, значение не применяется.
     */
    var onAddressChooserUpdateIntercept: AddressChooserUpdateIntercepter?

    /**
     * Установить компоненту полноэкранной карты.
     */
    fun setMapComponent(mapComponent: AddressChooserMapComponent)

    /**
     * Установить флаг запроса текущей локации пользователя при открытии нижней панели.
     * Если текущий адрес пустой, то он будет заполнен данными о текущей локации пользователя.
     */
    var fillAddressFromCurrentLocation: Boolean

    /** Произвести запрос на определение адреса для координаты. */
    fun fetchAddress(coordinate: AddressCoordinate)

    /** Произвести запрос на определение координат для адреса. */
    fun fetchAddress(address: String)

    /**
     * Подключить компоненту к view.
     */
    fun bind(addressChooserView: AddressChooserView)

    /**
     * Запустить нижнюю панель компоненты.
     *
     * @param addressModel передать текущий адрес, если нужно подставить данные в компоненту.
     * @param isStubImagesVisible показывать ли стаб иконки разных источников.
     * @param targetCoordinate целевая координата адреса, на которую нужно позиционировать центр карты при ее открытии.
     * @param estUuid UUID, код региона.
     */
    fun launch(
        addressModel: AddressModel? = null,
        isStubImagesVisible: Boolean = true,
        targetCoordinate: AddressCoordinate? = null,
        estUuid: UUID? = null,
        additionalParams: Map<String, AddressChooserParamValue> = emptyMap()
    )

    /**
     * Запустить полноэкранную карту компоненты.
     *
     * @param addressModel передать текущий адрес, если нужно подставить данные в компоненту.
     * @param isStubImagesVisible показывать ли стаб иконки разных источников.
     * @param targetCoordinate целевая координата адреса, на которую нужно позиционировать центр карты при ее открытии.
     * @param onFragment результирующий фрагмент с картой и его тэг.
     */
    fun launchMap(
        addressModel: AddressModel? = null,
        isStubImagesVisible: Boolean = true,
        targetCoordinate: AddressCoordinate? = null,
        onFragment: (fragment: Fragment, tag: String) -> Unit
    )

    /**
     * The factory sits in the interface's companion so callers can write
     * AddressChooserComponentApi.createDefault(...) and never reference the impl package. Each
     * call builds a new AddressChooserComponentImpl with no caching, so two calls give two
     * independent components, each tied to the FragmentManager and LifecycleOwner passed in.
     * Callers should pass the manager and owner of the screen that hosts the component. Changing
     * the default implementation only needs this expression to change.
     */
    companion object {
        /**
         * Создать экземпляр компоненты.
         *
         * @param fragmentManager фрагмент менеджер компоненты.
         * @param lifecycleOwner жизненный цикл компоненты.
         */
        fun createDefault(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner
        ): AddressChooserComponentApi = AddressChooserComponentImpl(
            fragmentManager = fragmentManager,
            lifecycleOwner = lifecycleOwner
        )
    }

}
