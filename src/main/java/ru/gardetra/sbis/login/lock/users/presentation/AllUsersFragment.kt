/*
 * Shows the lock screen's list of users in one or two columns and sends the "enter by login" tap
 * to the view model. The view model is injected in onCreate, and a binding and adapter are made
 * for each view, released by autoCleared. The list comes from viewModel.users LiveData and goes
 * into the adapter, observed with viewLifecycleOwner.
 */
package ru.gardetra.sbis.login.lock.users.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockFragmentUsersBinding
import ru.gardetra.sbis.login.lock.users.presentation.data.UsersAdapter
import ru.gardetra.sbis.mvvm.autoCleared

/**
 * Column count used when the layout resource asks for two columns.
 */
private const val SPAN_COUNT = 2

/** Фрагмент для отображения списка пользователей для блокировки. */
internal class AllUsersFragment : Fragment() {

    @Inject
    lateinit var viewModel: AllUsersVM

    private var listAdapter by autoCleared<UsersAdapter>()
    private var binding by autoCleared<AuthLockFragmentUsersBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so viewModel is set before the rest of the fragment lifecycle uses
        // it.
        injectDi()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AuthLockFragmentUsersBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.users.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, because autoCleared drops the old one together with
        // the destroyed view.
        listAdapter = UsersAdapter()
        with(binding.authLockRecyclerView) {
            layoutManager = createLayoutManager()
            adapter = listAdapter
        }
        binding.authLockEnterByLogin.setOnClickListener { viewModel.onEnterByLoginClick() }
        // Each new list replaces the adapter contents through reload.
        viewModel.users.observe(viewLifecycleOwner) {
            listAdapter.reload(it)
        }
    }

    private fun injectDi() {
        AuthLockPlugin.singletonComponent.usersComponentFactory().create(this).inject(this)
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // The boolean resource picks the layout, so true gives a 2-span GridLayoutManager and
        // false gives a vertical LinearLayoutManager.
        return if (resources.getBoolean(R.bool.auth_lock_user_list_has_two_columns)) {
            GridLayoutManager(requireContext(), SPAN_COUNT)
        } else {
            LinearLayoutManager(context)
        }
    }
}
