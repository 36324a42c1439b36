/*
 * Builds the add-or-edit contact dialog view for a container fragment and connects it to a newly
 * created dialog view model. getView inflates the layout and initialises the view model with the
 * title and config. It then starts two collectors in the fragment's lifecycle scope: one renders
 * each UI state into the fields, the other passes each result to the confirmation callback and
 * closes the container. The accept button only sends input for validation, so confirmed results
 * arrive solely through resultFlow.
 */
package ru.gardetra.sbis.client_contact_utils.edit_contact_window

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_contact_utils.databinding.ClientsContactsUtilsCreateContactDialogContentBinding
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent

internal class EditContactContent(
    private val title: String?,
    private val config: EditContactConfig,
    private val confirmationButtonCallback: EditContactConfirmationButtonCallback
) : ViewContent {
    private lateinit var viewBinding: ClientsContactsUtilsCreateContactDialogContentBinding

    /**
     * Kept so that a repeated getView call cancels the previous collectors before starting new
     * ones; it is null until the first call.
     */
    private var collectJob: Job? = null

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        val context = containerFragment.requireContext()
        val viewModel = containerFragment.viewModel
        viewBinding =
            ClientsContactsUtilsCreateContactDialogContentBinding.inflate(LayoutInflater.from(context))

        // The view model runs in the container view model's scope, while its flows are collected
        // in the fragment's lifecycleScope, so rendering stops when the fragment is destroyed.
        val dialogViewModel =
            EditContactDialogViewModel(
                viewModel.viewModelScope,
                ContactServiceRepository(ContactService.instance())
            )
        dialogViewModel.init(title, config)

        collectJob?.cancel()
        collectJob = containerFragment.lifecycleScope.launch {
            launch {
                dialogViewModel.uiState.collect {
                    with(viewBinding) {
                        clientsViewsTitle.text = it.title
                        clientsViewsTitle.isVisible = it.isTitleVisible
                        clientsViewsContactText.value = it.contactValue
                        clientsViewsContactText.validationStatus = it.validationStatus
                        // The input type comes from config rather than from the UI state: WHATSAPP
                        // gives TYPE_CLASS_NUMBER, and any type not listed in
                        // isSupportedOnlyNumber gets plain text.
                        clientsViewsContactText.inputType = when {
                            isSupportedOnlyNumber(config.contactType) -> InputType.TYPE_CLASS_NUMBER
                            else -> InputType.TYPE_CLASS_TEXT
                        }
                        clientsViewsContactComment.value = it.contactComment
                    }
                }
            }
            launch {
                dialogViewModel.resultFlow.collect {
                    // The callback runs before closeContainer, so it receives the container
                    // fragment while the container is still open.
                    confirmationButtonCallback.onButtonClick(containerFragment, it)
                    viewModel.closeContainer()
                }
            }
        }

        with(viewBinding) {
            clientsViewsContactCancelButton.setOnClickListener { viewModel.closeContainer() }
            clientsViewsContactAccept.setOnClickListener {
                val value = clientsViewsContactText.value.toString()
                val comment = clientsViewsContactComment.value.toString()
                // Only the contact value is trimmed; the comment is passed on exactly as entered.
                dialogViewModel.validateContact(value.trim(), comment)
            }
        }
        return viewBinding.root
    }
}

/**
 * Типы контактов, для которых допускается ввод только цифр.
 */
private fun isSupportedOnlyNumber(contactType: ContactType) =
    contactType === ContactType.PHONE
        || contactType === ContactType.WORK_PHONE
        || contactType === ContactType.HOME_PHONE
        || contactType === ContactType.MOBILE_PHONE
        || contactType === ContactType.SUPPORT_SALE_PHONE
        || contactType === ContactType.SUPPORT_PHONE
        || contactType === ContactType.VIBER
        || contactType === ContactType.WHATSAPP
