/*
 * Shows a modal whose layout is data-bound to a ResponsibilityFaceModel. The model is created
 * lazily through a factory built from the plugin's repository. It is bound into the inflated
 * layout with the view's lifecycle owner, then its show is called once the view exists. Callers
 * open the modal through the companion show.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.debt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqDebtStubBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel

/**
 * Модалка с информацией об ответственности.
 */
internal class DebtStubFragment : BaseSheetFragment() {

    /**
     * Lazy, so the provider is first reached from onCreateView when the fragment is attached; the
     * model is scoped to this fragment.
     */
    private val viewResponsibilityFaceModel: ResponsibilityFaceModel by lazy {
        ViewModelProvider(this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository))
            .get(ResponsibilityFaceModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return with(CertreqDebtStubBinding.inflate(inflater, container, false)) {
            responsibilityFaceModel = viewResponsibilityFaceModel
            // Binding to the view lifecycle rather than the fragment's keeps observation tied to
            // this view instance only.
            lifecycleOwner = viewLifecycleOwner
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound the layout, so the model's show acts on an already
        // bound view.
        viewResponsibilityFaceModel.show()
    }

    companion object {

        /** Показать модалку [DebtStubFragment]. */
        fun show(manager: FragmentManager): DebtStubFragment {
            // The canonical class name is used as the fragment tag for this transaction.
            return DebtStubFragment().also {
                it.show(manager, DebtStubFragment::class.java.canonicalName)
            }
        }

    }

}
