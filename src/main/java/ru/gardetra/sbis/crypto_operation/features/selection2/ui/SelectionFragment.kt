/*
 * Hosts the selection wizard. Its input (wizard data and policies) comes from saved state or, on
 * first launch, from the IntentBundleBuffer under a UUID stored in the arguments. That input
 * builds the Dagger component, which injects the controller factory and toolbar controller. The
 * controller is then created, and the screen factory is built from the controller's store. The
 * controller is dropped in onDestroyView and rebuilt in onViewCreated from the same component. A
 * missing required object goes to onNpe, which reports it and finishes the activity as cancelled.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.presentation_utils.navigateBack
import ru.gardetra.sbis.crypto_operation.databinding.CryopSelection2FragmentBinding
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.di.DaggerSelectionDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionController
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionView
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreenFactory
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.design.container.Content
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент мастера выбора.
 *
 */
internal class SelectionFragment : BaseFragment(), Content, NpeHandler {

    /** Контроллер с логикой фрагмента. */
    internal var controller: SelectionController? = null

    /** Фабрика контроллеров. */
    @Inject
    lateinit var controllerFactory: SelectionControllerAssistedFactory

    /** Данные для заполнения мастера. */
    private var selectionData: SelectionData = SelectionData()

    /** Политики применяемые к мастеру. */
    private var policies: List<SelectionPolicy> = emptyList()

    /** Компонент для внедрения зависимостей. */
    private lateinit var component: SelectionDiComponent

    /** ViewBinding для безопасного доступа к Views. */
    internal var binding: CryopSelection2FragmentBinding? = null

    /** Контроллер тулбара. */
    @Inject
    lateinit var toolbarController: SelectionToolbarController

    /** Фабрика экранов. */
    internal lateinit var screenFactory: SelectionScreenFactory

    /** Контейнер, в который завёрнут текущий диалог; или null - если диалог не находится в контейнере. */
    private var movableContainer: ContainerMovableDialogFragment? = null

    /** View с основным рендерингом. */
    private var selectionView: SelectionView? = null

