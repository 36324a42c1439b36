/*
 * Builds and shows the tab screen of the files picker. It opens as an anchored container on
 * tablets or as a movable bottom panel on phones. The fragment resolves a shared
 * FilesPickerFeature ViewModel from an ancestor chosen by class, and builds per-tab features from
 * the plugin registrar. One store factory feeds a navigator, a list controller and a content
 * controller, and each of them reaches its part of the screen by casting the root view to
 * FilesPickerScreenView. The feature's onClose runs through onCloseContent, which is called either
 * by the host or by a dismiss listener registered in onCreate.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.files_picker.decl.CameraType
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerPresentationParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.impl.feature.FilesPickerFeature
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStore
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerTabData
import ru.gardetra.sbis.design.files_picker.impl.ui.content.FilesPickerContentController
import ru.gardetra.sbis.design.files_picker.impl.ui.content.FilesPickerContentMviView
import ru.gardetra.sbis.design.files_picker.impl.ui.content.FilesPickerContentMviViewImpl
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListController
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListMviView
import ru.gardetra.sbis.design.files_picker.impl.ui.list.FilesPickerListMviViewImpl
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.modalwindows.movable_container.ReadyToCloseChecker

/**
 * Фрагмент для отображения табов пикера файлов.
 *
 * Не предназначен для прямого использования.
 */
class FilesPickerFragment : BaseFragment(), Content, ReadyToCloseChecker {

    /**
     * Аргументы.
     *
     * @param featureKey Ключ внутренней фичи табов.
     * Для разделения получателей выбранных файлов, когда в одной активити показывается несколько пикеров файлов.
     * @param cropParams Если отлично от null, то будет применяться обрезка к выбранному фото
     *
     * @see FilesPickerFeature
     */
    @Parcelize
    class Args(
        val featureKey: String?,
        /**
         * [ViewModelStoreOwner] для [FilesPickerFeature].
         */
        val featureStoreOwnerClass: Class<out Any>,
        /**
         * Данные о табах.
         */
        val tabs: List<SbisFilesPickerTab>,
        /**
         * Максимальное количество файлов.
         */
        val maxFiles: UInt,
        /**
         * Тип камеры.
         */
        val cameraType: CameraType,
        /**
         * Стратегия сжатия выбранных медиафайлов.
         */
        val compressStrategy: CompressStrategy,
        /** Если нужно обрезать собранное фото */
        val cropParams: CropParams?,
    ) : Parcelable

    /**
     * Lazily reads the Args that newInstance put under ARGS_KEY. requireNotNull throws
     * IllegalArgumentException if the fragment was built without them, so every creation path must
     * go through newInstance.
     */
    private val args: Args by lazy {
        requireNotNull(
            arguments?.getParcelableUniversally(ARGS_KEY, Args::class.java)
        )
    }

