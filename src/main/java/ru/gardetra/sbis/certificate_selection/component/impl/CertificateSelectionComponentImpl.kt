/*
 * Holds the certificate chosen in the selection widget, and the list-loading state, as flows that
 * a host screen observes. On creation it adds a support fragment, starts a load when a provider is
 * given, and collects listState so that handleState turns each Loading, Loaded or Error value into
 * a selected item or a stub item, together with the matching certificate. Clicks go through one
 * shared handler and then open the list screen through the Dagger router, replace the selection,
 * reload, open a link or emit on lastClickedCertificate. Without a provider, listState is never
 * set and stays null.
 */
package ru.gardetra.sbis.certificate_selection.component.impl

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.certificate_selection.component.CertificateSelectionClickListener
import ru.gardetra.sbis.certificate_selection.di.CertificateSelectionDiComponent
import ru.gardetra.sbis.certificate_selection.di.DaggerCertificateSelectionDiComponent
import ru.gardetra.sbis.certificate_selection.domain.CertificateItemData
import ru.gardetra.sbis.certificate_selection.domain.CertificateSelectionState
import ru.gardetra.sbis.certificate_selection.domain.CertificateSelectionStubType
import ru.gardetra.sbis.certificate_selection.domain.StubSelectedItemData
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment
import ru.gardetra.sbis.certificate_selection.utils.getSelectedStubDataItem
import ru.gardetra.sbis.certificate_selection.utils.toSelectedBindingItem
import ru.gardetra.sbis.certificate_selection.utils.toSelectedItem
import ru.gardetra.sbis.certificate_selection.utils.toStubBindingData
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.certificate_selection_decl.domain.SelectedItemData
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.list.view.item.Item

/**
 * Реализация логики [CertificateSelectionComponent].
 *
 * @property listState        состояние загрузки списка сертификатов
 * @property selectedItem     элемент списка с информацией о выбранном сертификате
 * @property selectedCertificate выбранный сертификат
 */
