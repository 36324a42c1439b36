/*
 * Shows one person's employment record book. createFragment packs the person UUID, a toolbar flag,
 * and an optional name and photo URL into the arguments. In onCreate, a Dagger component built
 * with that UUID injects the view model and the toolbar flag is read. onCreateView then inflates
 * the data binding, tied to the view lifecycle and the injected view model, sets up the internal
 * toolbar and wraps the root in a swipe-back layout. The binding is cleared in onDestroyView, and
 * onResume recolours the status bar from the toolbar design.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.databinding.CadresEmploymentRecordbookFragmentBinding
import ru.gardetra.sbis.cadres.di.CadresComponentProvider
import ru.gardetra.sbis.cadres.recordbook.di.DaggerEmploymentRecordbookComponent
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate

/**
 * Argument keys written by createFragment and read back in onCreate and by the name and image
 * delegates.
 */
private const val ARG_PERSON_UUID = "EmploymentRecordBookFragment.ARG_PERSON_UUID"
private const val ARG_SHOW_TOOLBAR = "EmploymentRecordBookFragment.SHOW_TOOLBAR"
private const val USER_NAME = "USER_NAME"
private const val USER_IMAGE_URL = "USER_IMAGE_URL"

/**
 * Фрагмент сведений о трудоустройстве
 *
 * @param rootContainerForTopPadding контейнер, для которого нужно добавить top паддинг на размер toolbar
 */
class EmploymentRecordBookFragment : BaseFragment() {

    /**
     * Set during inflation and cleared in onDestroyView, so code outside the view lifecycle must
     * use safe calls.
     */
    private var binding: CadresEmploymentRecordbookFragmentBinding? = null

    override var rootContainerForTopPadding: Int? = R.id.cadres_recordbook_sbis_toolbar

    @Inject
    internal lateinit var viewModel: ListViewModel

    /**
     * A missing bundle or key gives an empty string. A value that is present but not a String
     * throws ClassCastException.
     */
    private val userName: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_NAME) ?: ""
        if (value !is String) {
            throw ClassCastException("Property $USER_NAME has different class type")
        }
        value
    }

    /**
     * Same contract as userName: it falls back to an empty string and throws for a non-String
     * value.
     */
    private val userImageURL: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_IMAGE_URL) ?: ""
        if (value !is String) {
            throw ClassCastException("Property $USER_IMAGE_URL has different class type")
        }
        value
    }

    private var needShowInternalToolbar: Boolean = false

    private val cadresRecordbookTitle: PlatformSbisString.Res
        get() = PlatformSbisString.Res(R.string.cadres_recordbook_title)

    /**
     * Создание заголовка на телефоне
     */
    private fun createTopContentForPhone(): SbisTopNavigationContent.SmallTitle {
        // On a phone the title is the person's name and the subtitle is the record book title.
        return SbisTopNavigationContent.SmallTitle(
            title = PlatformSbisString.Value(userName),
            subtitle = cadresRecordbookTitle,
            image = userImageURL
                .takeIf { it.isNotEmpty() }
                .let { url ->
                    SbisTopNavigationImage.Photos(
                        listOf(
                            PersonData(
                                photoUrl = url,
                                initialsStubData = InitialsStubData.createByFullName(userName)
                            )
                        )
                    )
                },
        )
    }

    /**
     * Создание заголовка на планшете
     */
    private fun createTopContentForTablet(): SbisTopNavigationContent.SmallTitle {
        // On a tablet only the record book title is shown, with no name or photo.
        return SbisTopNavigationContent.SmallTitle(
            title = cadresRecordbookTitle,
        )
    }

    /**
     * Создание заголовка в телефоне или на планшете
     */
    private fun createTopNavigationContent() =
        if (isTablet()) createTopContentForTablet()
        else createTopContentForPhone()

    /**
     * Stores the binding in the field as a side effect. viewModel must already be injected in
     * onCreate, or the lateinit access throws.
     */
    private fun getBinding(inflater: LayoutInflater): CadresEmploymentRecordbookFragmentBinding {
        return CadresEmploymentRecordbookFragmentBinding
            .inflate(inflater)
            .also { binding = it }
            .apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@EmploymentRecordBookFragment.viewModel
            }

    }

    /**
     * Visibility is set before the early return, so a toolbar that is not wanted is GONE rather
     * than left in its layout default.
     */
    private fun initToolbar(binding: CadresEmploymentRecordbookFragmentBinding) {
        val internalToolbar = binding.cadresRecordbookSbisToolbar.also { toolbar ->
            toolbar.visibility = if (needShowInternalToolbar) View.VISIBLE else View.GONE
        }
        if (!needShowInternalToolbar) {
            return
        }

        internalToolbar.content = createTopNavigationContent()

        internalToolbar.showBackButton = true
        // Back is routed through the activity dispatcher; nothing is set if the toolbar exposes no
        // back button.
        internalToolbar.backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        internalToolbar.smallTitleMaxLines = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the person UUID argument: the !! throws if it is missing or, below API 33, not
        // a UUID. API 33 and up use the typed getSerializable overload.
        DaggerEmploymentRecordbookComponent
            .factory()
            .create(
                CadresComponentProvider.provide(requireContext()),
                this,
                requireArguments().let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getSerializable(ARG_PERSON_UUID, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getSerializable(ARG_PERSON_UUID) as? UUID
                    }
                }!!,
            )
            .inject(this)

        // Read after injection, but before onCreateView calls initToolbar, which depends on it.
        needShowInternalToolbar = arguments?.getBoolean(ARG_SHOW_TOOLBAR, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: the binding must exist before initToolbar configures it and before the
        // root is wrapped for swipe-back.
        return getBinding(inflater)
            .also { initToolbar(it) }
            .let { addToSwipeBackLayout(it.root) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Falls back to false when there is no binding.
        val toolbarModify = binding?.cadresRecordbookSbisToolbar?.isOldToolbarDesign ?: false
        StatusBarHelper.updateStatusBarMode(requireActivity(), ThemeUtil.getHeaderColor(requireContext(), toolbarModify))
    }

    /**
     * Swipe-back is on for phones and off for tablets.
     */
    override fun swipeBackEnabled() = !isTablet()

    companion object {

        // Null name and URL are stored as empty strings, which the delegates return as-is; an
        // empty URL yields a photo with no URL.
        fun createFragment(personUUID: UUID,
                           needShowInternalToolbar: Boolean = false,
                           userName: String? = null,
                           userImageURL: String? = null,
                           needAddDefaultTopPadding: Boolean = true) =
            EmploymentRecordBookFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PERSON_UUID, personUUID)
                    putBoolean(ARG_SHOW_TOOLBAR, needShowInternalToolbar)
                    putString(USER_NAME, userName ?: "")
                    putString(USER_IMAGE_URL, userImageURL ?: "")
                    putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
                }
            }
    }
}
