/*
 * Dialog screen where the user picks a complaint reason. showComplainFragment stores a
 * ComplainUseCase in the arguments. onCreate reads it back and builds a ComplainController from a
 * view factory and a store factory. onCreateView inflates the layout whose binding that factory
 * later looks up. Clicks on confirmation dialog buttons reach onButtonClick, which closes the
 * dialog container and passes the click to the controller.
 */
package ru.gardetra.sbis.complain_service.domain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBinding
import ru.gardetra.sbis.complain_service.domain.mvi.ComplainController
import ru.gardetra.sbis.complain_service.domain.mvi.ComplainViewImpl
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStoreFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Экран выбора причины жалобы.
 */
internal class ComplainFragment : DialogFragment(), ConfirmationButtonHandler {

    private lateinit var controller: ComplainController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments or the use case are missing, so this fragment has to be shown
        // through showComplainFragment.
        val useCase = requireArguments().getSerializable(COMPLAIN_USE_CASE_KEY) as ComplainUseCase
        // The view factory needs the view inflated in onCreateView. getBinding finds that view's
        // binding only because the binding registered itself on its root; otherwise requireNotNull
        // fails.
        controller = ComplainController(
            fragment = this,
            viewFactory = { ComplainViewImpl(requireNotNull(DataBindingUtil.getBinding<ComplainFragementBinding>(it))) },
            storeFactory = ComplainStoreFactory(useCase, AndroidStoreFactory(DefaultStoreFactory()))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComplainFragementBinding.inflate(inflater, container, false).root

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.dismiss()
        controller.onButtonClick(tag, id, sbisContainer)
    }

    companion object : ComplainFragmentFeature {
        private const val COMPLAIN_USE_CASE_KEY = "COMPLAIN_USE_CASE_KEY"

        override fun showComplainFragment(fragmentManager: FragmentManager, useCase: ComplainUseCase) {
            ComplainFragment().apply {
                arguments = Bundle().apply { putSerializable(COMPLAIN_USE_CASE_KEY, useCase) }
                // The canonical class name is used as the fragment tag.
                show(fragmentManager, ComplainFragment::class.java.canonicalName)
            }
        }
    }
}
