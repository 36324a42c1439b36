/*
 * Shows a placeholder client card: a toolbar and a not-found image stub, both filled from a
 * TransitionStubModel. newInstance stores the model in the arguments Bundle, and onViewCreated
 * reads it back through stubData. Because of that, the fragment must be built with newInstance, or
 * given arguments under the same key, before its view is created.
 */
package ru.gardetra.sbis.client_details.ui.stub_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionStubModel
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Фрагмент-заглушка для карточки клиента
 */
class ClientStubFragment : BaseFragment() {

    /**
     * Lazy so the arguments are read on first use in onViewCreated; at construction newInstance
     * has not set them yet. Throws if there are no arguments, and !! throws if the key is missing
     * or holds no TransitionStubModel.
     */
    private val stubData by lazy {
        requireArguments().getParcelableUniversally(
            STUB_SCREEN_DATA_KEY,
            TransitionStubModel::class.java
        )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.client_details_stub_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<SbisTopNavigationView>(R.id.client_details_stub_toolbar).apply {
            // The title is used as a raw string, while the subtitle is a string resource id.
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(stubData.toolbarTitle),
                PlatformSbisString.Res(stubData.toolbarSubTitleRes)
            )
            showBackButton = true
            // When backBtn is null, no listener is attached. Otherwise a tap goes through the
            // activity's back dispatcher, so registered back callbacks, or the default back
            // action, handle it.
            backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        view.requireViewById<StubView>(R.id.client_details_stub_view).content =
            ImageStubContent(
                StubViewImageType.NOT_FOUND,
                stubData.stubMessageRes,
                stubData.stubDetailsRes
            )
    }

    companion object {
        /**
         * newInstance writes this key and stubData reads it; changing only one of them makes
         * stubData throw.
         */
        private const val STUB_SCREEN_DATA_KEY = "stubScreenDataKey"

        fun newInstance(model: TransitionStubModel): ClientStubFragment {
            return ClientStubFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(STUB_SCREEN_DATA_KEY, model)
                }
            }
        }
    }
}