    /**
     * Resolves the feature from the ViewModelStore of the ancestor whose class equals
     * featureStoreOwnerClass. Pickers using the same owner and key therefore get the same
     * FilesPickerFeature instance, and it outlives this fragment for as long as that owner's store
     * lives.
     */
    private val filesPickerFeature: FilesPickerFeature by lazy {
        val ownerClass = args.featureStoreOwnerClass
        // Throws IllegalArgumentException when neither a parent fragment nor the activity has
        // exactly the requested class.
        val owner = requireNotNull(findParentStoreOwnerByClass(fragment = this, storeOwnerClass = ownerClass))
        filesPickerLog("findOrCreateFilesPickerFeature $owner")

        val key = args.featureKey
        ViewModelProvider(
            owner.viewModelStore,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a FilesPickerFeature. The
                // unchecked cast holds only because get below is called with
                // FilesPickerFeature::class.java alone.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    FilesPickerFeature(args.featureKey, args.featureStoreOwnerClass) as T
            }
        ).run {
            // A non-null key stores the feature under that key, so two pickers in one owner with
            // keys "a" and "b" get separate instances. A null key uses the provider's default key,
            // so every keyless picker in that owner shares one instance.
            if (key != null) {
                get(key, FilesPickerFeature::class.java)
            } else {
                get(FilesPickerFeature::class.java)
            }
        }
    }

    /**
     * Pairs each requested tab with the feature the registrar returns for it. This is first read
     * in onCreate, where it is passed to the store factory.
     */
    private val tabDataList: List<FilesPickerTabData> by lazy {
        SbisFilesPickerPlugin.tabRegistrar.getTabFeatures(args.tabs, this)
            .map { (tab, feature) -> FilesPickerTabData(tab, feature) }
    }

    /**
     * Assigned only in onCreate. onBackPressed or readyToClose called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: FilesPickerNavigator
    private var listController: FilesPickerListController? = null
    private var contentController: FilesPickerContentController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        filesPickerLog("onCreate | args: $args | savedInstanceState: ${savedInstanceState?.hashCode()}")
        super.onCreate(savedInstanceState)

        (parentFragment as? SbisContainer)?.setOnDismissListener {
            // This listener exists only when the parent is an SbisContainer, which is the tablet
            // path. Dismissing the container then still reaches filesPickerFeature.onClose through
            // onCloseContent.
            filesPickerLog("onDismiss")
            onCloseContent()
        }

        // The same factory instance is handed to the navigator and to both controllers below.
        val factory = FilesPickerStore.Factory(
            tabDataList = tabDataList,
            filesPickerFeature = filesPickerFeature,
            cameraType = args.cameraType,
            compressStrategy = args.compressStrategy,
            cropParams = args.cropParams,
            maxFiles = args.maxFiles
        )
        // The router is given the id of the container that is meant to hold the content fragment.
        val router = FilesPickerRouter(R.id.files_picker_content_fragment_container_id)
        // The host container is taken as a ContainerMovableDelegate and passed to both the
        // navigator and the content view.
        val containerDelegate = ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)
        // The viewProvider cast succeeds only while onCreateView returns a FilesPickerScreenView.
        navigator = FilesPickerNavigator(
            fragment = this,
            storeFactory = factory,
            viewProvider = { view ->
                view as FilesPickerScreenView
            },
            movablePanelDelegate = containerDelegate,
            router = router
        )

        // Builds the list MVI view over the listView part of the screen view, with the same cast
        // assumption as the navigator.
        val listFactory = FilesPickerListMviView.Factory { containerView ->
            FilesPickerListMviViewImpl((containerView as FilesPickerScreenView).listView)
        }
        // The barcode and crop features are optional. If the plugin has no provider for one, null
        // is passed.
        listController = FilesPickerListController(
            fragment = this,
            storeFactory = factory,
            viewFactory = listFactory,
            barcodeFeature = SbisFilesPickerPlugin.barcodeReaderFeatureProvider?.get(),
            cropFeature = SbisFilesPickerPlugin.cropFeatureProvider?.get(),
            menuLocatorsProvider = { containerView ->
                with((containerView as FilesPickerScreenView).listView.topBarView.menuButton) {
                    // The menu is anchored to the top bar's menu button. The vertical locator
                    // places it below the button, outside it, with an Offset.L gap. The horizontal
                    // locator aligns it to the button's right edge from the inside. Both locators
                    // are returned as a pair.
                    AnchorVerticalLocator(
                        alignment = VerticalAlignment.BOTTOM,
                        innerPosition = false,
                        offset = Offset.L
                    ).apply { anchorView = this@with } to
                        AnchorHorizontalLocator(
                            alignment = HorizontalAlignment.RIGHT,
                            innerPosition = true
                        ).apply { anchorView = this@with }
                }
            }
        )

        // The content MVI view gets the contentView part of the screen and the container delegate
        // resolved above.
        val contentFactory = FilesPickerContentMviView.Factory { containerView ->
            FilesPickerContentMviViewImpl((containerView as FilesPickerScreenView).contentView, containerDelegate)
        }
        contentController = FilesPickerContentController(
            fragment = this,
            storeFactory = factory,
            viewFactory = contentFactory,
            navigator = navigator,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        filesPickerLog("onCreateView")

        // The view is built in code, not inflated. Its type must stay FilesPickerScreenView
        // because every view factory above casts to it.
        return FilesPickerScreenView(context = inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filesPickerLog("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as? ContainerMovableDelegate)?.setCurrentScrollViewProvider(provider@{
            // The provider is called by the movable container whenever it needs a scroll target.
            // It searches the current view tree each time, so a scrolling child that appears
            // later, such as after a tab switch, is found.
            val result = findScrollView(view)
            filesPickerLog("provideScrollView | result: $result")
            return@provider result
        })
    }

    /**
     * Back handling is fully delegated. The return value tells the host whether the press was
     * consumed.
     */
    override fun onBackPressed(): Boolean = navigator.onBackPressed()

    /**
     * The movable container asks this before closing, and the answer comes from the navigator's
     * state.
     */
    override fun readyToClose(): Boolean = navigator.readyToClose()

    /**
     * super runs before the shared feature is told to close.
     */
    override fun onCloseContent() {
        filesPickerLog("onCloseContent")
        super.onCloseContent()
        filesPickerFeature.onClose()
    }

    /**
     * Ищет владельца [ViewModelStore] заданного класса среди родительских фрагментов и активити.
     */
    private fun findParentStoreOwnerByClass(
        fragment: Fragment,
        storeOwnerClass: Class<out Any>
    ): ViewModelStoreOwner? {
        // The match is on exact runtime class, not on a subclass or interface. A superclass of the
        // owner's real class will not match.
        if (fragment.javaClass == storeOwnerClass) {
            return fragment
        }
        // Climbs parent fragments recursively. When there is no parent fragment left, only the
        // hosting activity is checked. requireActivity throws if the fragment is not attached.
        val parentFragment = fragment.parentFragment
        if (parentFragment == null) {
            val activity = fragment.requireActivity()
            return if (activity.javaClass == storeOwnerClass) activity else null
        }
        return findParentStoreOwnerByClass(parentFragment, storeOwnerClass)
    }

    /**
     * Depth-first search for the first visible view with nested scrolling enabled. A matching view
     * is returned without searching inside it. Any view that is INVISIBLE or GONE hides its whole
     * subtree.
     */
    private fun findScrollView(view: View): View? =
        if (view.visibility == View.VISIBLE) {
            when {
                ViewCompat.isNestedScrollingEnabled(view) -> view
                view is ViewGroup -> {
                    val viewGroup = view as ViewGroup
                    var result: View? = null
                    // Children are checked from last to first, so the child drawn on top wins. For
                    // example, with children [A, B] where both contain scrollers, B's scroller is
                    // returned.
                    var i = viewGroup.childCount - 1
                    while (i >= 0) {
                        result =
                            findScrollView(viewGroup.getChildAt(i))
                        if (result != null) {
                            break
                        }
                        i--
                    }
                    result
                }
                else -> null
            }
        } else {
            null
        }

    /**
     * [ContentCreator] для показа табов в [SbisContainer].
     */
    @Parcelize
    class ContainerContentCreator(
        private val args: Args
    ) : ContentCreator<FragmentContent>, Parcelable {
        override fun createContent(): FragmentContent = object : FragmentContent {
            // Turns off the container's default horizontal offset for this content.
            override fun useDefaultHorizontalOffset(): Boolean = false

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
                newInstance(args)

            // Nothing is done on restore, because a restored fragment keeps the arguments bundle
            // it was created with.
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
        }
    }

    /**
     * [ContentCreatorParcelable] для показа табов в [ContainerMovableDialogFragment].
     */
    @Parcelize
    class MovablePanelContentCreator(
        private val args: Args
    ) : ContentCreatorParcelable {
        /**
         * The movable panel gets a fresh fragment carrying the same Args.
         */
        override fun createFragment(): Fragment = newInstance(args)
    }

    companion object {
        /**
         * The key under which newInstance stores Args and from which args reads them back.
         */
        private const val ARGS_KEY = "FilesPickerFragment.ARGS"
        /**
         * The tag is shared by both presentation paths, so the duplicate check in show covers
         * either one.
         */
        private const val FILES_PICKER_TAG = "FilesPickerFragmentTag"

        /**
         * This is the only place that attaches Args. Fragments built any other way fail on first
         * access to args.
         */
        fun newInstance(
            args: Args
        ): Fragment = FilesPickerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
        }

        /**
         * Показывает [FilesPickerFragment].
         *
         * @param args Аргументы.
         * @param fragmentManager Менеджер фрагментов.
         * @param presentationParams Параметры отображения.
         */
        fun show(
            fragmentManager: FragmentManager,
            args: Args,
            presentationParams: SbisFilesPickerPresentationParams
        ) {
            // Returns early if a picker with this tag is already attached or pending in a
            // transaction, so rapid repeated calls open just one picker.
            if (fragmentManager.hasFragmentOrPendingTransaction(FILES_PICKER_TAG)) {
                filesPickerLog("show | already exist")
                return
            }

            // Tablets get a container anchored by the caller's locators. Phones get a movable
            // bottom panel that ignores presentationParams.
            val isTablet = DeviceConfigurationUtils.isTablet(SbisFilesPickerPlugin.application)
            filesPickerLog("show | args $args | isTablet $isTablet")
            if (isTablet) {
                createParcelableFragmentContainer(
                    ContainerContentCreator(args),
                    FILES_PICKER_TAG
                ).apply {
                    // The tablet container is animated, dims the background solidly and closes on
                    // an outside touch.
                    setAnimated(true)
                    dimType = DimType.SOLID
                    setCloseOnTouchOutside(true)
                    show(
                        /* fragmentManager = */ fragmentManager,
                        /* horizontalLocator = */ presentationParams.horizontalLocator,
                        /* verticalLocator = */ presentationParams.verticalLocator
                    )
                }
            } else {
                // The panel is built in instant mode with four peek-height states and is
                // auto-closeable. It uses bottom padding on slide and the default header padding,
                // and ignores locks. Its content comes from MovablePanelContentCreator, and it is
                // shown under the shared tag.
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setPeekHeightParams(
                        listOf(
                            // состояние "скрыто"
                            ContainerMovableDelegateImpl.PeekHeightParams(
                                peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.HIDDEN,
                                peekHeight = MovablePanelPeekHeight.Percent(0f),
                            ),
                            // принудительное состояние при показе
                            ContainerMovableDelegateImpl.PeekHeightParams(
                                peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.INIT,
                                peekHeight = MovablePanelPeekHeight.FitToContent(),
                            ),
                            // принудительное состояние показ в ландшафте
                            ContainerMovableDelegateImpl.PeekHeightParams(
                                peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.LANDSCAPE_INIT,
                                peekHeight = MovablePanelPeekHeight.Percent(1f),
                            ),
                            // развёрнутое состояние - высота по контенту
                            ContainerMovableDelegateImpl.PeekHeightParams(
                                peekHeightType = ContainerMovableDelegateImpl.PeekHeightType.EXPANDED,
                                peekHeight = MovablePanelPeekHeight.FitToContent(),
                            )
                        )
                    )
                    .setAutoCloseable(true)
                    .setBottomPaddingOnSlideNeeded(true)
                    .setDefaultHeaderPaddingEnabled(true)
                    .setContentCreator(
                        MovablePanelContentCreator(args)
                    )
                    .setIgnoreLock(true)
                    .build()
                    .show(
                        /* fragmentManager = */ fragmentManager,
                        /* tag = */ FILES_PICKER_TAG
                    )
            }
        }
    }
}
