/*
 * Hosts the working time quanta screen inside a swipe-back container. newInstance puts the content
 * factory, open args and statistics node name into the fragment arguments. In onCreateView the
 * layout is inflated, the header from the content factory is inserted at position 1, and the DI
 * component is created lazily to supply the view controller. Back press, swipe-gone and
 * swipe-enabled checks are then passed to that controller. Any of them called before onCreateView
 * throws, because the controller is not yet assigned.
 */
package ru.gardetra.sbis.motivation_screens.features.time_quantum.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationQuantTimeHostFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.getFragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.putOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.statistics.StatisticsNode
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di.DaggerTimeQuantumComponent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di.TimeQuantumComponent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumViewController
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.view.TimeQuantumView
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Позиция дополнительной шапки в [TimeQuantumHostFragment]
 */
private const val CUSTOM_HEADER_POSITION = 1

/**
 * Ключ аргумента с фабрикой контента.
 */
private const val KEY_CONTENT_FACTORY = "KEY_CONTENT_FACTORY"

/**
 * Ключ аргумента с названием ноды для статистики.
 */
private const val KEY_STATISTICS_NODE = "KEY_STATISTICS_NODE"

/**
 * Контейнер для фрагмента "Рабочие кванты времени".
 *
 * Создание через метод [newInstance].
 */
class TimeQuantumHostFragment : BaseFragment() {

    /**
     * Created on first use, which happens in onCreateView, so the arguments read through
     * contentContract and getFragmentOpenArgs must already be set. The view lambda binds an
     * existing view found by id rather than inflating a new one, and throws if that id is missing.
     */
    private val diComponent: TimeQuantumComponent by lazy(NONE) {
        DaggerTimeQuantumComponent.factory().create(
            this,
            { view ->
                TimeQuantumView(
                    MotivationQuantTimeHostFragmentBinding.bind(
                        view.findViewById(R.id.time_quantum_container_root)!!
                    )
                )
            },
            contentContract,
            getFragmentOpenArgs(),
            MotivationPlugin.provideSingletonComponent().periodPickerFeature
        )
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewController: TimeQuantumViewController

    /**
     * Throws if the fragment was created without the content factory argument, for example when it
     * was not built through newInstance.
     */
    private val contentContract: TimeQuantumContentFactory by lazy(NONE) {
        requireArguments().getParcelableUniversally(
            KEY_CONTENT_FACTORY,
            TimeQuantumContentFactory::class.java
        )!!
    }

    /**
     * Starts as the top navigation container. It may be replaced, including with null.
     */
    override var rootContainerForTopPadding: Int? = R.id.time_quantum_top_navigation

    /**
     * Returns whatever the controller decides, so the controller alone determines whether this
     * fragment consumes the back press.
     */
    override fun onBackPressed(): Boolean = viewController.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the root is later wrapped by addToSwipeBackLayout, which
        // returns the view the fragment actually shows.
        val binding = MotivationQuantTimeHostFragmentBinding.inflate(inflater)

        // Добавляем нестандартную шапку
        binding.root.addView(
            contentContract.createHeaderView(binding.root.context, this),
            CUSTOM_HEADER_POSITION
        )

        // This first access to diComponent triggers its creation, which uses this fragment and the
        // parsed arguments.
        viewController = diComponent.getViewController()
        return addToSwipeBackLayout(binding.root)
    }

    /**
     * Passes the swipe-dismiss event straight to the controller; the fragment adds no handling of
     * its own.
     */
    override fun onViewGoneBySwipe() {
        viewController.onViewGoneBySwipe()
    }

    /**
     * Swipe-back availability is decided by the controller on each call rather than fixed.
     */
    override fun swipeBackEnabled(): Boolean = viewController.swipeBackEnabled()

    internal companion object {

        fun newInstance(
            contentFactory: TimeQuantumContentFactory,
            openArgs: FragmentOpenArgs,
            statisticsNode: StatisticsNode? = null
        ): TimeQuantumHostFragment = TimeQuantumHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CONTENT_FACTORY, contentFactory)
                putOpenArgs(openArgs)
                // Only the enum name is stored; a null node puts a null string under the key.
                putString(KEY_STATISTICS_NODE, statisticsNode?.name)
            }
        }

    }
}
