package ru.gardetra.sbis.address_chooser.impl.map.address_view_entry

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.Entry
import ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry.AddressViewEntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryOrder
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Entry который отображает элемент выбора адреса.
 *
 * @see AddressChooserView
 */
open class AddressViewEntry : Entry() {

    /**
     * Parcelable-структура с настройками [AddressChooserView] для передачи через аргументы фрагмента.
     */
    @Parcelize
    data class InputParams(
        /**
         * Начальный адрес, отображаемый сразу после инициализации компонента.
         *
         * Для точки на карте используйте [targetCoordinate]
         */
        val addressModel: AddressModel? = null,

        /**
         * Признак видимости заглушек изображений. Также влияет на видимость временной зоны и погоды.
         */
        val isStubImagesVisible: Boolean = true,

        /** Признак режима только для чтения. */
        val isReadOnly: Boolean = false,

        /** Целевая координата. Карта будет автоматически центрирована на ней при инициализации. */
        val targetCoordinate: AddressCoordinate? = null,

        /**
         * Кастомный источник данных. Задавать необязательно.
         *
         * **Обратите внимание**: этот параметр переопределяет список источников данных, указанный в [dataSources].
         */
        val dataSource: AddressChooserSource? = null,

        /**
         * Список источников данных. Элемент выбора адреса будет пытаться найти необходимый источник данных
         * в этом списке по статическому идентификатору. Если он не найден, то будет взят первый в списке.
         *
         * Получить статические идентификаторы источников данных по умолчанию можно в
         * объекте [AddressChooserSource.Companion].
         */
        val dataSources: List<AddressChooserSource> = emptyList(),

        /**
         * Дополнительные параметры, которые передаются для каждого источника отдельно.
         * В качестве ключа используется идентификатор источника. Источник получает соответствующий по ключу набор.
         * Набор содержит в себе ключ - идентификатор источника - и значение [AddressChooserParamValue].
         */
        val additionalParams: Map<String, AddressChooserParamValue> = emptyMap(),

        /**
         * Заголовок компонента.
         *
         * В случае, если задан, то показываем его вместо плейсхолдера.
         */
        val title: PlatformSbisString? = null,

        /**
         * Плейсхолдер с подсказкой к элементу выбора адреса.
         *
         * Если не задать, то будет использоваться плейсхолдер по умолчанию.
         */
        val placeholder: PlatformSbisString? = null,

        /**
         * Использовать переданную строку заголовка [title] как есть
         */
        val isCustomTitle: Boolean? = null,

        /**
         * Использовать текст плейсхолдера в качестве заголовка.
         */
        val usePlaceHolderAsTitle: Boolean? = null,

        /**
         * Автоматически заполнять адрес, если в данный момент определен адрес, где находится пользователь.
         */
        val fillAddressFromCurrentLocation: Boolean = true,
    ) : Parcelable

    /**
     * Контроллер. Управляет состоянием [AddressChooserView] и отвечает на его события.
     */
    private var controller: AddressViewEntryController? = null

    /**
     * Компонент выбора адреса.
     */
    var addressChooserView: AddressChooserView? = null
        private set

    override val order: EntryOrder = EntryOrder(1)

    /**
     * Создает контроллер на основе аргументов фрагмента.
     *
     * @return контроллер.
     */
    private fun createController(): AddressViewEntryController = AddressViewEntryController(
        this,
        inputParams
    )

    /**
     * Аргументы [AddressViewEntry].
     */
    val inputParams: InputParams
        get() = requireArguments().getParcelableUniversally(ARG_INPUT_PARAMS, InputParams::class.java)!!

    /**
     * The controller is created before super.onCreate, so it already exists when the base class
     * runs its own creation. Creating it reads inputParams, so arguments must already be set, as
     * newInstance does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        controller = createController()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val sidePadding = Offset.M.getDimen(context).toInt()
        return AddressChooserView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only horizontal padding is added; the view keeps zero vertical padding.
            setPadding(sidePadding, 0, sidePadding, 0)
            // Only non-null optional settings are applied, so any unset value keeps the view's own
            // default.
            inputParams.let { data ->
                data.title?.let { title = it }
                data.placeholder?.let { placeholder = it }
                data.usePlaceHolderAsTitle?.let { usePlaceHolderAsTitle = it }
                data.isCustomTitle?.let { isCustomTitle = it }
            }
        }.also {
            addressChooserView = it
        }
    }

    override fun onDestroy() {
        controller = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view reference is dropped here while the controller stays until onDestroy, so this
        // entry never holds a destroyed view.
        addressChooserView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addressChooserView was assigned in onCreateView, which runs before this. The controller
        // outlives the view and is bound again to each new view.
        controller?.bind(addressChooserView!!)
        setupAddressChangeListener()
    }

    open fun setupAddressChangeListener() {
        controller?.setOnAddressChangeCallback { addressModel ->
            logger.d("Entry[$entryId]: address changed, posting to shared state")
            // A null address posts null entry data, which clears this entry in the shared state.
            val entryData = addressModel?.let { AddressViewEntryData(it) }
            container.updateEntryData(entryId, entryData)
        }
    }

    /**
     * Returns the current address data from the UI.
     */
    override suspend fun getData(): EntryData {
        // This always returns data, even with no view attached; in that case addressModel is null.
        val addressModel = addressChooserView?.addressModel
        return AddressViewEntryData(addressModel = addressModel)
    }

    override suspend fun setInitialData(data: EntryData?) {
        logger.d("Entry[$entryId]: setInitialData called, data type=${data?.let { it::class.simpleName }}")
        // Passed data takes precedence over the address from input params.
        val addressData = when {
            // Data passed in wins over the address from input params.
            data is AddressViewEntryData -> data
            inputParams.addressModel != null -> AddressViewEntryData(inputParams.addressModel)
            else -> null
        }
        
        // If neither source gives an address, nothing is set and the shared state is not touched.
        // Without a view, only the shared state is updated.
        addressData?.let { entryData ->
            logger.d("Entry[$entryId]: setting initial address data")
            addressChooserView?.addressModel = entryData.addressModel
            container.updateEntryData(entryId, entryData)
        }
    }

    companion object {
        private const val ARG_INPUT_PARAMS = "input_params"

        /**
         * Создать экземпляр компонента.
         *
         * @param inputParams входные параметры компонента.
         *
         * @return экземпляр.
         */
        fun newInstance(inputParams: InputParams): AddressViewEntry =
            AddressViewEntry().apply {
                arguments = Bundle().apply {
                    // The key must match the one the inputParams getter reads.
                    putParcelable(ARG_INPUT_PARAMS, inputParams)
                }
            }
    }
}
