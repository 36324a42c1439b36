/*
 * Hosts the document screens. newInstance stores the open arguments and a random key in the
 * fragment arguments. onAttach builds a Dagger component with that key and injects the router and
 * view model. onViewCreated then asks the router to open the document card only when its back
 * stack is empty. Back presses and keyboard measurements go to the router, and child fragments are
 * injected through the dispatching injector.
 */
package ru.gardetra.sbis.document.impl.host

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.impl.DocumentPlugin
import ru.gardetra.sbis.document.impl.Router
import ru.gardetra.sbis.document.impl.databinding.DocumentImplHostFragmentBinding
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фрагмент с основным контейнером, который является корневым для документов.
 */
class HostFragment : BaseFragment(), HasAndroidInjector, AdjustResizeHelper.KeyboardEventListener {

    companion object {
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"

        private const val BUNDLE_ARGS_ADDITIONAL_KEY = "BUNDLE_ARGS_ADDITIONAL_KEY"

        /**
         * The key sits in the arguments, which the framework saves, so a recreated fragment builds
         * its component with the same value.
         */
        private const val BUNDLE_ARGS_UNIQUE_KEY = "BUNDLE_ARGS_UNIQUE_KEY"

        /**
         * Создать фрагмент. Со всеми аргументами.
         *
         * @param args            основные аргументы для документа.
         * @param additionalArgs  аргументы для того чтобы настроить внешний вид для документа.
         */
        fun newInstance(
            args: DocumentOpenArgs,
            additionalArgs: AdditionalDocumentOpenArgs
        ) = HostFragment().apply {
            val bundle = arguments ?: Bundle()
            bundle.putParcelable(BUNDLE_ARGS_KEY, args)
            bundle.putParcelable(BUNDLE_ARGS_ADDITIONAL_KEY, additionalArgs)
            // Each new instance gets its own random key, which HostFragmentModule uses as the key
            // for this host's HostViewModel.
            bundle.putString(BUNDLE_ARGS_UNIQUE_KEY, UUID.randomUUID().toString())
            arguments = bundle
        }
    }

    /** Контейнер для дочерних объектов которые поддерживают интеграцию с Dagger2. */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var router: Router
    @Inject
    lateinit var viewModel: HostViewModel

    /** Internal dagger2 injector. */
    private val injector: FragmentInjector = withInjection {
        // Passes uniqueHostKey, so arguments must already be set, which holds by onAttach when the
        // fragment comes from newInstance.
        DaggerHostFragmentComponent.factory()
            .create(DocumentPlugin.diComponent, this@HostFragment, uniqueHostKey)
            .inject(this@HostFragment)
    }

    /**
     * The double-bang throws if the fragment was created without newInstance.
     */
    private val uniqueHostKey: String
        get() = requireArguments().getString(BUNDLE_ARGS_UNIQUE_KEY)!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, because router is a lateinit field used there.
        injector.inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // После восстановления состояния фрагмента,
        // можно узнать что стек полностью восстановлен.
        // Флаг `isBackStackEmpty` установится только после того как роутер восстановится.
        if (router.isBackStackEmpty()) {
            // An empty stack means the router has nothing restored, so this runs on the first
            // launch but not after the stack is restored.
            val bundle = requireArguments()
            router.showDocumentCard(
                readArgs = bundle.getParcelable(BUNDLE_ARGS_KEY)!!,
                additionalArgs = bundle.getParcelable(BUNDLE_ARGS_ADDITIONAL_KEY)!!
            )
            // Аргументы уже использованы, убираем их из bundle.
            bundle.remove(BUNDLE_ARGS_KEY)
            // Once removed, these parcelables are no longer kept in the saved arguments.
            bundle.remove(BUNDLE_ARGS_ADDITIONAL_KEY)
        }
    }

    /**
     * Returns the router's Boolean unchanged. The keyboard close path below does the same.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        router.onKeyboardStateChanged(isOpened = true, height = keyboardHeight)


    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        router.onKeyboardStateChanged(isOpened = false, height = keyboardHeight)

    /**
     * Fragments declared in FragmentBuilder get their injection from this dispatcher.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = childFragmentInjector

    override fun onBackPressed(): Boolean = router.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DocumentImplHostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
