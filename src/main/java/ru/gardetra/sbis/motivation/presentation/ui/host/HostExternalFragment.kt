/*
 * Hosts the motivation screens for an external entry point: a fragment whose arguments carry user
 * data and display flags, and which hands children a MotivationRouter. The createFragment factory
 * writes those flags into a Bundle, and typed delegated properties read them back. The router is
 * built lazily from those properties on first use and then shows the main screen. A listener on
 * the child FragmentManager enables swipe-back only on the top child. It is registered in onCreate
 * and removed in onDestroy.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentMotivationExternalHostBinding
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DaggerExternalHostComponent
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Хост-фрагмент мотивации для внешнего входа.
 * Предоставляет [MotivationRouter] дочерним фрагментам и показывает главный экран.
 */
internal class HostExternalFragment : BaseFragment(),
                                      MotivationRouter.HasMotivationRouter {

    private val userName: String
            by BundleExtractorDelegate {
                // A missing argument, or a null arguments Bundle, falls back to an empty string. A
                // stored value of another type throws ClassCastException rather than being
                // converted. The other five properties below follow the same pattern.
                val value = it.arguments?.get(USER_NAME) ?: ""
                if (value !is String) throw ClassCastException("Property $USER_NAME has different class type")
                value
            }
    private val userDepartment: String
            by BundleExtractorDelegate {
                val value = it.arguments?.get(USER_DEPARTMENT) ?: ""
                if (value !is String) throw ClassCastException("Property $USER_DEPARTMENT has different class type")
                value
            }
    private val userImageURL: String
            by BundleExtractorDelegate {
                val value = it.arguments?.get(USER_IMAGE_URL) ?: ""
                if (value !is String) throw ClassCastException("Property $USER_IMAGE_URL has different class type")
                value
            }
    /**
     * Boolean flags default to false when absent, even though createFragment defaults
     * needShowInternalToolbar to true.
     */
    private val needShowInternalToolbar: Boolean
            by BundleExtractorDelegate {
                val value = it.arguments?.get(NEED_SHOW_INTERNAL_TOOLBAR) ?: false
                if (value !is Boolean) throw ClassCastException("Property $NEED_SHOW_INTERNAL_TOOLBAR has different class type")
                value
            }
    private val needShowPrePaymentBanner: Boolean
            by BundleExtractorDelegate {
                val value = it.arguments?.get(NEED_SHOW_PREPAYMENT_BANNER) ?: false
                if (value !is Boolean) throw ClassCastException("Property $NEED_SHOW_PREPAYMENT_BANNER has different class type")
                value
            }
    private val needAddDefaultTopPadding: Boolean
            by BundleExtractorDelegate {
                val value = it.arguments?.get(ARG_ADD_PADDING) ?: false
                if (value !is Boolean) throw ClassCastException("Property $ARG_ADD_PADDING has different class type")
                value
            }

    /**
     * The instance is kept so that onDestroy removes the same object that onCreate registered.
     */
    private var backStackChangedListener: OnBackStackChangedListener? = null

    /**
     * The first access builds the Dagger component from the argument-backed properties. Arguments
     * must therefore be set before anything touches the router. Later accesses return the same
     * router.
     */
    override val motivationRouter: MotivationRouter
            by lazy {
                DaggerExternalHostComponent.factory()
                        .create(this,
                                MotivationPlugin.getSingletonComponent(),
                                needAddDefaultTopPadding,
                                needShowInternalToolbar,
                                userName,
                                userDepartment,
                                userImageURL)
                        .getRouter()
            }

    private var binding: MotivationFragmentMotivationExternalHostBinding? = null

    override fun onBackPressed(): Boolean {
        // Back handling is delegated wholly to the router, whose result decides whether the press
        // was consumed.
        return motivationRouter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listener = OnBackStackChangedListener()
        backStackChangedListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The layout is inflated from a themed context built from the motivationTheme attribute
        // and the MotivationCommonLight style, not from the host activity's plain context.
        val fragmentContext =
            ThemeContextBuilder(
                requireContext(),
                this,
                R.attr.motivationTheme,
                R.style.MotivationCommonLight
            )
                .build()
        binding =
                MotivationFragmentMotivationExternalHostBinding.inflate(LayoutInflater.from(fragmentContext),
                        container,
                        false)
                        .apply { lifecycleOwner = viewLifecycleOwner }

        // The root is passed to addToSwipeBackLayout, and its result becomes the fragment's view.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the view is destroyed while the fragment instance may
        // live on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        backStackChangedListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangedListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child FragmentManager restores its own stack. Showing the main screen
        // again would add a duplicate.
        if (savedInstanceState == null) {
            motivationRouter.showMainScreen(needShowPrePaymentBanner)
        }
    }

    override fun swipeBackEnabled(): Boolean {
        // Swipe-back is turned off on tablets.
        return !isTablet
    }

    /**
     * Слушатель изменений стека фрагментов в дочернем FragmentManager'е,
     * переключающий доступность swipe-back у верхнего и предыдущего фрагментов.
     */
    inner class OnBackStackChangedListener : FragmentManager.OnBackStackChangedListener {
        /**
         * This is the entry count seen on the previous callback, used to tell pushes from pops.
         */
        private var lastBackStackEntryCount = 0

        override fun onBackStackChanged() {
            with(childFragmentManager) {
                val fragments: List<Fragment> = fragments
                val fragmentsCount = backStackEntryCount
                // Example: a count going from 1 to 2 gives diff 1, a push, while 2 to 1 gives -1,
                // a pop.
                val diff = fragmentsCount - lastBackStackEntryCount
                lastBackStackEntryCount = fragmentsCount
                // On every change, the newest child gets swipe-back enabled. On a pop this
                // re-enables the fragment that is now on top.
                updateSwipeable(fragments.getOrNull(fragments.lastIndex) as? SwipeBackFragment, true)
                // Only on a push is the fragment beneath disabled, so a swipe affects just the top
                // one. With one child, index lastIndex - 1 is -1, getOrNull yields null, and the
                // host's own layout is disabled instead.
                if (diff > 0 && fragmentsCount > 0) {
                    updateSwipeable(fragments.getOrNull(fragments.lastIndex - 1) as? SwipeBackFragment, false)
                }
            }
        }

        private fun updateSwipeable(fragment: SwipeBackFragment?, enabled: Boolean) {
            // A null fragment, or one without a swipe layout, falls back to the host fragment's
            // swipeBackLayout. If that is null too, nothing changes.
            val swipeBackLayout: View? = fragment?.swipeBackLayout ?: this@HostExternalFragment.swipeBackLayout
            swipeBackLayout?.isEnabled = enabled
        }
    }

    companion object {

        private const val ARG_ADD_PADDING = "needAddDefaultTopPadding"

        /**
         * Создаёт фрагмент для внешнего входа.
         * @param userName          имя пользователя;
         * @param userDepartment    подразделение пользователя;
         * @param userImageURL      ссылка на фото;
         * @param needShowInternalToolbar показывать тулбар или нет;
         * @param needShowPrePaymentBanner показывать баннер предоплаты или нет;
         * @param needAddDefaultTopPadding добавлять дефолтный топ-паддинг или нет;
         */
        fun createFragment(
                userName: String? = null,
                userDepartment: String? = null,
                userImageURL: String? = null,
                needShowInternalToolbar: Boolean = true,
                needShowPrePaymentBanner: Boolean = false,
                needAddDefaultTopPadding: Boolean = false,
        ) = HostExternalFragment()
                .apply {
                    // Null strings are stored as empty strings, so the readers above never see
                    // null for these keys.
                    arguments =
                            Bundle().apply {
                                putString(USER_NAME, userName ?: "")
                                putString(USER_DEPARTMENT, userDepartment ?: "")
                                putString(USER_IMAGE_URL, userImageURL ?: "")
                                putBoolean(NEED_SHOW_INTERNAL_TOOLBAR, needShowInternalToolbar)
                                putBoolean(NEED_SHOW_PREPAYMENT_BANNER, needShowPrePaymentBanner)
                                putBoolean(ARG_ADD_PADDING, needAddDefaultTopPadding)
                            }
                }

        /**
         * The fully qualified class name prefixes the keys below. This key set is separate from
         * ARG_ADD_PADDING, which uses a bare name.
         */
        private val TAG = HostExternalFragment::class.java.name
        private val USER_NAME = "$TAG.USER_NAME"
        private val USER_DEPARTMENT = "$TAG.USER_DEPARTMENT"
        private val USER_IMAGE_URL = "$TAG.USER_IMAGE_URL"
        private val NEED_SHOW_INTERNAL_TOOLBAR = "$TAG.NEED_SHOW_INTERNAL_TOOLBAR"
        private val NEED_SHOW_PREPAYMENT_BANNER = "$TAG.NEED_SHOW_PREPAYMENT_BANNER"
    }
}
