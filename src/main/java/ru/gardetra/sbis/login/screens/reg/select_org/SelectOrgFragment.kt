/*
 * Shows the organization search screen inside a movable bottom panel. createSelectOrgPanel wraps a
 * parcelable Creator holding the account type into a ContainerMovableDialogFragment. The panel
 * calls Creator.createFragment, which builds the fragment with that type stored in its arguments
 * under typeKeySpec. In onCreate the fragment first runs Dagger injection, which reads that
 * argument back. It then hands itself to the injected controllerFactory together with a lambda
 * that binds the view into a SelectOrgViewImpl.
 */
package ru.gardetra.sbis.login.screens.reg.select_org

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthSelectOrgFragmentBinding
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.di.DaggerSelectOrgComponent
import ru.gardetra.sbis.login.screens.reg.select_org.di.SelectOrgAssistedFactory
import ru.gardetra.sbis.login.screens.reg.select_org.di.typeKeySpec
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgViewImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент для поиска организации компании и ип.
 *
 */
internal class SelectOrgFragment : Fragment(R.layout.auth_select_org_fragment), Content {

    companion object {

        /**
         * Максимальная высота BottomSheet.
         */
        private const val MAX_HEIGHT: Float = 1F

        /**
         * Метод для создания фрагмента поиска организаций.
         */
        private fun create(type: AccountType): SelectOrgFragment {
            // The type goes into the arguments Bundle rather than a field, so it outlives fragment
            // recreation; SelectOrgModule.provideLegalType reads it back with requireArguments.
            return SelectOrgFragment().apply {
                arguments = Bundle().apply {
                    putKeySpec(typeKeySpec, type)
                }
            }
        }

        /**
         * Создаёт готовое модальное окно с результатами поиска организаций.
         */
        fun createSelectOrgPanel(type: AccountType): ContainerMovableDialogFragment {
            val content = Creator(type)
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(MAX_HEIGHT))
                .setAutoCloseable(true)
                .setContentCreator(content)
                .build()
        }
    }

    /** Фабрика, создающая контроллер модуля с передачей зависимостей через конструктор */
    @Inject
    lateinit var controllerFactory: SelectOrgAssistedFactory

    /**
     * Injection runs first because controllerFactory is a lateinit field that is read right below;
     * reading it before Dagger fills it throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)

        // The lambda receives the fragment's root view and binds it to the generated
        // AuthSelectOrgFragmentBinding; the factory decides when to invoke it.
        controllerFactory.inject(this) { view ->
            val binding = AuthSelectOrgFragmentBinding.bind(view)
            SelectOrgViewImpl(binding)
        }
    }

    /**
     * Passing this fragment to the component factory gives the module's providers the
     * SelectOrgFragment they take as a parameter, such as provideLegalType.
     */
    private fun inject() {
        DaggerSelectOrgComponent.factory()
            .create(this)
            .inject(this)
    }

    override fun onBackPressed(): Boolean = false

    /** Креатор нужен, чтобы пересоздавать вьюшку [SelectOrgFragment] вместе с панелью [ContainerMovableDialogFragment] */
    @Parcelize
    class Creator(
        private val type: AccountType
    ) : ContentCreatorParcelable {

        /**
         * Each call builds a new fragment from the stored type, so a restored panel gets a fresh
         * fragment with the same arguments.
         */
        override fun createFragment(): Fragment {
            return create(type)
        }
    }
}