    /**
     * Запуск карточки; после её закрытия контроллер получает событие [SelectionEvent.CardClosed].
     */
    private val cardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            (controller ?: run {
                // If the controller was already cleared, the card result is reported through
                // safeThrow and dropped; unlike onNpe, the activity is not finished here.
                safeThrow(getNpe(SelectionController::class))
                return@registerForActivityResult
            }).onEvent(SelectionEvent.CardClosed)
        }

    /**
     * Метод закрытия фрагмента.
     */
    private fun close() {
        // The container callback becomes a no-op before navigating back, so closing the container
        // does not also send Dismissed to the controller.
        movableContainer?.stateCallback = {}
        navigateBack()
    }

    //region настройка фрагмента
    /**
     * Метод конфигурации фрагмента.
     */
    private fun CryopSelection2FragmentBinding.configure() = configureBackNavigation()

    /**
     * Метод настройки поведения кнопки назад.
     */
    private fun CryopSelection2FragmentBinding.configureBackNavigation() =
        cryopSelectionToolbar.setBackClickListener {
            (controller ?: run { onNpe(getNpe(SelectionController::class)); return@setBackClickListener })
                .onEvent(SelectionEvent.BackClicked)
        }

    /**
     * Метод создания контроллера.
     */
    private fun createController() {
        // The view lambda reads binding lazily through `{ binding }`, so the view sees the current
        // binding, or null after onDestroyView. Each built view is stored so onDestroyView can
        // detach it from the toolbar controller. ::close lets the controller end the wizard.
        controller = controllerFactory.create(this,
            cardLauncher,
            { _ ->
                SelectionView(
                    { binding },
                    childFragmentManager
                ) { screenFactory.create(it) }.also { view ->
                    selectionView = view
                    toolbarController.attach(view)
                }
            }, ::close
        )
    }

    /**
     * Метод создания завода экранов.
     */
    private fun createScreenFactory() {
        // Requires createController to have run first, because the screen component is built from
        // the controller's store and from the controller itself.
        val controller = controller ?: run { onNpe(getNpe(SelectionController::class)); return }
        screenFactory = component.screenDiComponentFactory().create(controller.store, controller).screenFactory
    }

    /**
     * Метод для получения данных из буфера.
     */
    private fun getBundle(): Bundle? = arguments?.let {
        // API 33 and above use the typed getSerializable overload; older versions use the untyped
        // call with a safe cast, so a non-UUID value yields null.
        val key: UUID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getSerializable(BUFFER_BUNDLE_KEY, UUID::class.java)
        } else {
            it.getSerializable(BUFFER_BUNDLE_KEY) as? UUID
        }
        // Without a key in the arguments, the result is null, and prepareScreen treats the data as
        // missing.
        key?.let { IntentBundleBuffer.pop(it) }
    }

    /**
     * Метод для внедрения зависимостей.
     */
    private fun injectDependencies() {
        // Built from selectionData and policies, so prepareScreen must assign both first. inject
        // fills controllerFactory and toolbarController.
        component = DaggerSelectionDiComponent.factory().create(selectionData, policies).also {
            it.inject(this)
        }
    }

    /**
     * Метод для внедрения зависимостей в фрагмент.
     * Нужно для восстановления после пересоздания активити.
     */
    private fun injectFragments() {
        // Child fragments restored by the system did not come from screenFactory.create, so their
        // dependencies are injected here.
        val factory = screenFactory
        childFragmentManager.fragments.forEach {
            factory.inject(it)
        }
    }

    /**
     * Подготовка данных для мастера перед созданием мастера.
     *
     * @param savedInstanceState бандл с данными для мастера.
     */
    @Suppress("UNCHECKED_CAST")
    private fun prepareScreen(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the buffer. If neither exists, onNpe finishes the
        // activity and nothing else is initialized, so component stays uninitialized;
        // onViewCreated checks for that.
        val bundle = savedInstanceState ?: getBundle() ?: run { onNpe(getNpe(Bundle::class)); return }
        // Absent wizard data falls back to a default SelectionData.
        selectionData = bundle.getParcelableUniversally(
            SELECTION_DATA_KEY,
            SelectionData::class.java
        ) ?: SelectionData()

        // The cast to List<SelectionPolicy> is unchecked, and its elements are not verified. With
        // no saved policies, the list defaults to CANCEL_OPERATION_ON_CLOSE alone.
        policies = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(SELECTION_POLICIES_KEY, ArrayList::class.java)
        } else {
            bundle.getSerializable(SELECTION_POLICIES_KEY) as? ArrayList<*>
        } as List<SelectionPolicy>?) ?: listOf(SelectionPolicy.CANCEL_OPERATION_ON_CLOSE)
        // The order is fixed: the component supplies controllerFactory, and the controller
        // supplies the screen factory's inputs.
        injectDependencies()
        createController()
        createScreenFactory()
    }

    /**
     * Метод установки связи с владельцем на перемещаемом контейнере.
     */
    private fun setupMovableParentClosing(fragment: Fragment) {
        (fragment.parentFragment as? ContainerMovableDialogFragment).apply {
            // Outside a movable container, the parent cast is null and no callback is set.
            if (this != null) {
                // When the container reports false, the callback first replaces itself with a
                // no-op, so Dismissed reaches the controller at most once.
                stateCallback = {
                    if (!it) {
                        stateCallback = { }
                        controller?.onEvent(SelectionEvent.Dismissed)
                    }
                }
                movableContainer = this
            } else {
                movableContainer = null
            }
        }
    }
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are prepared before super.onCreate. injectFragments runs after it because
        // androidx restores child fragments inside super.onCreate.
        prepareScreen(savedInstanceState)
        super.onCreate(savedInstanceState)
        setupMovableParentClosing(this)
        // Only after recreation are there restored children that need injection.
        if (savedInstanceState != null) {
            injectFragments()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CryopSelection2FragmentBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is null here when the view is recreated after onDestroyView, so a fresh
        // controller and screen factory are built from the existing component. An uninitialized
        // component means prepareScreen failed and onNpe has already run.
        if (controller == null) {
            if (!::component.isInitialized) return
            createController()
            createScreenFactory()
            injectFragments()
        }

        val viewBinding = (binding ?: run { onNpe(getNpe(CryopSelection2FragmentBinding::class)); return })
        (controller ?: run { onNpe(getNpe(SelectionController::class)); return }).apply {
            // Binding the controller to the view lifecycle, not the fragment's, matches the
            // controller to the view it renders into.
            attachTo(viewLifecycleOwner.lifecycle)
            viewBinding.configure()
        }
    }

    /** @SelfDocumented */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList so it can be written as Serializable. prepareScreen
        // reads it back under the same key.
        outState.putSerializable(SELECTION_POLICIES_KEY, ArrayList(policies))
        outState.putParcelable(SELECTION_DATA_KEY, selectionData)
    }

    /**
     * The view is detached from the toolbar controller before references are dropped, so the
     * toolbar does not keep a destroyed view.
     */
    override fun onDestroyView() {
        selectionView?.let { toolbarController.detach(it) }
        selectionView = null
        movableContainer = null
        controller = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Cleared again for the case where the fragment is destroyed without its view having been
     * destroyed.
     */
    override fun onDestroy() {
        controller = null
        super.onDestroy()
    }
    //endregion

    //region окружение
    override fun onNpe(exception: NullPointerException) {
        // The error is reported first. If the fragment is not attached, activity is null and only
        // the report happens.
        safeThrow(exception)
        // закрываем активити с отменённым результатом
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }
    //endregion

    /**
     * Фабрика фрагмента мастера выбора.
     */
    companion object {
        /** Ключ бандла с данными для мастера. */
        const val SELECTION_DATA_KEY = "SELECTION_DATA_KEY"

        /** Ключ бандла с политиками для мастера. */
        const val SELECTION_POLICIES_KEY = "SELECTION_POLICIES_KEY"

        /** Ключ для получения данных из буфера. */
        private const val BUFFER_BUNDLE_KEY = "SELECTION_BUFFER_BUNDLE_KEY"

        /**
         * Метод создания фрагмента мастера выбора.
         *
         * @param [intentBundleKey] ключ данных для мастера в [IntentBundleBuffer].
         */
        fun create(intentBundleKey: UUID?): Fragment {
            // The arguments carry only the buffer key. A null key leaves them empty, so getBundle
            // returns null and a first creation ends in onNpe.
            return SelectionFragment().apply {
                arguments = Bundle().apply {
                    intentBundleKey?.let { putSerializable(BUFFER_BUNDLE_KEY, it) }
                }
            }
        }
    }
}
