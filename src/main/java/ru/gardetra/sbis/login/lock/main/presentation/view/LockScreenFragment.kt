/*
 * Lock screen fragment that gets its view model injected from a component built with itself as the
 * host, inflates a data-bound layout and wires the view model to it. User data arrives as a pair.
 * The first user fills the name and avatar block, or sends the app to the login screen when it has
 * no pin code. The user list fills a recycler that is inflated lazily from a view stub. In
 * two-column layouts the list gets a minimum width and the pin container is placed before it;
 * otherwise only as many users are shown as fit above the login link, measured after layout
 * through post. Fragment results from the user list, the reset-button flow and error messages also
 * feed into or come from the view model.
 */
package ru.gardetra.sbis.login.lock.main.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.profile.person.setPersonData
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockFragmentBinding
import ru.gardetra.sbis.login.lock.main.UserChangedListener
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.ResetButtonMode
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersFragment
import ru.gardetra.sbis.login.lock.users.presentation.data.UserVm
import ru.gardetra.sbis.login.lock.users.presentation.data.UsersAdapter
import ru.gardetra.sbis.mvvm.autoCleared
import ru.gardetra.sbis.verification_decl.lockscreen.LockHost

/**
 * Фрагмент с экраном блокировки.
 */
class LockScreenFragment : Fragment(), UserChangedListener, LockHost {

