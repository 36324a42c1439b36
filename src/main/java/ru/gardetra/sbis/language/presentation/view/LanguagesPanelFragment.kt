/*
 * Hosts LanguagesFragment inside a MovablePanel with two stops: fit to content and a zero-percent
 * hidden height. On first creation it adds the list as a child fragment with its toolbar hidden
 * and withEnabled false, passing the demo application code through. When the panel state reaches
 * the hidden height, whether by a drag or a tap on the shadow, the fragment triggers the
 * activity's back dispatch to close itself. The state subscription lives in a CompositeDisposable
 * that is cleared in onDestroy.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBinding

/**
 * Фрагмент с докшитом смены языка
 */
class LanguagesPanelFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; it is null at any other time.
     */
    private var panel: LanguagePanelFragmentBinding? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        panel = LanguagePanelFragmentBinding.inflate(inflater, container, false)
        // Receives the saved state so the child fragment is added only once across recreations.
        showLanguageContent(savedInstanceState)
        return panel!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        panel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures the panel only after the view exists; with a null binding the setup is
        // skipped.
        panel?.languageMovablePanel?.let(::setup)
    }

    private fun setup(movablePanel: MovablePanel) {
        val defaultPeekHeight = MovablePanelPeekHeight.FitToContent()
        val hiddenPeekHeight = MovablePanelPeekHeight.Percent(.0f)
        // Fit-to-content is selected first; the hidden stop is used only to close the panel.
        movablePanel.setPeekHeightList(listOf(defaultPeekHeight, hiddenPeekHeight), defaultPeekHeight)
        // A new subscription is added each time a view is created, and all of them are disposed
        // together in onDestroy.
        val closingSubscription = subscribeToPanelClose(movablePanel, hiddenPeekHeight)
        disposables.add(closingSubscription)
        // По нажатию на затемнение панель скрывается
        movablePanel.setOnShadowClickListener {
            movablePanel.setSelectedPeekHeight(hiddenPeekHeight)
        }
    }

    private fun subscribeToPanelClose(
        movablePanel: MovablePanel,
        hiddenPeekHeight: MovablePanelPeekHeight.Percent
    ): Disposable =
        movablePanel.panelStateSubject
            .filter { it == hiddenPeekHeight }
            .subscribe { onPanelClosed() }

    private fun onPanelClosed() {
        // Skips back navigation once the state is saved, because fragment transactions are not
        // allowed at that point.
        if (isStateSaved().not()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showLanguageContent(savedInstanceState: Bundle?) {
        // On recreation the child fragment manager restores the existing child, so adding it again
        // would make a duplicate.
        if (savedInstanceState == null) {
            val demoApplication = arguments?.getString(ARG_DEMO_APP, "").orEmpty()
            val fragment = LanguagesFragment.newInstance(
                shouldHideToolbar = true,
                demoApplication = demoApplication,
                withEnabled = false
            )
            // The tag resolves to "LanguagesFragment", the child's class simple name.
            val tag: String = fragment.javaClass.simpleName

            childFragmentManager.beginTransaction()
                .add(R.id.language_movable_panel_container_id, fragment, tag)
                .commit()
        }
    }

    companion object {
        /**
         * Shares its value with the private key in LanguagesFragment but is declared separately,
         * so the two must stay equal for the code to pass through correctly.
         */
        private const val ARG_DEMO_APP = "ARG_DEMO_APP"

        /**
         * Создает экземпляр фрагмента
         * @param demoApplication код демо приложения
         * @return фрагмент
         */
        fun newInstance(
            demoApplication: String = ""
        ): LanguagesPanelFragment = LanguagesPanelFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(ARG_DEMO_APP, demoApplication)
            }
        }
    }
}
