/*
 * Keeps one add-fields component per fragment inside a ViewModel, so the component lives in
 * viewModelScope across configuration changes. The UI host is rebound on every call.
 * getOrCreateBusinessTripAddFields fetches or creates the ViewModel, then points the host property
 * at the current fragment, and onCleared sets the host back to null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.v2.UIHostProp

private class BusinessTripAddFieldsViewModel(
    factory: AddFieldsComponent.Factory,
) : ViewModel() {

    private val hostProp = UIHostProp()

    val component = factory.create(
        scope = viewModelScope,
        uiHostFlow = hostProp.flow,
    )

    fun bindUIHost(host: UIHost) {
        hostProp.value = host
    }

    public override fun onCleared() {
        hostProp.value = null
    }
}

internal fun Fragment.getOrCreateBusinessTripAddFields(
    factory: AddFieldsComponent.Factory
): AddFieldsComponent {
    val component = ViewModelProvider(
        this,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BusinessTripAddFieldsViewModel(factory) as T
        }
    ).get(BusinessTripAddFieldsViewModel::class.java)
    // Rebinding on every call replaces a host left by an earlier fragment instance that the
    // ViewModel outlived.
    component.bindUIHost(UIHost.from(this))
    return component.component
}
