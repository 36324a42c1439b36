/*
 * Shows one employee's badges list, configured entirely through Fragment arguments that the
 * companion's createFragment writes and the argument delegate reads back. onCreate builds a Dagger
 * component from the filter parameters and injects the view model, the dependency holder and the
 * RxBus; onCreateView inflates the themed binding, and onViewCreated wires listeners and the
 * toolbar. The bus subscription made in onViewCreated lives until onDestroyView, where both it and
 * the binding are dropped. OpenAchievementsModel events from the bus open a document card, and
 * taps on the filter panel open a filter dialog or bottom sheet in childFragmentManager.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.badges.badgeslist.di.DaggerBadgesListComponent
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.OpenAchievementsModel
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterFragment
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesBaseFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesOtherFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentBadgesListBinding
import ru.gardetra.sbis.mvvm.BundleExtractorDelegate
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature
import timber.log.Timber

/**
 * Экран списка наград.
 */
internal class BadgesListFragment : BaseFragment() {

    /** Привязка к представлению. */
    private var binding: MotivationFragmentBadgesListBinding? = null

    /** Вью модель. */
    @Inject
    lateinit var viewModel: BadgesListViewModel

    /** Зависимости. */
    @Inject
    lateinit var dependency: MotivationDependency

    /** Сервис оповещений для шины событий. */
    @Inject
    lateinit var rxBus: RxBus

    /** Объект для обрабатывания событий шины событий + используется для отписки. */
    private var disposable: Disposable? = null

    /** UUID сотрудника. */
    private val personUUID: UUID by argument(PERSON_UUID)

    /** Идентификатор сотрудника. */
    private val personId: Long by argument(PERSON_ID)

    /** Имя сотрудника, к которому произошел переход. */
    private val userName: String by argument(USER_NAME, defaultValue = "")

    /** Отдел сотрудника, к которому произошел переход */
    private val userDepartment: String by argument(USER_DEPARTMENT, defaultValue = "")

    /** URL адрес аватарки сотрудника, к которому произошел переход */
    private val userImageURL: String by argument(USER_IMAGE_URL, defaultValue = "")

    /** Дефолтные параметры инициализации фильтра */
    private val actualFilterParams: ActualFilterParams by argument(ACTUAL_FILTER_PARAMS)

    /** Идентификатор контейнера, в который будет добавлен экран карточки */
    private val hostContainerId: Int by argument(HOST_CONTAINER_ID)

    /**
     * The toolbar view id is handed to BaseFragment through this override.
     */
    override var rootContainerForTopPadding: Int? = R.id.motivation_fragment_badges_list_sbis_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading actualFilterParams here requires the arguments bundle from createFragment to be
        // set before onCreate; without it the delegate's cast of a missing value fails. Injection
        // must finish here because onCreateView already uses viewModel.
        val cmp = DaggerBadgesListComponent.factory().create(
            this,
            actualFilterParams,
            MotivationPlugin.singletonComponent.dependency,
            MotivationPlugin.commonSingletonComponent.get()
        )
        cmp.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Разметка создается из контекста с темой модуля мотивации
        MotivationFragmentBadgesListBinding.inflate(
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
        ).apply {
            // Data binding observes LiveData only while the view lifecycle is active, so updates
            // stop once the view is destroyed rather than when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BadgesListFragment.viewModel
            binding = this
        }

