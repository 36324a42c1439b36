/*
 * Shows the employment record book screen. createFragment packs the caller's options into the
 * arguments Bundle, and the argument delegates and onCreate read them back. onCreate injects the
 * view model through Dagger and reads the toolbar flag. onCreateView then inflates the
 * data-binding layout, binds it to the view model and sets up the toolbar. onCreate must therefore
 * run before onCreateView, because initToolbar and the binding depend on the state it sets. The
 * toolbar appears only when the flag is set. On tablets it holds a fixed title, and on phones it
 * holds a person row built from the passed name, department and avatar.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.databinding.CadresEmploymentRecordbookFragmentBinding
import ru.gardetra.sbis.cadres.di.CadresComponentProvider
import ru.gardetra.sbis.cadres.features.recordbook.di.DaggerEmploymentRecordbookComponent
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.mvvm.argument

/**
 * Фрагмент трудовой книги.
 */
class EmploymentRecordBookFragment: BaseFragment() {

    /**
     * Assigned by Dagger in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: EmploymentRecordbookViewModel

    /**
     * Флаг, отвечающий за видимость внутреннего тулбара фрагмента.
     */
    private var needShowInternalToolbar: Boolean = false

    /**
     * Переданное имя пользователя.
     */
    private val userName: String by argument(KEY_USER_NAME, "")

    /**
     * Переданный отдел пользователя.
     */
    private val userDepartment: String by argument(KEY_USER_DEPARTMENT, "")

    /**
     * Переданная ссылка на аватар пользователя.
     */
    private val userImageURL: String by argument(KEY_USER_IMAGE_URL, "")

    override var rootContainerForTopPadding: Int? = R.id.cadres_recordbook_sbis_toolbar

    /**
     * Swipe-back is turned off on tablets and left on for phones.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate because it needs the attached context to get the
        // cadres dependencies, and before onCreateView, which binds viewModel.
        DaggerEmploymentRecordbookComponent.factory()
            .create(
                fragment = this,
                cadresComponentsDependencies = CadresComponentProvider.provide(requireContext())
            ).inject(this)
        // If the fragment was built without arguments, the null Bundle makes the flag false and
        // the toolbar stays hidden.
        needShowInternalToolbar = arguments?.getBoolean(KEY_SHOW_TOOLBAR, false)
            ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through a context built from the motivation theme attribute and
        // MotivationCommonLight style, not the plain fragment context, so the layout is styled by
        // that theme.
        val binding = CadresEmploymentRecordbookFragmentBinding.inflate(
            LayoutInflater.from(
                ThemeContextBuilder(
                    requireContext(),
                    this,
                    ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
                    ru.gardetra.sbis.motivation_common.R.style.MotivationCommonLight
                ).build()
            ),
            container,
            false
        )
        // Uses the view lifecycle, not the fragment lifecycle, so LiveData-driven bindings stop
        // when the view is destroyed, even while the fragment instance survives on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        initToolbar(binding)
        // Returns the root wrapped for swipe-back, not the bare binding root.
        return this.addToSwipeBackLayout(binding.root)
    }

    private fun initToolbar(binding: CadresEmploymentRecordbookFragmentBinding) {
        if (needShowInternalToolbar) {
            binding.cadresRecordbookSbisToolbar.run {
                visibility = View.VISIBLE
                leftIcon.visibility = View.VISIBLE
                leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
                // Back is handled by the parent fragment if it implements FragmentBackPress;
                // otherwise the activity handles it.
                leftPanel.setOnClickListener { (parentFragment as? FragmentBackPress)?.onBackPressed() ?: requireActivity().onBackPressed() }
                leftPanel.visibility = View.VISIBLE
                customViewContainer.visibility = View.VISIBLE
            }
            binding.cadresRecordbookSbisToolbarTitleView.run {
                visibility = View.VISIBLE
                // Tablets get a single-line static title, while phones get a multi-line row for
                // the person whose record book this is.
                if(isTablet()) {
                    singleLineTitle = true
                    setContent(Default(getString(R.string.cadres_recordbook_title)))
                } else {
                    singleLineTitle = false
                    // An empty URL, which is also what a null userImageUrl becomes in
                    // createFragment, turns into null here, so no photo is requested and only the
                    // initials stub is built from userName.
                    val data = PersonData(
                            photoUrl = userImageURL.takeIf { it.isNotEmpty() },
                            initialsStubData = InitialsStubData.createByFullName(userName)
                    )
                    setContent(ListContent(listOf(TitleViewItem(data, userName, userDepartment))))
                }
            }
        } else {
            // Only the toolbar is hidden here; the title view is left in its layout state.
            binding.cadresRecordbookSbisToolbar.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Keys shared by createFragment and the argument delegates; they must stay identical on
         * both sides.
         */
        private const val KEY_SHOW_TOOLBAR = "EmploymentRecordBookFragment.SHOW_TOOLBAR"
        private const val KEY_USER_NAME = "USER_NAME"
        private const val KEY_USER_DEPARTMENT = "USER_DEPARTMENT"
        private const val KEY_USER_IMAGE_URL = "USER_IMAGE_URL"

        /**
         * Метод для создания фрагмента трудовой книги с переданными параметрами.
         *
         * @param showToolbar флаг, отвечающий за видимость собственного тулбара фрагмента трудовой книги.
         * @param userName имя пользователя.
         * @param userDepartment отдел пользователя.
         * @param userImageUrl ссылка на аватар пользователя.
         * @param needAddDefaultTopPadding флаг, отвечающий за автоматическое добавление отступа сверху.
         */
        fun createFragment(
            showToolbar: Boolean = false,
            userName: String? = null,
            userDepartment: String? = null,
            userImageUrl: String? = null,
            needAddDefaultTopPadding: Boolean = true
        ): EmploymentRecordBookFragment =
            EmploymentRecordBookFragment().also {
                // Null strings are stored as "" via orEmpty, which matches the delegates' ""
                // default, so a missing name and an omitted one read the same.
                it.arguments = Bundle().also { bundle ->
                    bundle.putBoolean(KEY_SHOW_TOOLBAR, showToolbar)
                    bundle.putString(KEY_USER_NAME, userName.orEmpty())
                    bundle.putString(KEY_USER_DEPARTMENT, userDepartment.orEmpty())
                    bundle.putString(KEY_USER_IMAGE_URL, userImageUrl.orEmpty())
                    bundle.putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
                }
            }
    }
}
