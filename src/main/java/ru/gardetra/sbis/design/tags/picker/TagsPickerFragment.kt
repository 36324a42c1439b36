/*
 * Hosts the tag picker screen either full screen or in a window. The factory methods serialize a
 * config, a display mode and one of two dependency providers into the arguments, and onCreate
 * reads them back to build the DI component and inject the controller. The view factory given to
 * the component binds the inflated layout and keeps the binding in a field. The keyboard callbacks
 * use that binding until onDestroyView clears it. In window mode the parent container's view is
 * hidden and the keyboard height comes from window insets. Filter reset and back presses go to the
 * controller.
 */
package ru.gardetra.sbis.design.tags.picker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.di.DaggerTagsPickerComponent
import ru.gardetra.sbis.design.tags.picker.di.TagsPickerComponent
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerController
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerView
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerViewImpl
import ru.gardetra.sbis.design.tags.picker.ui.binding.TagsPickerScreenViewBinding
import timber.log.Timber

/**
 * Фрагмент экрана выбора тегов.
 * Режим фрагмента: отображение на весь экран или в диалоговом окне.
 */
internal class TagsPickerFragment : BaseFragment(), SbisFilterCatalogDataManager, KeyboardDetector.Delegate,
    OnApplyWindowInsetsListener {

    /**
     * Swipe-back is enabled only in full-screen mode. Calling this reads the lazy mode, so the
     * arguments must already be set.
     */
    override fun swipeBackEnabled(): Boolean = mode is TagsDisplayMode.Full

    /**
     * The two public keys hold the config and the mode, and the private keys hold the providers.
     * newInstance(args) lets a caller pass a bundle built with these keys directly.
     */
    companion object {
        /**
         * Параметры построения фрагмента.
         */
        const val TAGS_PICKER_CONFIG = "TAGS_PICKER_PARAMS"

        /**
         * Режим отображения фрагмента - полноэкранное приложение или диалог.
         */
        const val TAGS_PICKER_MODE = "TAGS_PICKER_MODE"

        /** фабрика сопоставлений сервиса данных */
        private const val COLLECTION_DEPENDENCY_PROVIDER = "COLLECTION_DEPENDENCY_PROVIDER"

        /** фабрика сопоставлений встраиваемого источниках данных */
        private const val CUSTOM_DEPENDENCY_PROVIDER = "CUSTOM_DEPENDENCY_PROVIDER"

        /**
         * @param source data source for requesting tags
         * @param mode tags picker mode - [TagsDisplayMode.Full] or [TagsDisplayMode.Window]
         * @param dependenciesProvider dependencies provider for the collection source
         */
        fun newInstance(
            source: TagsPickerConfig.CollectionSource,
            mode: TagsDisplayMode,
            dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
        ): Fragment {
            // Reuses an existing arguments bundle, or creates one when it is null, as it is on a
            // new fragment. Only the collection provider key is written, so onCreate reads the
            // custom provider as null.
            return TagsPickerFragment().apply {
                arguments = (arguments ?: Bundle()).also {
                    it.putSerializable(TAGS_PICKER_CONFIG, source)
                    it.putSerializable(TAGS_PICKER_MODE, mode)
                    it.putSerializable(COLLECTION_DEPENDENCY_PROVIDER, dependenciesProvider)
                }
            }
        }

        /**
         * @param source custom data source
         * @param mode tags picker mode - [TagsDisplayMode.Full] or [TagsDisplayMode.Window]
         * @param dependenciesProvider dependencies provider for the custom source
         */
        fun newInstance(
            source: TagsPickerConfig.CustomSource,
            mode: TagsDisplayMode,
            dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
        ): Fragment {
            // Mirrors the collection overload but writes only the custom source provider, leaving
            // the collection provider key absent.
            return TagsPickerFragment().apply {
                arguments = (arguments ?: Bundle()).also {
                    it.putSerializable(TAGS_PICKER_CONFIG, source)
                    it.putSerializable(TAGS_PICKER_MODE, mode)
                    it.putSerializable(CUSTOM_DEPENDENCY_PROVIDER, dependenciesProvider)
                }
            }
        }

        /**
         * Создать фрагмент с аргументами.
         * @param args предыдущие аргументы
         */
        fun newInstance(
            args: Bundle
        ): Fragment =
            TagsPickerFragment().apply { arguments = args }
    }

    /**
     * Both are assigned in onCreate. Touching controller earlier, for example through
     * resetSelection, throws UninitializedPropertyAccessException.
     */
    private lateinit var component: TagsPickerComponent
    private lateinit var controller: TagsPickerController
    /**
     * Non-null only between the view factory binding the layout and onDestroyView.
     */
    private var binding: TagsPickerScreenViewBinding? = null

    /**
     * Read once, on first access. API 33+ uses the typed getSerializable, and older versions use
     * the untyped call with a safe cast. A missing or wrongly typed value makes !! throw
     * NullPointerException.
     */
    private val config: TagsPickerConfig by lazy {
        @Suppress("DEPRECATION")
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                TAGS_PICKER_CONFIG,
                TagsPickerConfig::class.java
            )
            else getSerializable(TAGS_PICKER_CONFIG) as? TagsPickerConfig
        }!!
    }
    /**
     * Same lookup as config, for the display mode key. It is also read by swipeBackEnabled and
     * onCreateView.
     */
    private val mode: TagsDisplayMode by lazy {
        @Suppress("DEPRECATION")
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(
                TAGS_PICKER_MODE,
                TagsDisplayMode::class.java
            )
            else getSerializable(TAGS_PICKER_MODE) as? TagsDisplayMode
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either provider may come back null, because each typed newInstance stores only one of
        // them and a bundle passed to newInstance(args) may hold either or neither.
        @Suppress("DEPRECATION")
        val collectionProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                COLLECTION_DEPENDENCY_PROVIDER,
                TagsPickerCollectionDependenciesFactory.Provider::class.java
            )
        } else {
            requireArguments().getSerializable(COLLECTION_DEPENDENCY_PROVIDER)
                    as? TagsPickerCollectionDependenciesFactory.Provider
        }
        @Suppress("DEPRECATION")
        val customProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                CUSTOM_DEPENDENCY_PROVIDER,
                TagsPickerCustomSourceDependenciesFactory.Provider::class.java
            )
        } else {
            requireArguments().getSerializable(CUSTOM_DEPENDENCY_PROVIDER)
                    as? TagsPickerCustomSourceDependenciesFactory.Provider
        }
        // The view factory also stores the created binding in the field, which keyboard
        // callbacks depend on.
        component = DaggerTagsPickerComponent.factory().create(
            commonSingletonComponent = CommonSingletonComponentProvider.get(requireContext()),
            fragment = this,
            config = config,
            mode = mode,
            collectionDependenciesProvider = collectionProvider,
            customSourceDependenciesProvider = customProvider,
            viewFactory = object : TagsPickerView.Factory {
                override fun invoke(inflatedView: View): TagsPickerView {
                    // The inflated layout must contain design_tags_picker_root, or !! throws.
                    val rootView = inflatedView.findViewById<View>(R.id.design_tags_picker_root)!!
                    return TagsPickerViewImpl(binding = TagsPickerScreenViewBinding.bind(rootView).also { binding = it })
                }
            }
        )
        // The injector receives this fragment and returns the controller, which resetSelection and
        // onBackPressed rely on.
        controller = component.injector().inject(this)

        // Hides the SbisContainer found above this fragment only when it is a Fragment that
        // already has a view. Otherwise, and in full mode, nothing changes.
        if (mode is TagsDisplayMode.Window) {
            (findParentFragment<SbisContainer>() as? Fragment)?.view?.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the swipe-back wrapper from addToSwipeBackLayout rather than the bare binding
        // root, and onViewCreated later resizes that wrapper.
        val rootView = addToSwipeBackLayout(
            TagsPickerScreenViewBinding.inflate(inflater, config, mode).root
        )
        // Only window mode listens for insets, and that listener is where the keyboard height
        // comes from in this mode.
        if (mode is TagsDisplayMode.Window) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, this)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a destroyed view, and makes both
        // keyboard measures return false.
        binding = null
    }

    /**
     * Delegates to the binding, or returns false while there is none, for example before the
     * factory has run or after onDestroyView.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return binding?.onKeyboardCloseMeasure(keyboardHeight) ?: false
    }

    /**
     * Same null handling as the close measure.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return binding?.onKeyboardOpenMeasure(keyboardHeight) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the swipe-back wrapper match its parent in both directions. If the wrapper or its
        // layout params are null, nothing is changed.
        swipeBackLayout?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        swipeBackLayout?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewGoneBySwipe() {
        // When a DialogFragment is found above this fragment, a finished swipe dismisses that
        // dialog. Otherwise the base behaviour runs.
        val diParent = findParentFragment<DialogFragment>()
        if (diParent != null) {
            diParent.dismiss()
        } else {
            super.onViewGoneBySwipe()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom IME inset is taken as the keyboard height, and negative values are clamped to
        // 0.
        var keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (keyboardHeight < 0) keyboardHeight = 0

        // For example, an IME inset of 840 calls onKeyboardOpenMeasure(840), while an inset of 0
        // calls onKeyboardCloseMeasure(0). The insets are returned unchanged either way, so
        // nothing is consumed and the callbacks' results are dropped.
        return if (keyboardHeight > 0) {
            onKeyboardOpenMeasure(keyboardHeight)
            insets
        } else {
            onKeyboardCloseMeasure(0)
            insets
        }
    }

    override fun resetSelection() {
        // A filter reset is forwarded to the controller.
        controller.resetFromFilter()
    }

    override fun finishSelection() {
        // Only logs an error, stating that the tag filter uses single selection and this path is
        // not expected to be reached.
        Timber.e("В фильтре для тегов единичный выбор и сюда мы не должны попасть")
    }

    override fun onBackPressed(): Boolean {
        // Whether the back press is consumed is decided by the controller.
        return controller.onBackPressed()
    }
}
