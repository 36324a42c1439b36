/*
 * Dagger injects the view model into the fragment before attachment. The fragment subscribes once
 * to the view model's error stream to show toasts, and binds the view model to the layout, whose
 * toolbar icon acts as a confirm button.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.manage_features_test_main_screen_addon.databinding.ManageFeaturesFragmentBinding
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di.DaggerManageFeaturesFragmentComponent
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент для управления фичами
 */
internal class ManageFeaturesFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ManageFeaturesViewModel

    private val disposable = SerialDisposable()
    /**
     * Builds the injector when the fragment is constructed, but the Dagger component only injects
     * when inject() is called.
     */
    private val injector = withInjection { DaggerManageFeaturesFragmentComponent.factory().create(this).inject(this) }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures viewModel is assigned before onCreate and
        // onCreateView read it.
        injector.inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a retained instance, configuration changes do not recreate the fragment, so
        // onCreate and onDestroy run once and the error subscription outlives view recreation.
        retainInstance = true
        // SerialDisposable keeps one subscription, and setting a new one disposes the previous
        // one.
        disposable.set(viewModel.errors.subscribe { showToast(it) })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = ManageFeaturesFragmentBinding.inflate(inflater)
        val icon = SabyIcon.Icon.yes
        // The icon font typeface must be applied so the symbol text renders as a glyph.
        binding.toolbar.rightIcon1.paint.typeface = icon.getTypeface(binding.toolbar.rightIcon1.context)
        binding.toolbar.rightIcon1.text = icon.symbol
        binding.toolbar.rightIcon1.setOnClickListener(viewModel.checkClickListener)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the error subscription; later set calls on a disposed SerialDisposable dispose
        // their argument immediately.
        disposable.dispose()
    }
}