        // binding was assigned inside apply just above, so the non-null assertion holds; the view
        // returned to the framework is whatever addToSwipeBackLayout builds around the root.
        return addToSwipeBackLayout(binding!!.root)
    }

    /** См. [BaseFragment.onDestroyView]. */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and the bus subscription are tied to the view, not the fragment;
        // onViewCreated subscribes again for every new view, so skipping the dispose would deliver
        // each event twice after a view recreation.
        binding = null
        disposable?.dispose()
        disposable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initToolbar()
    }

    /**
     * Swipe-back is enabled on phones and disabled on tablets.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet()

    /** Инициализация прослушивателя событий. */
    private fun initListeners() {
        binding?.motivationFragmentBadgesListFilterPanel?.setOnClickListener {
            showFilterPanel()
        }

        binding?.motivationFragmentBadgesListAddPiv?.also {
            // The add button is shown only when the selector feature is available; showAddPiv
            // checks the same condition again before starting anything.
            if (dependency.achievementsSelectorFeature != null) it.show(false)
            it.setOnClickListener {
                showAddPiv()
            }
        }

        // joinToString uses its default ", " separator, so filters ["A", "B"] appear as "A, B".
        viewModel.selectedFilterItems.observe(viewLifecycleOwner) {
            binding?.motivationFragmentBadgesListSelectedFilter?.text = it.joinToString()
        }

        // The integer visibility is mirrored into a boolean; postValue delivers it on the main
        // thread later rather than immediately.
        viewModel.stubViewVisibility.observe(viewLifecycleOwner) {
            Timber.d("Состояние stubViewVisibility изменилось на: $it")
            viewModel.isVisibleStub.postValue(it == View.VISIBLE)
        }

        // Events are selected by class, so only OpenAchievementsModel instances reach
        // openAchievementsCard. An error is only logged, and under RxJava rules it also ends this
        // subscription.
        disposable = rxBus
            .subscribe(OpenAchievementsModel::class.java)
            .subscribe(
                { model: OpenAchievementsModel -> openAchievementsCard(model) },
                { error: Throwable -> Timber.e(error) },
            )
    }

    /**
     * Инициализация тулбара
     */
    private fun initToolbar() {
        // On phones the toolbar is made visible and filled; on tablets it is set to GONE and takes
        // no space.
        if (!isTablet()) {
            binding?.motivationFragmentBadgesListSbisToolbar?.also { toolbar ->
                toolbar.visibility = View.VISIBLE

                with(toolbar.leftIcon) {
                    visibility = View.VISIBLE
                    setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
                }

                // Back goes through the dispatcher so that any registered OnBackPressedCallback
                // runs before the default handling.
                toolbar.leftPanel.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                with(toolbar.leftPanel) {
                    visibility = View.VISIBLE
                }

                with(toolbar.customViewContainer) {
                    visibility = View.VISIBLE
                }
            }

            binding?.motivationFragmentBadgesListSbisToolbarTitleView?.also {
                it.visibility = View.VISIBLE

                if (!isTablet()) {
                    it.setSingleLineTitle(false)
                    // When no image URL was passed (createFragment stores an empty string for
                    // null), a plain title with name and department is shown. Otherwise a one-item
                    // list shows an avatar whose fallback initials are made from the full name.
                    it.setContent(
                        if (userImageURL.isEmpty()) {
                            Default(
                                title = userName,
                                subtitle = userDepartment
                            )
                        } else {
                            val data = PersonData(
                                url = userImageURL,
                                name = InitialsStubData.InitialsHelper.createByFullName(userName)
                            )
                            ListContent(
                                items = listOf(
                                    TitleViewItem(
                                        data = data,
                                        titleText = userName,
                                        subTitleText = userDepartment
                                    )
                                )
                            )
                        }
                    )
                } else {
                    it.setSingleLineTitle(true)
                    it.setContent(Default(title = getString(R.string.motivation_tab_achievements)))
                }
            }
        } else {
            binding?.motivationFragmentBadgesListSbisToolbar?.also {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Открыть карточку редактирования/отображения существующей ПИВ
     */
    private fun openAchievementsCard(model: OpenAchievementsModel) {
        // Если переход в модуль достижения
        if (dependency.achievementsFeature != null) {
            // The !! requires toAchievementsType to recognise model.docType; for an unrecognised
            // type it throws NullPointerException inside the bus callback.
            val fragment = dependency.achievementsFeature?.getFragment(
                pivUUID = model.docUUID,
                pivType = AchievementsType.toAchievementsType(model.docType)!!,
                closeAfterEdit = true
            )

            if (fragment != null) {
                // The card is added on top of this screen in the parent manager's hostContainerId
                // container, not swapped in for it, and is pushed onto the back stack under its
                // simple class name so that Back removes it.
                parentFragmentManager.beginTransaction()
                    .addToBackStack(fragment::class.java.simpleName)
                    .add(hostContainerId, fragment, fragment::class.java.simpleName)
                    .commit()
            }
        } else if (dependency.docWebViewerFeature != null) {
            // When no achievements feature is available, the document opens in the web viewer
            // instead. The link is built from the "/opendoc.html?guid=" path and the UUID string,
            // and the same UUID string is also passed as the last argument.
            with(model.docUUID.toString()) {
                dependency.docWebViewerFeature?.showDocumentLink(
                    requireContext(),
                    null,
                    CommonUtils.createLinkByUuid("/opendoc.html?guid=", this),
                    this
                )
            }
        }
    }

    /**
     * Показать добавление ПИВ
     */
    private fun showAddPiv() {
        // personUUID and personId come from the arguments written by createFragment.
        if (dependency.achievementsSelectorFeature != null) {
            startActivity(
                dependency.achievementsSelectorFeature?.createPivSelectorIntent(
                    requireContext(),
                    personUUID,
                    personId
                )
            )
        }
    }

    /**
     * Открыть панель фильтра
     */
    private fun showFilterPanel() {
        // The canonical class name serves as the tag. The lookup below skips opening when a
        // fragment with that tag is already in childFragmentManager, so repeated taps do not stack
        // panels.
        val tag = BadgesListFilterFragment::class.java.canonicalName

        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // The creator receives the view model's current filters, so the panel opens with the
            // selection the list already uses.
            val creator = BadgesListFilterFragment.Creator(viewModel.filterEntity.currentFilters)
            if (isTablet()) {
                // On tablets the panel is a fixed-width dialog anchored to the end edge of the
                // filter panel view. The keyboard neither resizes it nor changes its own
                // visibility state.
                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .horizontalMargin()
                            .topAnchor(R.id.motivation_fragment_badges_list_filter_panel, AnchorGravity.END)
                            .fixedWidth()
                            .listenAnchorLayoutAlways(true)
                            .softInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                            )
                            .build()
                    )
                    .setInstant(true)
                    .setContentCreator(creator)
                    .show(childFragmentManager, tag)
            } else {
                // On phones the same content opens in a bottom sheet, where the keyboard also does
                // not resize the window.
                ContainerBottomSheet()
                    .instant(true)
                    .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .progressMode(-1)
                    .setContentCreator(creator)
                    .show(childFragmentManager, tag)
            }
        }
    }

    internal companion object {
        /** Создать экран списка наград. */
        fun createFragment(
            userUUID: UUID,
            userId: Long,
            userName: String? = null,
            userDepartment: String? = null,
            userImageURL: String? = null,
            args: BadgesListFeature.BadgesListFilterOpenArgs,
            @IdRes hostContainerId: Int,
            needAddDefaultTopPadding: Boolean = false
        ): BadgesListFragment {
            val fragment = BadgesListFragment()
            val bundle = Bundle()
            // filterByRelevanceWhenOpening selects the ACTUAL base filter, and false selects ALL.
            val filterType = if (args.filterByRelevanceWhenOpening) {
                BadgesBaseFilterType.ACTUAL
            } else {
                BadgesBaseFilterType.ALL
            }
            // When a badge is preselected, the other-filter list holds only that badge's name and
            // type, for example a badge named "X" gives [BadgesOtherFilterType("X", its type)].
            // With no preselected badge, DEFAULT_OTHER_FILTER_TYPE is used.
            val filterArgs = ActualFilterParams(userUUID, filterType, args.selectedBadge?.let {
                listOf(BadgesOtherFilterType(it.name, it.type))
            } ?: BadgesUIFilterHelper.DEFAULT_OTHER_FILTER_TYPE)

            with(bundle) {
                // Each key written here must match the one the matching argument delegate reads.
                // PERSON_UUID, PERSON_ID, ACTUAL_FILTER_PARAMS and HOST_CONTAINER_ID have no
                // default, so they must always be present.
                putSerializable(PERSON_UUID, userUUID)
                putLong(PERSON_ID, userId)
                putParcelable(ACTUAL_FILTER_PARAMS, filterArgs)
                putInt(HOST_CONTAINER_ID, hostContainerId)
                // Null texts are stored as empty strings, the same value the delegates fall back
                // to when a key is absent.
                putString(USER_NAME, userName ?: "")
                putString(USER_DEPARTMENT, userDepartment ?: "")
                putString(USER_IMAGE_URL, userImageURL ?: "")
                putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
            }
            fragment.arguments = bundle

            return fragment
        }

        /**
         * These keys are prefixed with the fragment's class name, while the USER_* keys are plain
         * constants without the prefix.
         */
        private val TAG = BadgesListFragment::class.java.name
        private val PERSON_UUID = "$TAG.PERSON_UUID"
        private val PERSON_ID = "$TAG.PERSON_ID"
        private const val USER_NAME = "USER_NAME"
        private const val USER_DEPARTMENT = "USER_DEPARTMENT"
        private const val USER_IMAGE_URL = "USER_IMAGE_URL"
        private val ACTUAL_FILTER_PARAMS = "$TAG.ACTUAL_FILTER_PARAMS"
        private val HOST_CONTAINER_ID = "$TAG.HOST_CONTAINER_ID"
    }
}

/** Делегат чтения аргумента фрагмента по ключу с проверкой типа значения. */
private inline fun <reified T : Any> argument(
    key: String,
    defaultValue: T? = null
): ReadWriteProperty<Fragment, T> = BundleExtractorDelegate { fragment: Fragment ->
    val value = fragment.arguments?.get(key) ?: defaultValue
    // A stored value of a different type fails here with the key name in the message, for example
    // a Long under a String property. A missing key with no default leaves value null, and the
    // cast below then fails for the non-null T.
    if (value != null && value !is T) {
        throw ClassCastException("Property $key has different class type")
    }
    value as T
}
