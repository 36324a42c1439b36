/*
 * Shows the language list under a top navigation toolbar and serves as the view for
 * ChangeLanguagePresenter. onCreate builds the Dagger component from the fragment arguments before
 * calling super.onCreate, so the component is set by the time createPresenter reads it. The
 * presenter pushes lists through showLanguagesList. That method creates the adapter once per view
 * and then reloads it; onDestroyView drops both view references, so the next view gets a fresh
 * adapter. Picking a demo language hands a result bundle to the fragment manager that holds the
 * parent fragment and pops its back stack.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.addShouldHideToolbarArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.shouldHideToolbar
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBinding
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.language.presentation.di.ChangeLanguageComponent
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент информации о языках
 */
internal open class LanguagesFragment : BasePresenterFragment<ChangeLanguageView, ChangeLanguagePresenter>(),
    ChangeLanguageView {

    override fun getPresenterView(): LanguagesFragment = this
    private var languageList: RecyclerView? = null
    private var component: ChangeLanguageComponent? = null
    private var languageAdapter: LanguageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key both give an empty string.
        val demoApplication = arguments?.getString(ARG_DEMO_APP, "").orEmpty()
        val languageComponent = LanguageComponent.getInstance(requireContext().applicationContext)
        // Defaults to true only when arguments is null. If arguments exist but lack the key,
        // Bundle.getBoolean returns false. newInstance always writes the key.
        val withEnabled = arguments?.getBoolean(ARG_WITH_ENABLED) ?: true
        component = DaggerChangeLanguageComponent.factory()
            .create(demoApplication, languageComponent, withEnabled)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentBinding = LanguageWindowContentBinding.inflate(inflater, container, false)
        initContentViews(contentBinding)
        return contentBinding.root
    }

    override fun onDemoLanguageSelected(langBundle: Bundle) {
        // Works on the manager that holds the parent fragment, one level above this fragment's own
        // parent manager.
        with(parentFragment?.parentFragmentManager) {
            // The != false check returns both when there is no manager (null) and when its state
            // is already saved, because popping the back stack after state is saved throws.
            if (this?.isStateSaved != false) return
            // A listener registered on that manager under this key receives the selected-language
            // bundle before the pop.
            this?.setFragmentResult("LANGUAGE_FEATURE_RESULT", langBundle)
            this?.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        languageList = null
        languageAdapter = null
    }

    override fun showLanguagesList(languages: List<LanguageItemVM>) {
        // On later updates the existing adapter diffs the new list and the list scrolls back to
        // the top. The first call creates the adapter, whose constructor already loads the list,
        // and attaches it.
        languageAdapter?.also { adapter ->
            adapter.reload(languages)
            languageList?.scrollToPosition(0)
        } ?: run {
            languageAdapter = LanguageAdapter(languages)
            languageList?.adapter = languageAdapter
            // The assignment above is not an expression, so Unit is the lambda's value.
            Unit
        }
    }

    override fun showLocalizationInProgressDialog(isoCode: String) {
        // The plugin resolves the unsupported-language entry for the ISO code, and the dialog is
        // built from it.
        val confirmationDialog =
            createLanguageInProgressDialog(LanguagePlugin.languageFeature.getUnsupportedLanguage(isoCode))
        confirmationDialog.show(parentFragmentManager)
    }

    override fun inject() = Unit

    /**
     * Throws if called before onCreate has assigned the component.
     */
    override fun createPresenter(): ChangeLanguagePresenter = component!!.presenter

    private fun initContentViews(binding: LanguageWindowContentBinding) {
        binding.run {
            this@LanguagesFragment.languageList = this.languageList
            languageToolbar.run {
                content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.language_fragment_title_text))

                // backBtn may be null, and then no back handler is set.
                backBtn?.setOnClickListener {
                    requireActivity().onBackPressed()
                }

                // Navigation being disabled and the hide-toolbar argument each hide the toolbar on
                // their own.
                doIfNavigationDisabled {
                    visibility = View.GONE
                }
                if (shouldHideToolbar()) {
                    visibility = View.GONE
                }
            }
        }
    }

    companion object {

        private const val ARG_DEMO_APP = "ARG_DEMO_APP"
        private const val ARG_WITH_ENABLED = "ARG_WITH_ENABLED"

        /**
         * All four options go into the arguments bundle so they survive fragment recreation. The
         * defaults give no navigation, a visible toolbar, an empty demo app code and withEnabled
         * true.
         */
        fun newInstance(
            withNavigation: Boolean = false,
            shouldHideToolbar: Boolean = false,
            demoApplication: String = "",
            withEnabled: Boolean = true
        ): LanguagesFragment = LanguagesFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.addNavigationArg(withNavigation)
                bundle.addShouldHideToolbarArg(shouldHideToolbar)
                bundle.putString(ARG_DEMO_APP, demoApplication)
                bundle.putBoolean(ARG_WITH_ENABLED, withEnabled)
            }
        }
    }

}
