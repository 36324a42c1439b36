/*
 * Shows the account list screen. onCreate injects the view model, onCreateView binds the layout to
 * it, and onViewCreated sets up the toolbar, a disabled pull-to-refresh layout and the
 * RecyclerView. The list uses ViewModelAdapter with one cell type for AccountItem, compared by
 * data class equality through AccountItemDiffChecker, and a divider decoration. The toolbar title
 * arrives as a string resource id in the arguments that newInstance writes and initToolbar reads.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountFragmentBinding
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemSpecificDecoration
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Фрагмент с экраном со списком аккаунтов.
 */
class SwitchAccountFragment : BaseFragment() {

    /**
     * @SelfDocumented
     */
    private val binding: AuthSettingsSwitchAccountFragmentBinding
        get() = _binding!!
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window.
     */
    private var _binding: AuthSettingsSwitchAccountFragmentBinding? = null

    /**
     * Injected in onCreate, before onCreateView hands it to the data binding.
     */
    @Inject
    lateinit var viewModel: SwitchAccountViewModel

    /**
     * Decoration между ячейками списка аккаунтов.
     */
    private val itemDecoration: ItemSpecificDecoration<ViewModelAdapter, Any>
        get() {
            // Built anew on each access from resources and requireContext, so it can only be read
            // while the fragment is attached. It passes the AccountItem class together with the
            // divider drawable.
            return ItemSpecificDecoration(
                ViewModelAdapter::getItem,
                listOf(
                    ItemsDecorationData(
                        listOf(
                            AccountItem::class.java
                        ),
                        ResourcesCompat.getDrawable(resources, R.drawable.auth_settings_item_divider, requireContext().theme)
                    )
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, since onCreateView uses viewModel straight away.
        DaggerSwitchAccountComponent
            .factory()
            .create(
                CommonSingletonComponentProvider.get(requireContext()),
                BaseLoginSingletonComponentProvider.get(requireContext()),
                this
            )
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the fragment instance, and with it the injected viewModel, across configuration
        // changes.
        retainInstance = true
        _binding = AuthSettingsSwitchAccountFragmentBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@SwitchAccountFragment.viewModel
                // Using the view lifecycle owner stops binding updates once the view is destroyed,
                // even though the fragment itself is retained.
                lifecycleOwner = this@SwitchAccountFragment.viewLifecycleOwner
            }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the retained fragment outlives its views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Searches from the root of the view hierarchy, so the toolbar can sit outside this
        // fragment's own layout.
        initToolbar(view.rootView)
        setupPullToRefreshLayout()
        setupRecyclerView()
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    /**
     * Настройка тулбара.
     */
    private fun initToolbar(container: View) {
        val toolbar = container.findViewById<Toolbar>(R.id.sbisToolbar)
        toolbar.run {
            // requireArguments throws if no arguments were set. The default label applies only
            // when the bundle lacks the title key.
            leftText.setText(
                requireArguments()
                    .getInt(FRAGMENT_TITLE_BUNDLE, ru.gardetra.sbis.login.common.R.string.auth_common_settings_label)
            )
            leftPanel.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        doIfNavigationDisabled {
            toolbar.leftPanel.visibility = View.VISIBLE
        }
    }

    private fun setupPullToRefreshLayout() = binding.authSettingsSwitchAccountPullToRefreshLayout.run {
        setColorSchemeResources(ru.gardetra.sbis.design.R.color.color_accent)
        // Only the colour is configured. The layout stays disabled, so the user cannot pull to
        // refresh.
        isEnabled = false
    }

    private fun setupRecyclerView() = binding.authUserAccountsList.run {
        adapter = ViewModelAdapter().apply {
            val layoutId = R.layout.auth_settings_switch_account_list_item
            val bindingId = BR.viewModel
            // AccountItem is a data class, so equality compares name, isCurrent and isPhysical but
            // not action. An item whose isCurrent flips therefore counts as a different item.
            val itemsTheSame: (Any, Any) -> Boolean = { oldItem, newItem -> oldItem == newItem }
            val contentsTheSame: (Any, Any) -> Boolean = { oldItem, newItem -> oldItem == newItem }

            // ячейку с проверкой через DiffUtils нельзя создать в режиме VIEW_MODEL_MERGE
            if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
                // Throws if the new adapter's mode is VIEW_MODEL_MERGE, before any cell is
                // registered.
                throw IllegalStateException("Can't create cell for $mode")
            }
            val checker: ItemChecker = AccountItemDiffChecker(
                itemsTheSame,
                contentsTheSame
            )
            if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE && checker !is ItemChecker.ForViewModelMerge) {
                throw IllegalStateException("Can't create cell for $mode")
            }

            // Registers the only cell type. Items of classes with no entry in cellMap have no
            // layout here.
            cellMap[AccountItem::class.java] = CellInfo(
                layoutId,
                bindingId,
                checker
            )
        }

        layoutManager = LinearLayoutManager(context)
        itemAnimator = DefaultItemAnimator()
        addItemDecoration(itemDecoration)
        // Tells the RecyclerView that its size does not depend on adapter contents.
        setHasFixedSize(true)
    }

    companion object {

        /**
         * Same key used to write the title in newInstance and to read it in initToolbar.
         */
        const val FRAGMENT_TITLE_BUNDLE = "fragment_title_bundle"

        /**
         * Создание экземпляра фрагмента (заполнение параметров).
         * @param fragmentTitle         Текст Title в toolbar.
         * @param useNativeNavigation   Стандартная навигация / Кастомная.
         * */
        @JvmStatic
        fun newInstance(
            @StringRes fragmentTitle: Int,
            useNativeNavigation: Boolean = true
        ): SwitchAccountFragment {
            val fragment = SwitchAccountFragment()

            val arguments = Bundle()
            // Stores the resource id itself, not the text. initToolbar resolves it when it sets
            // the toolbar's left text.
            arguments.putInt(FRAGMENT_TITLE_BUNDLE, fragmentTitle)
            // Устанавливаем аргумент добавления фрагмента в навигацию или ничего не делаем
            addNavigationArg(arguments, useNativeNavigation)
            fragment.arguments = arguments
            return fragment
        }
    }
}