    /**Размеры элементов(высоты) для пересчёта их количества для отображения.*/
    private val userItemHeight: Int by lazy {
        // Height of one list row as divider plus item plus elevation; for example 1 + 56 + 2 gives
        // 59 px, the unit that free space is divided by in showVisibleUsers.
        resources.run {
            getDimensionPixelSize(R.dimen.auth_lock_item_divider_height) +
                getDimensionPixelSize(R.dimen.auth_lock_user_item_height) +
                getDimensionPixelSize(R.dimen.auth_lock_item_elevation)
        }
    }
    /**
     * Subtracted from half the root width when sizing the list in two-column mode.
     */
    private val landscapeListEndMargin: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.auth_lock_landscape_user_list_side_margin)
    }

    @Inject
    lateinit var vm: LockScreenFragmentContract.ViewModel
    private var binding: AuthLockFragmentBinding by autoCleared()
    /**
     * Set only by the stub inflate listener, so it stays null until the list is first needed, and
     * it is dropped again in onDestroyView.
     */
    private var usersRecycler: RecyclerView? = null
    private var usersAdapter: UsersAdapter? = null

    private val onBackPressedAction by lazy {
        // Created enabled and registered against the view lifecycle, so it is removed when the
        // view is destroyed.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With an empty child stack only the user list, which is added to the parent
                // manager, is popped; otherwise the press is still consumed and the lock stays.
                if (childFragmentManager.backStackEntryCount != 0) {
                    childFragmentManager.popBackStack()
                } else {
                    // Pops every entry up to and including the one named after AllUsersFragment;
                    // if no such entry exists nothing is popped.
                    parentFragmentManager.popBackStack(AllUsersFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    /**
     * The parameter shadows the property, hence the explicit this.vm.
     */
    override fun onUserChanged(vm: UserVm) = this.vm.onUserChanged(vm)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The rotation rule is registered first, before injection and before super.onCreate.
        setupRotation()
        // requireArguments throws without arguments; newInstance always supplies this key.
        val launchHostActivityAfterUnlock = requireArguments().getBoolean("LAUNCH_MAIN_ACTIVITY_AFTER_UNLOCK")
        val hostComponentFactory = AuthLockPlugin.singletonComponent.lockHostFactory()
        // Injection runs before super.onCreate, so vm is set before anything restored during that
        // call can use it.
        hostComponentFactory.create(this, launchHostActivityAfterUnlock).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val themedInflater = inflater.applyTheme()
        val binding = AuthLockFragmentBinding.inflate(themedInflater, container, false)
        // Keeps this instance, with its injected vm, across configuration changes.
        retainInstance = true
        // The layout's binding expressions read the view model directly.
        binding.viewModel = vm
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        usersRecycler = null
        usersAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists because the callback is tied to viewLifecycleOwner.
        subToBackStackIfNeeded()
        val binding = binding
        setupViews(binding)
        observe(binding)
    }

    /**
     * Вне [LockScreenHostActivity] применить собственную тему экрана блокировки.
     */
    private fun LayoutInflater.applyTheme(): LayoutInflater {
        // Inside LockScreenHostActivity the activity's own theme is used unchanged.
        return if (requireActivity() !is LockScreenHostActivity) {
            ThemeContextBuilder(
                context = requireContext(),
                themeRes = ru.gardetra.sbis.login.lock.common.R.attr.authLockCommonTheme,
                defaultStyleRes = R.style.AuthLockBase
            ).build()
                .let(::cloneInContext)
        } else {
            this
        }
    }

    private fun observe(binding: AuthLockFragmentBinding) {
        // A result bundle without a UserVm under this key is ignored.
        setFragmentResultListener("LOCK_USER_SELECTED") { _, bundle ->
            val userVm = bundle.getParcelable<UserVm>("LOCK_USER_SELECTED") ?: return@setFragmentResultListener
            vm.onUserChanged(userVm)
        }
        setFragmentResultListener("LOCK_USER_GO_TO_LOGIN_SCREEN") { _, _ ->
            vm.goToLoginActivity()
        }

        // Collection suspends while the view is below RESUMED and stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vm.resetButtonMode.collect { processResetMode(binding, it) }
        }

        // first is the current user and second is the list to display.
        vm.users.observe(viewLifecycleOwner) { value ->
            updateAuthContainer(value.first)
            updateListIfNeeded(binding, value.second)
        }
        vm.onErrorMsg.observe(viewLifecycleOwner) {
            // A null message is shown as an empty toast.
            val message = it.orEmpty()
            SbisPopupNotification.pushToast(requireContext(), message)
        }
    }

    /**Применить изменения к кнопке сброса в зависимости от [mode].*/
    @VisibleForTesting
    internal fun processResetMode(binding: AuthLockFragmentBinding, mode: ResetButtonMode) {
        binding.authLockContainer.authLockKeyboard.resetButton.run {
            // The mode supplies both resources; iconRes is read as a string and becomes the button
            // text.
            val originColor = ContextCompat.getColor(context, mode.colorRes)
            val newValue = getString(mode.iconRes)

            setTextColor(originColor)
            text = newValue
        }
    }

    private fun setupViews(binding: AuthLockFragmentBinding) {
        // Fires once when the stub inflates; the inflated view is cast to RecyclerView and
        // receives the adapter, layout manager and divider.
        binding.authLockRecyclerStub.setOnInflateListener { _, inflated ->
            val recycler = (inflated as RecyclerView).also { usersRecycler = it }
            usersAdapter = UsersAdapter().also { recycler.adapter = it }
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.addItemDecoration(
                SimpleDividerItemDecoration(
                    context = requireContext(),
                    drawableResId = R.drawable.auth_lock_user_list_divider
                )
            )
        }
        binding.authLockEnterByLogin.setOnClickListener { vm.goToLoginActivity() }
        // The pin indicator shows four positions.
        binding.authLockContainer.authLockPincode.setCountViews(4)

        // Only in single-user apps is the content recentred, on phone and tablet layouts alike.
        if (vm.isSingleUserApp) {
            centerContentOnPhone()
            centerContentOnTablet()
        }
    }

    /**
    Рассчитать количество свободного места где можно разместить список пользователей.
     */
    private fun calculateUserListFreeSpace(): Int {
        // Despite the name, this is the top edge of the login link.
        val forgotPaswordBottom = binding.authLockEnterByLogin.top
        // Before the list is inflated the pin container bottom is used as the start of the free
        // area.
        val userRecyclerOrPincodeTop = usersRecycler?.top ?: binding.authLockContainer.root.bottom
        val candidateHeight = forgotPaswordBottom - userRecyclerOrPincodeTop
        // Two rows are reserved; for example 1200 - 600 - 2 * 100 leaves 400 px, which is four
        // rows of 100.
        return candidateHeight - userItemHeight * 2
    }

    /**
    Вычислить количество пользователей и установить их в список.
     */
    private fun updateListIfNeeded(binding: AuthLockFragmentBinding, users: List<UserVm>) {
        // An empty list leaves the stub uninflated and the adapter untouched.
        if (users.isEmpty()) return
        if (!binding.authLockRecyclerStub.isInflated) {
            // Inflating triggers the listener that sets usersRecycler and usersAdapter; the
            // recursive call then takes the inflated branch.
            binding.authLockRecyclerStub.viewStub?.inflate()
            updateListIfNeeded(binding, users)
            return
        }

        // Resource-driven, so the choice follows the current configuration.
        if (hasTwoColumns) {
            binding.root.setAccountsListMinWidth()
            // In two columns the whole list is shown, untrimmed.
            usersAdapter?.reload(users)
        } else {
            binding.root.showVisibleUsers(users)
        }
    }

    /**
    Установить минимальную ширину списка пользователей в половину экрана и расположить контейнер пин-кода перед списком.
    @return результат [View.post].
     */
    private fun View.setAccountsListMinWidth(): Boolean {
        // Posted so that widths are measured after layout; returns false if the runnable could not
        // be queued.
        return post {
            // Skips the update if the fragment was detached before the runnable ran.
            if (!isAdded) return@post
            usersRecycler?.let { recycler ->
                recycler.minimumWidth = binding.root.width / 2 - landscapeListEndMargin

                binding.authLockContainer.root.apply {
                    // The container's end is detached from the parent and chained to the list's
                    // start; for example, a 1600 px root with a 32 px margin gives the list a
                    // minimum width of 768.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    lp.endToStart = recycler.id
                    layoutParams = lp
                }
            }
        }
    }

    /**
     * Показать столько пользователей, сколько помещается в свободное место.
     */
    private fun View.showVisibleUsers(users: List<UserVm>) {
        post {
            if (!isAdded) return@post
            // Negative space is clamped to zero, so nothing is listed and the change-user button
            // appears whenever there are users.
            val freeSpace = calculateUserListFreeSpace().coerceAtLeast(0)
            val count = freeSpace / userItemHeight
            val usersVisible = users.take(count)
            // This view is nullable in the binding, so the update is skipped when the layout lacks
            // it.
            binding.authLockChangeUser?.visibility =
                if (count < users.size) View.VISIBLE else View.GONE
            usersAdapter?.reload(usersVisible)
        }
    }

    /**
    Показать данные пользователя; если pin-код не установлен, перейти на экран входа по логину.
     */
    private fun updateAuthContainer(user: UserVm) {
        if (user.hasPinCode) {
            binding.run {
                authLockSecondName.text = user.surname
                // Only an empty surname is hidden, while a name of blanks is hidden too, so a
                // whitespace surname still shows.
                authLockSecondName.visibility =
                    if (user.surname.isEmpty()) View.GONE else View.VISIBLE
                authLockFirstName.text = user.name
                authLockFirstName.visibility = if (user.name.isNotBlank()) View.VISIBLE else View.GONE
                authLockUserInfo.visibility = View.VISIBLE
                authLockImage.setPersonData(
                    user.imageUrl,
                    user.userUUID,
                    user.surnameAndName,
                    null
                )
            }
        } else {
            // A user without a pin code cannot unlock here, so login is opened instead.
            vm.goToLoginActivity()
        }
    }

    /**
    Зафиксировать ориентацию экрана на телефоне в режиме одного пользователя.
     */
    private fun setupRotation() {
        // The lambda yields true only on a phone in single-user mode, which is the case in which
        // rotation is locked.
        RotationLocker().manageBy(this) {
            val isTablet = DeviceConfigurationUtils.isTablet(requireContext())
            val isSingleUserMode = AuthLockPlugin.getCustomizationOptions().isSingleUserMode
            !isTablet && isSingleUserMode
        }
    }

    /**
     * Вне [LockScreenHostActivity] обрабатывать нажатие «назад» через стек дочерних фрагментов.
     */
    private fun subToBackStackIfNeeded() {
        val activity = requireActivity()
        if (activity !is LockScreenHostActivity) {
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedAction)
        }
    }

    private fun centerContentOnPhone() {
        // Returns without changes when the layout has no such container.
        val lock = binding.authLockContent ?: return
        lock.gravity = Gravity.CENTER_VERTICAL
        val bottomPadding = lock.resources
            .getDimensionPixelSize(R.dimen.auth_lock_single_user_bottom_padding)
        lock.setPadding(
            lock.paddingLeft, lock.paddingTop,
            lock.paddingRight, bottomPadding
        )
    }

    /**
    Отцентровать экран по вертикали
     */
    private fun centerContentOnTablet() {
        // Only two-column layouts get the container anchored to the parent's bottom.
        if (hasTwoColumns) {
            binding.authLockContainer.root.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams = lp
            }
        }
    }

    /**
     * Read on every access, so it always reflects the current resources.
     */
    private val hasTwoColumns: Boolean
        get() = resources.getBoolean(R.bool.auth_lock_user_list_has_two_columns)

    companion object {

        /**
        Создать новый экземпляр фрагмента
         */
        fun newInstance(
            launchHostActivityAfterUnlock: Boolean
        ): Fragment {
            return LockScreenFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putBoolean("LAUNCH_MAIN_ACTIVITY_AFTER_UNLOCK", launchHostActivityAfterUnlock)
                }
            }
        }
    }

}
