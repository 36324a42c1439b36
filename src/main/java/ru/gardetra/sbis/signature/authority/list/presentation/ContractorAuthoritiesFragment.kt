/*
 * Shows a contractor's authorities through a component created for one contractor face id.
 * newInstance stores the id in the arguments, and onAttach reads it back to create the component.
 * onViewCreated sets up the list, stub and create button, then subscribes to clicks and to the
 * component's state. Both subscriptions are kept in viewDisposable until onDestroyView clears
 * them. Each state switches which of the progress bar, stub and list is visible.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.databinding.SignauthAuthorityListFragmentBinding
import ru.gardetra.sbis.signature.authority.decl.AuthorityItemListState
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent

/**
 * Фрагмент, отображающий список доверенностей контрагента.
 *
 */
internal class ContractorAuthoritiesFragment : BaseFragment() {

    companion object {

        private const val CONTRACTOR_FACE_ID_ARG = "contractor_face_id_arg"

        /**
         * onAttach treats -1 as a missing id, so passing -1 here closes the host activity instead
         * of opening the list.
         */
        fun newInstance(contractorFaceId: Long): Fragment = ContractorAuthoritiesFragment().apply {
            arguments = Bundle().apply {
                putLong(CONTRACTOR_FACE_ID_ARG, contractorFaceId)
            }
        }
    }

    private lateinit var binding: SignauthAuthorityListFragmentBinding
    private lateinit var listComponent: ContractorAuthoritiesComponent
    private val viewDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getLong returns the -1 default when the key is absent, which marks a missing contractor
        // id.
        val faceId = requireArguments().getLong(CONTRACTOR_FACE_ID_ARG, -1L)
        if (faceId != -1L) {
            listComponent = SignatureAuthorityFeatureFacade.createContractorAuthoritiesComponent(this, faceId)
        } else {
            // Without an id no component can be created, so the error is reported and the host
            // activity is finished.
            CommonUtils.handleException(IllegalStateException("Contractor face id not found"))
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field because onViewCreated and showLoadingState reach every
        // view through it.
        return SignauthAuthorityListFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable reusable for subscriptions added
        // when the view is recreated.
        viewDisposable.clear()
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signauthList.fabPadding(true)
        binding.signauthList.loadNextProgressIsVisible(false)
        // This stub is shown only for an empty list after at least one sync.
        binding.signauthStub.content = (
            ResourceImageStubContent(
                ru.gardetra.sbis.design.stubview.R.drawable.stub_view_no_messages,
                R.string.signauth_empty_contractor_authorities_title,
                R.string.signauth_empty_contractor_authorities_description
            )
        )
        binding.signauthCreateNewAuthorityButton.setIcon(SbisMobileIcon.Icon.smi_navBarPlus)
        // throttleFirst passes the first click and drops the rest within 400 ms, so a quick double
        // tap starts creation once.
        val onClicksDisposable =
            RxView.clicks(binding.signauthCreateNewAuthorityButton)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe {
                    listComponent.createNewSignatureAuthority()
                }
        viewDisposable.addAll(
            onClicksDisposable,
            listComponent
                .state
                .subscribe {
                    when (it) {
                        is AuthorityItemListState.Loading -> showLoadingState()
                        is AuthorityItemListState.Completed -> {
                            // The progress bar is hidden first, and the not-yet-synced branch
                            // below may show it again.
                            binding.signauthProgressBar.isVisible = false
                            // Null data and zero total items both count as empty. For example,
                            // itemsTotal 0 after a sync shows the stub, while before any sync it
                            // keeps the progress bar.
                            if (it.listData == null || it.listData.itemsTotal == 0) {
                                if (it.isSyncedAtLeastOnce) {
                                    binding.signauthList.isVisible = false
                                    // An empty Plain replaces earlier data, so the hidden list
                                    // keeps no stale items.
                                    binding.signauthList.setListData(Plain())
                                    binding.signauthStub.isVisible = true
                                } else {
                                    // Если синхронизация еще не завершилась, то данные могут появиться позже,
                                    // нужно показать анимацию загрузки.
                                    showLoadingState()
                                }
                            } else {
                                binding.signauthStub.isVisible = false
                                binding.signauthList.isVisible = true
                                binding.signauthList.setListData(it.listData)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Used for the Loading state and for empty data that has not yet synced.
     */
    private fun showLoadingState() {
        binding.signauthStub.isVisible = false
        binding.signauthList.isVisible = false
        binding.signauthProgressBar.isVisible = true
    }
}
