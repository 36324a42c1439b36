/*
 * Ties the authority list router to this fragment's lifecycle. On start it looks up an
 * AuthorityListComponent that must already be stored in the ViewModel store of the parent
 * fragment, or of the activity when there is no parent, and injects the router from it. Resume
 * attaches the router and pause detaches it. Destroying the view detaches and clears the router,
 * then removes the fragment itself.
 */
package ru.gardetra.sbis.signature.authority.list.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject

import kotlin.jvm.JvmField

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListComponent
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Имплементация архитектуры для экрана со списком полномочий
 */
internal class AuthorityListSupportFragment : Fragment() {

    @Inject
    @JvmField
    var router: AuthorityListRouterImpl? = null

    override fun onStart() {
        super.onStart()
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory refuses to build anything, so the lookup only succeeds for a
                // component stored earlier; otherwise the catch below leaves the router null and
                // resume and pause call safeIse.
                throw IllegalArgumentException("Unexpected view model creation")
            }
        }
        val component: AuthorityListComponent? = try {
            ViewModelProvider(owner, factory).get(AuthorityListComponent::class.java)
        } catch (e: Throwable) {
            null
        }
        // Injection runs only once, so a later onStart keeps the router that is already set.
        if (router == null && component != null) {
            component.inject(this)
        }
    }

    override fun onResume() {
        super.onResume()
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    override fun onPause() {
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }

    override fun onDestroyView() {
        router?.detach()
        router = null
        // The fragment removes itself from the parent fragment manager, and allowing state loss
        // lets this commit go through even after state was saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        super.onDestroyView()
    }

    private fun onRouterNotInitialized() {
        safeIse("Router is not initialized")
    }
}
