/*
 * Builds the map address chooser screen from InputParams and turns its outcome into a Result for
 * callers. The Parcelable creator puts entry factories in order: the address view first, then any
 * extra entries, then a save button unless the screen is read-only. It passes that list, with the
 * address model's applied data as starting values, to the generic entry container fragment.
 * listenResult subscribes to the container's results. It maps success to DoneWithAddress and
 * cancellation to Cancelled, and only logs validation errors.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFactory
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandlerFactory
import ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry.AddressViewEntryData
import ru.gardetra.sbis.address_chooser.api.feature.addon.address_view_entry.BaseAddressViewEntryFactory
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.addon.DefaultEntryValidationErrorHandlerFactory
import ru.gardetra.sbis.address_chooser.impl.addon.EntryContainerContract
import ru.gardetra.sbis.address_chooser.impl.addon.EntryContainerFeature
import ru.gardetra.sbis.address_chooser.impl.map.address_view_entry.AddressViewEntry
import ru.gardetra.sbis.address_chooser.impl.map.address_view_entry.AddressViewEntryFactory
import ru.gardetra.sbis.address_chooser.impl.map.save_button.SaveButtonEntryFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import timber.log.Timber

object AddressChooserOnMapContentContract {

    private const val TAG = "AddrChooserContentContract"

    /**
     * Parcelable so the whole parameter set, including factories and data sources, can be stored
     * inside the creator. Every property has a default, so InputParams() is a valid configuration.
     */
    @Parcelize
    data class InputParams(
        val addressModel: AddressModel? = null,
        val isStubImagesVisible: Boolean = true,
        val isReadOnly: Boolean = false,
        val isExportButtonEnabled: Boolean = false,
        val targetCoordinate: AddressCoordinate? = null,
        val dataSource: AddressChooserSource? = null,
        val dataSources: List<AddressChooserSource> = emptyList(),
        val additionalParams: Map<String, AddressChooserParamValue> = emptyMap(),

        @Deprecated("Заменяет дефолтную фабрику целиком. Используй additionalMapPlugins, чтобы переопределить отдельные плагины или добавить расширения.")
        val mapPluginsFactory: SabyMapsFragmentFactory.SabyMapsPluginFactory? = null,
        val additionalMapPlugins: List<SabyMapsFragmentFactory.SabyMapsPluginFactory> = emptyList(),
        val additionalEntries: List<EntryFactory>? = null,
        val saveButtonFactory: EntryFactory? = null,
        val addressChooserEntryFactory: BaseAddressViewEntryFactory? = null,
        val validationErrorHandlerFactory: EntryValidationErrorHandlerFactory? = null,
        val title: PlatformSbisString? = null,
        val placeholder: PlatformSbisString? = null,
        val isCustomTitle: Boolean? = null,
        val usePlaceHolderAsTitle: Boolean? = null,
        /**
         * Заполнить адрес данными отрезолвленными по текущим координатам устройства.
         */
        val fillAddressFromCurrentLocation: Boolean = true,
    ) : Parcelable

    /**
     * Outcome passed to the listenResult callback; a validation error never produces a Result, so
     * the callback fires only on success or cancel.
     */
    sealed interface Result {

        /**
         * The model's appliedData carries the container's full result map, not only the address
         * entry's data.
         */
        data class DoneWithAddress(val addressModel: AddressModel?) : Result

        data object Cancelled: Result
    }

    /**
     * Implements ContentCreatorParcelable so the dialog host can keep only this object and build
     * the fragment later through createFragment.
     */
    @Parcelize
    class AddressChooserOnMapContentCreator(private val inputParams: InputParams) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            // The container receives entries in this list order: address entry, then additional
            // entries, then the save button.
            val entryInputs = buildList {
                // A custom addressChooserEntryFactory replaces the default entirely, and this code
                // then forwards none of the address-related fields below (addressModel, title,
                // placeholder and the rest).
                val addressEntryFactory = inputParams.addressChooserEntryFactory
                    ?: AddressViewEntryFactory(
                        inputParams = AddressViewEntry.InputParams(
                            addressModel = inputParams.addressModel,
                            isStubImagesVisible = inputParams.isStubImagesVisible,
                            isReadOnly = inputParams.isReadOnly,
                            targetCoordinate = inputParams.targetCoordinate,
                            dataSource = inputParams.dataSource,
                            dataSources = inputParams.dataSources,
                            additionalParams = inputParams.additionalParams,
                            title = inputParams.title,
                            placeholder = inputParams.placeholder,
                            isCustomTitle = inputParams.isCustomTitle,
                            usePlaceHolderAsTitle = inputParams.usePlaceHolderAsTitle,
                            fillAddressFromCurrentLocation = inputParams.fillAddressFromCurrentLocation,
                        )
                    )
                add(addressEntryFactory)

                // A null list and an empty list both add nothing here.
                inputParams.additionalEntries?.let {
                    addAll(it)
                }

                // Read-only mode leaves out the save button, even a custom saveButtonFactory. For
                // example, isReadOnly = true with no additional entries gives a list with one
                // entry.
                if (!inputParams.isReadOnly) {
                    add(inputParams.saveButtonFactory ?: SaveButtonEntryFactory())
                }
            }

            // Data applied earlier seeds the container, so reopening with a returned model
            // restores the earlier entry values; without an address model the container starts
            // empty.
            val appliedData = inputParams.addressModel?.appliedData ?: emptyMap()

            val input = EntryContainerFeature.InputParams(
                factories = entryInputs,
                initialData = appliedData,
                validationErrorHandlerFactory = inputParams.validationErrorHandlerFactory
                    ?: DefaultEntryValidationErrorHandlerFactory,
            )
            return EntryContainerContract.createFragment(input)
        }
    }

    /**
     * Builds a new creator on each call.
     */
    fun createParcelableContainer(inputParams: InputParams): ContentCreatorParcelable {
        return AddressChooserOnMapContentCreator(inputParams)
    }

    fun listenResult(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onResult: (Result) -> Unit
    ) {
        // Every Success becomes DoneWithAddress, even when the address entry contributed no data.
        EntryContainerContract.listenResult(activity, activity) { result ->
            when (result) {
                is EntryContainerFeature.Result.Success -> {
                    // Reads the address entry's output from the result map by its string key. A
                    // missing key, or a value of another type, gives null through the safe cast.
                    val addressChooserEntryData = result.data["AddressChooserEntry.ID"] as? AddressViewEntryData
                    // With no address data the default model is used, so the caller still receives
                    // the collected entry data.
                    val addressModel =
                        addressChooserEntryData?.addressModel ?: AddressModel.default()
                    // The whole result map replaces appliedData. Passing this model back in
                    // InputParams therefore seeds every entry at the initialData step, not only
                    // the address entry.
                    val addressModelWithAppliedData = addressModel.copy(
                        appliedData = result.data
                    )
                    onResult(Result.DoneWithAddress(addressModelWithAppliedData))
                }

                is EntryContainerFeature.Result.ValidationError -> Timber.tag(TAG).d("ValidationError: $result")

                is EntryContainerFeature.Result.Cancelled -> {
                    onResult(Result.Cancelled)
                }
            }
        }
    }
}
