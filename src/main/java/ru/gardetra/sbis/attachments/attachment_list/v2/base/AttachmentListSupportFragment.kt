/*
 * Binds the router of an already existing AttachmentListViewModel to this fragment's lifecycle.
 * onStart looks the view model up once, in the parent fragment's store or else the activity's,
 * under the optional component key from the arguments. onResume and onPause then attach and detach
 * that router, so routes queued while detached run on the next resume. If the lookup fails, the
 * error goes to safeThrow and the router stays null.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Фрагмент без собственного UI, который подключает роутер [AttachmentListViewModel]
 * на время между [onResume] и [onPause].
 */
class AttachmentListSupportFragment : Fragment() {

    companion object {

        /**
         * Argument key for the component key; without it the lookup uses the view model class's
         * default key.
         */
        private const val COMPONENT_KEY_ARG_KEY = "component_key_arg_key"

        /**
         * При указании component key [ViewModelStoreOwner.getViewModelStore] родителя должен содержать
         * [AttachmentListViewModel] имеющую в ключе обращения componentKey.
         */
        fun newInstance(componentKey: String): Fragment =
            AttachmentListSupportFragment().also {
                it.arguments = Bundle().apply {
                    putString(COMPONENT_KEY_ARG_KEY, componentKey)
                }
            }
    }

    /**
     * Set only in onStart and kept across stop/start, so the lookup runs once per fragment
     * instance.
     */
    internal var router: AttachmentListRouterImpl? = null

    private fun onRouterNotInitialized() {
        safeThrow(IllegalStateException("Router not initialized"))
    }

    override fun onStart() {
        super.onStart()
        // Получаем ViewModel.
        // Если роутер уже проинициализирован - просто выходим

        router ?: run {
            // Если фрагмент является фрагментом внутри другого - ViewModel хранится в parentFragment
            val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
            val componentKey: String? = requireArguments().getString(COMPONENT_KEY_ARG_KEY)
            // The factory always throws, so a view model missing from the store ends in the
            // failure branch instead of creating a new one.
            val viewModel: AttachmentListViewModel<*, *>? = runCatching {
                ViewModelProvider(
                    owner,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            throw IllegalArgumentException("Unexpected view model creation")
                        }
                    }
                ).run {
                    if (componentKey == null) get(AttachmentListViewModel::class.java)
                    else get(componentKey, AttachmentListViewModel::class.java)
                }
            }.onFailure { safeThrow(it) }.getOrNull()

            router = viewModel?.router
        }
    }

    override fun onResume() {
        super.onResume()
        // attachTo returns Unit, so onRouterNotInitialized runs only when router is null.
        router?.attachTo(this) ?: onRouterNotInitialized()
    }

    override fun onPause() {
        // Detaching before super.onPause makes routes requested from now on wait for the next
        // attachTo.
        router?.detach() ?: onRouterNotInitialized()
        super.onPause()
    }
}
