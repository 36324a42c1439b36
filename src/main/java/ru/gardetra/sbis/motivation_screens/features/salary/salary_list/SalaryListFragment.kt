/*
 * Shows the "My salaries" list. All of its launch parameters travel in the argument bundle that
 * newInstance writes. onCreate reads them back, builds a Dagger component and keeps the
 * SalaryListController it provides. Selection, highlighting and swipe-back calls from the
 * master-detail host are forwarded to that controller. Before onCreate the controller is null, so
 * those calls do nothing and swipeBackEnabled reports false. Create the fragment through
 * newInstance: onCreate requires the open args, result keys, result factory and person UUID, and
 * it throws if any of them is missing.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult
import ru.gardetra.sbis.motivation_screens.MotivationPlugin
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.SalaryListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.DaggerSalaryListComponent
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.SalaryListController

/**
 * Экран "Мои зарплаты".
 */
class SalaryListFragment: BaseFragment(), SelectionHelper, ItemHighlighter {

    /**
     * Null until onCreate assigns it. Every forwarding method reaches it through a safe call.
     */
    private var viewController: SalaryListController? = null
    /**
     * Supplies the toolbar's view id to BaseFragment as the top-padding container.
     */
    override var rootContainerForTopPadding: Int? = R.id.toolbar

    override fun cleanSelection() {
        viewController?.cleanSelection()
    }

    override fun highlightItem(date: Date) {
        viewController?.highlightItem(date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The !! throws here if a required argument is missing or has the wrong type, so every
        // caller must set these keys, as newInstance does.
        val openArgs = arguments.getParcelableUniversally(ARG_OPEN_FRAGMENT, FragmentOpenArgs::class.java)!!
        val resultKeys = arguments.getParcelableUniversally(ARG_SELECTION_KEYS, ResultKeys::class.java)!!
        val selectionResultFactory = arguments.getParcelableUniversally(
            ARG_SELECTION_RESULT_FACTORY,
            SalaryListSelectionResult.Factory::class.java
        )!!
        // API 33 and later use the typed getSerializable. Older releases use the deprecated
        // untyped call with as?, so a value that is not a UUID becomes null and the trailing !!
        // throws.
        val personUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            arguments.getSerializable(ARG_PERSON_UUID, UUID::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PERSON_UUID) as? UUID
        }!!
        // getBoolean yields false when the key is absent.
        val needShowPaymentBanner = arguments.getBoolean(ARG_NEED_SHOW_PAYMENT_BANNER)
        // Toolbar data is optional. newInstance may store null, and the value is passed on
        // unchanged.
        val toolbarData = arguments.getParcelableUniversally(ARG_TOOLBAR_DATA, ToolbarData::class.java)
        val needShowPayoutsButton = arguments.getBoolean(ARG_NEED_PAYOUTS_BUTTON)
        // The arguments must follow the order of the component factory's create signature. The
        // fragment itself is passed in as well.
        val component = DaggerSalaryListComponent.factory().create(
            MotivationPlugin.provideSingletonComponent(),
            this,
            personUUID,
            needShowPaymentBanner,
            toolbarData,
            needShowPayoutsButton,
            openArgs,
            resultKeys,
            selectionResultFactory
        )
        viewController = component.getSalaryListController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SalaryListFragmentBinding.inflate(inflater, container, false)
        // The view returned is the result of addToSwipeBackLayout, not the bare binding root.
        return addToSwipeBackLayout(binding.root)
    }

    override fun shouldHighlightSelectedItems() {
        viewController?.shouldHighlightSelectedItems()
    }

    override fun swipeBackEnabled(): Boolean {
        // Falls back to false while the controller has not been created yet.
        return viewController?.swipeBackEnabled() ?: false
    }

    companion object {
        private const val ARG_PERSON_UUID = "ARG_PERSON_UUID"
        private const val ARG_NEED_SHOW_PAYMENT_BANNER = "ARG_NEED_SHOW_PAYMENT_BANNER"
        private const val ARG_TOOLBAR_DATA = "ARG_TOOLBAR_DATA"
        private const val ARG_NEED_PAYOUTS_BUTTON = "ARG_NEED_PAYOUTS_BUTTON"
        private const val ARG_OPEN_FRAGMENT = "ARG_OPEN_FRAGMENT"
        private const val ARG_SELECTION_KEYS = "ARG_SELECTION_KEYS"
        private const val ARG_SELECTION_RESULT_FACTORY = "ARG_SELECTION_RESULT_FACTORY"

        /**
         * This is the only code shown that fills the keys onCreate reads. The person UUID, open
         * args, result keys and result factory must be non-null for onCreate to succeed.
         */
        fun newInstance(
            personUuid: UUID,
            needShowPaymentBanner: Boolean,
            toolbarData: ToolbarData?,
            needShowPayoutsButton: Boolean,
            resultKeys: ResultKeys,
            resultFactory: SalaryListSelectionResult.Factory,
            openArgs: FragmentOpenArgs
        ): SalaryListFragment = SalaryListFragment().apply {
            // Besides the keys onCreate reads, the bundle gets a literal
            // "needAddDefaultTopPadding" entry holding openArgs.givenSpaceForStatus. This class
            // never reads that entry itself.
            arguments = bundleOf(
                ARG_PERSON_UUID to personUuid,
                ARG_NEED_SHOW_PAYMENT_BANNER to needShowPaymentBanner,
                ARG_TOOLBAR_DATA to toolbarData,
                ARG_NEED_PAYOUTS_BUTTON to needShowPayoutsButton,
                "needAddDefaultTopPadding" to openArgs.givenSpaceForStatus,
                ARG_OPEN_FRAGMENT to openArgs,
                ARG_SELECTION_KEYS to resultKeys,
                ARG_SELECTION_RESULT_FACTORY to resultFactory
            )
        }
    }
}