internal class CertificateSelectionComponentImpl(
    storeOwner: ViewModelStoreOwner,
    private val listConfig: CertificatesListConfig,
    private val certificatesProvider: CertificatesProvider? = null
) : ViewModel(), CertificateSelectionComponent, CertificateSelectionClickListener {

    /**
     * Cast to Application so that link clicks can open the browser from the application context
     * rather than from a screen.
     */
    private val application: Application = getAppContext(storeOwner) as Application

    /**
     * A single handler shared by every click callback below, so that back, selection, reload, link
     * and item clicks all pass through the same instance.
     */
    private val clickActionHandler = DebounceActionHandler()
    /**
     * Null until the first load starts; only load writes it, and handleState is its only
     * collector.
     */
    private val listState = MutableStateFlow<CertificateSelectionState?>(null)

    private val _selectedItem = MutableStateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?>(null)
    /**
     * Written both by handleState after each state change and directly by onCertificateSelected;
     * its data is either CertificateItemData.Selected or a stub item.
     */
    override val selectedItem: MutableStateFlow<Item<SelectedItemData, out RecyclerView.ViewHolder>?> = _selectedItem

    private val _selectedCertificate = MutableStateFlow<Certificate?>(null)
    /**
     * Kept in step with selectedItem: it is null whenever the item is null or its data is not a
     * CertificateItemData.
     */
    override val selectedCertificate: MutableStateFlow<Certificate?> = _selectedCertificate

    private val _lastClickedCertificate = MutableSharedFlow<Certificate?>()
    /**
     * Has no replay, so values are delivered only to collectors active at emission time; null
     * signals a back click and a certificate signals a pick from the list.
     */
    override val lastClickedCertificate: MutableSharedFlow<Certificate?> = _lastClickedCertificate

    /**
     * Built from the same context lookup as application and used for the router and for injecting
     * the support fragment.
     */
    private val diComponent = createDiComponent(getAppContext(storeOwner))

    // Thumbprint selected before the latest reload, kept while the Loading state clears the selection.
    private var thumbprintBeforeLoading = lastSelectedThumbprint

    init {
        // Runs before any load, so the support fragment is attached even when no provider is
        // given.
        initSupportFragment(getFragmentManager(storeOwner))

        if (certificatesProvider != null) {
            load(certificatesProvider)
        }

        viewModelScope.launch {
            // Every value of listState, including the initial null, passes through handleState, so
            // selection updates always follow the loading state.
            listState.collect { handleState(it) }
        }
    }

    private fun createDiComponent(context: Context): CertificateSelectionDiComponent =
        DaggerCertificateSelectionDiComponent
            .factory()
            .create(context)

    /**
     * Both getters read the current item, so they yield null while a stub or nothing is selected.
     */
    private val lastSelectedObjectId get() = ((selectedItem.value?.data as? CertificateItemData.Selected)?.certificate)?.objectId
    private val lastSelectedThumbprint get() = ((selectedItem.value?.data as? CertificateItemData.Selected)?.certificate)?.certificateThumbprint

    private fun getSelectedItemStub(stubType: CertificateSelectionStubType) =
        getSelectedStubDataItem(stubType, this).toStubBindingData()

    private fun handleState(state: CertificateSelectionState?) {
        // Error and an empty Loaded result both map to the NoSuitableCertificates stub; Loading
        // and null clear the selection.
        val selectedItem = when (state) {
            is CertificateSelectionState.Loading -> null
            is CertificateSelectionState.Loaded -> {
                val certificates = state.certificates

                if (certificates.available.isNotEmpty()) {
                    // Keep the previously selected certificate if it is still available.
                    val selectedCertificate =
                        certificates.available.find {
                            // While Loading has cleared the item, lastSelectedThumbprint is null
                            // and the remembered thumbprint is used instead. Example: B was
                            // selected and a reload returns [A, B], so B stays selected; if it
                            // returns [A, C], A is chosen as the first available.
                            it.certificateThumbprint == (lastSelectedThumbprint ?: thumbprintBeforeLoading)
                        }
                            ?: certificates.available.first()

                    selectedCertificate.toSelectedItem(::onSelectedCertificateClicked)
                } else if (certificates.unavailable.isNotEmpty()) {
                    // Certificates exist but none are usable, which is distinct from the case
                    // where no certificates exist at all.
                    getSelectedItemStub(CertificateSelectionStubType.SuitableCertificatesAreNotAvailable)
                } else {
                    getSelectedItemStub(CertificateSelectionStubType.NoSuitableCertificates)
                }
            }
            is CertificateSelectionState.Error ->
                getSelectedItemStub(CertificateSelectionStubType.NoSuitableCertificates)
            null -> null
        }

        _selectedItem.value = selectedItem
        // Derived from the item rather than stored separately, so a stub item leaves no
        // certificate selected.
        _selectedCertificate.value = (selectedItem?.data as? CertificateItemData)?.certificate
    }

    private fun initSupportFragment(fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag("CERTIFICATE_SELECTION_SUPPORT_FRAGMENT_TAG")

        // Returns early when the tag already holds the fragment, so repeated creation never adds a
        // duplicate.
        if (fragment is CertificateSelectionSupportFragment) { return }

        fragmentManager.beginTransaction()
            .add(CertificateSelectionSupportFragment(), "CERTIFICATE_SELECTION_SUPPORT_FRAGMENT_TAG")
            .commitAllowingStateLoss()
    }

    private fun load(provider: CertificatesProvider) {
        // Captured before Loading is published, because handleState(Loading) sets the item to null
        // and the current thumbprint would otherwise be lost; an older remembered value is kept
        // when nothing is selected now.
        thumbprintBeforeLoading = lastSelectedThumbprint ?: thumbprintBeforeLoading
        listState.value = CertificateSelectionState.Loading

        viewModelScope.launch {
            // Only the final result is published; Loading stays in listState until fetch returns.
            when (val result = provider.fetch()) {
                is CertificatesLoadingResult.Success -> {
                    listState.value = CertificateSelectionState.Loaded(result.certificates)
                }
                is CertificatesLoadingResult.Failure -> {
                    listState.value = CertificateSelectionState.Error(result.error)
                }
            }
        }
    }

    /**
     * Lets the support fragment receive its dependencies from this component's Dagger graph.
     */
    internal fun inject(supportFragment: CertificateSelectionSupportFragment) = diComponent.inject(supportFragment)

    override fun onBackClicked() {
        clickActionHandler.handle {
            viewModelScope.launch {
                // emit suspends, so it is launched in viewModelScope.
                _lastClickedCertificate.emit(null)
            }
        }
    }

    override fun onCertificateSelected(certificate: Certificate) {
        clickActionHandler.handle {
            // Sets the selection directly, without changing listState; a later Loaded state can
            // replace it, though the thumbprint lookup keeps it when it is still available.
            _selectedItem.value =
                certificate.toSelectedBindingItem(this@CertificateSelectionComponentImpl::onSelectedCertificateClicked)
            _selectedCertificate.value = certificate

            viewModelScope.launch {
                _lastClickedCertificate.emit(certificate)
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    override fun onLinkClicked(url: String) {
        clickActionHandler.handle {
            openInBrowserApp(application, url)
        }
    }

    override fun onListScreenRequested(customCertificates: CertificatesByAvailability?) {
        showList(customCertificates)
    }

    override fun onReloadCertificatesClicked() {
        clickActionHandler.handle {
            clickActionHandler.handle {
                // Does nothing when the component was created without a provider.
                certificatesProvider?.let { load(it) }
            }
        }
    }

    override fun onSelectedCertificateClicked() {
        clickActionHandler.handle {
            // Only a real selected certificate opens the list; stub items and any other data are
            // ignored.
            when (selectedItem.value?.data) {
                is CertificateItemData.Selected -> onListScreenRequested()
                is StubSelectedItemData -> { /* Nothing to do. */ }
            }
        }
    }

    override fun showList(customCertificates: CertificatesByAvailability?) {
        // Custom certificates bypass listState and are shown as if loaded; with none, the current
        // loading state decides what is shown.
        val state = if (customCertificates == null) {
            listState.value
        } else {
            CertificateSelectionState.Loaded(customCertificates)
        }

        when (state) {
            is CertificateSelectionState.Loaded -> {
                diComponent.router.showCertificateListScreen(
                    certificates = customCertificates
                        ?: state.certificates,
                    selectedObjectId = if (listConfig.hasMarker) lastSelectedObjectId else null,
                    selectedThumbprint = if (listConfig.hasMarker) lastSelectedThumbprint else null,
                    certificatesProvider = certificatesProvider,
                    certificatesListConfig = listConfig
                )
            }
            is CertificateSelectionState.Loading -> {
                diComponent.router.showCertificateListScreen(
                    certificates = CertificatesByAvailability(),
                    selectedObjectId = if (listConfig.hasMarker) lastSelectedObjectId else null,
                    selectedThumbprint = if (listConfig.hasMarker) lastSelectedThumbprint else null,
                    certificatesProvider = certificatesProvider,
                    certificatesListConfig = listConfig
                )
            }
            is CertificateSelectionState.Error,
            null -> safeIse("Unexpected state: $state.")
        }
    }
}
