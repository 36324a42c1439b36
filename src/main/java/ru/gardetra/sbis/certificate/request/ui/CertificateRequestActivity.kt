/*
 * Runs the certificate request flow in this activity. ContentFactory builds a Delegate, which
 * inflates the host binding and gets an activity-scoped CertificateRequestViewModel. On first
 * start the Delegate attaches the CryptoPro provider and, once that succeeds, passes the
 * RequestData from the intent into the ViewModel. The ViewModel publishes Action values that the
 * Delegate's observer turns into a fragment, a dialog, a toast or finishing the activity, and each
 * handled action is then cleared. Error dialogs carry a tag, so their button clicks, passed
 * through onButtonClick into onButtonClickEvent, can close the activity.
 */
package ru.gardetra.sbis.certificate.request.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DisableRotationBehaviour
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.domain.Action
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertreqHostBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.debt.DebtStubFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.DeclarationFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.reference_list.ReferenceListFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectFragment
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Activity хоста для создания запроса на сертификат и заполнения форм для инн, доверенности и т.п.
 */
class CertificateRequestActivity: TrackingEntryPointActivity<CertificateRequestActivity>(ContentFactory(), DisableRotationBehaviour()),
    ConfirmationButtonHandler {

    /**
     * Holds the tag and button id of the last confirmation-dialog click; observeDialogClickEvents
     * reads it and finishes the activity on OK from the error dialog.
     */
    private val onButtonClickEvent = SingleLiveEvent<Pair<String?, String>>()

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only stores the pair; this handler does not act on the click itself.
        onButtonClickEvent.value = Pair(tag, id)
    }

    /**
     * Фабрика создания контента для [CertificateRequestActivity]
     */
    class ContentFactory: ActivityContentFactory<CertificateRequestActivity> {
        /**
         * A new Delegate is made each time content is created, but its lazy viewModel resolves to
         * the same activity-scoped instance while that ViewModel survives.
         */
        override fun create(activity: CertificateRequestActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            Delegate(activity, parent).run()
        }

        /**
         * Класс для инкапсуляции поведения экрана [CertificateRequestActivity] во фрейме entrypoint_guard'a.
         *
         * Выполняет инфлейт вью, ViewModel и их биндинг, осуществляет подписки на события из вне.
         */
        class Delegate(private val activity: CertificateRequestActivity,
                       private val parent: FrameLayout) {

            /**
             * ViewModelProvider keyed on the activity returns any existing
             * CertificateRequestViewModel, so the factory and repository only matter when no
             * instance exists yet.
             */
            private val viewModel by lazy {
                val repository = CertificateRequestPlugin.diComponent.repository
                ViewModelProvider(activity, CertificateRequestViewModelFactory(repository))
                    .get(CertificateRequestViewModel::class.java)
            }

            fun run() {
                // Injection comes before inflate because inflate is the first access to viewModel,
                // which reads the same DI component.
                inject()
                inflate()
                // A recreated activity shares the ViewModel, on which crypto attach and
                // initialization already ran, and keeps its restored fragments. After process death
                // the ViewModel is new, so they run again.
                val started = viewModel.isStarted
                viewModel.isStarted = true
                configureWindow()
                // Skipping attach also skips initViewModel, so the repository run is never started
                // twice for one ViewModel.
                if (!started) attachCryptoProvider()
                observeViewModel()
                observeDialogClickEvents()
            }

            /** Установка даггер компонента */
            private fun inject() {
                CertificateRequestPlugin.diComponent.inject(activity)
            }

            /** Разметить главный контейнер приложения */
            private fun inflate(): CertreqHostBinding {
                val container = CertreqHostBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    true
                )
                // progressVisibility starts as true, so the spinner is bound as visible until
                // initialize, a crypto failure or an incoming action sets it to false.
                container.progressModel = viewModel
                container.lifecycleOwner = activity
                return container
            }

            /** Указать размеры окна для отображения дочерних фрагментов */
            private fun configureWindow() {
                // The window may be null, for example before it is attached, in which case the
                // layout is left unchanged.
                activity.window?.setLayout(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }

            /**
             * Получить крипто провайдер и подключится к его подготовке. По завершению, получить [RequestData]
             * и инициализировать ViewModel.
             */
            private fun attachCryptoProvider() {
                (CertificateRequestPlugin.cryptoProProvider.get() as CryptoProvider.CryptoPro).attach(activity.lifecycleScope, activity.applicationContext) { isAttached ->
                    if (isAttached) {
                        // Initialization waits until the provider reports that it is attached, so
                        // the repository never runs without a crypto provider.
                        initViewModel()
                    } else {
                        // This hides the spinner, posts ResultEvent.FAILURE on the event bus and
                        // queues an Action.ShowError, which the action observer then shows as the
                        // error dialog.
                        viewModel.onCryptoProviderUnavailable(activity.getString(R.string.certreq_something_went_wrong))
                    }
                }
            }

            /** Получить данные из намерения и передать во ViewModel для дальнейшего запуска */
            private fun initViewModel() {
                // If the intent has no extras or no entry under REQUEST_DATA_ARG, data is null,
                // and initialize hides the spinner and reports an IllegalArgumentException through
                // repository.map.
                val data = activity.intent.extras?.getParcelableUniversally(REQUEST_DATA_ARG, RequestData::class.java)
                viewModel.initialize(data)
            }

            /** Подписаться на события из ViewModel */
            private fun observeViewModel() {
                // Every non-null action first hides the spinner, then is handled once, then is
                // reset to null.
                viewModel.action.observe(activity) {
                    // A handled action is cleared below, so a recreated activity does not show it again.
                    it ?: return@observe
                    // Any action means loading is over, so the spinner is hidden even for the
                    // Close action.
                    viewModel.progressVisibility.set(false)
                    when (it) {
                        Action.Close -> {
                            activity.finish()
                        }
                        Action.ShowDeclaration -> {
                            DeclarationFragment.show(activity.supportFragmentManager)
                        }
                        Action.ShowReferenceList -> {
                            ReferenceListFragment.show(activity.supportFragmentManager)
                        }
                        Action.ShowInProgress -> {
                            InProgressFragment.show(activity.supportFragmentManager)
                        }
                        Action.ShowPowerOfAttorney -> {
                            PoaFragment.show(activity.supportFragmentManager)
                        }
                        Action.ShowDebt -> {
                            DebtStubFragment.show(activity.supportFragmentManager)
                        }
                        Action.ShowKeyDescription -> {
                            // The key description fragment is added over android.R.id.content,
                            // tagged with its class name; commitAllowingStateLoss still commits
                            // after the state is saved, though the fragment may then not be
                            // restored.
                            activity.supportFragmentManager.beginTransaction()
                                .add(android.R.id.content,
                                    DescriptionGenerateFragment.newInstance(),
                                    DescriptionGenerateFragment::class.java.name
                                )
                                .commitAllowingStateLoss()
                        }
                        is Action.ShowErrorFragment -> {
                            // Shows RejectFragment with the message carried by the action.
                            RejectFragment.show(activity.supportFragmentManager, it.message)
                        }
                        is Action.ShowError -> {
                            // If the action has no title, the common unknown-error string is used;
                            // the ERROR_DIALOG_TAG tag lets observeDialogClickEvents find this
                            // dialog's clicks.
                            val dialog = ConfirmationDialog.UseCase.OkDialog(
                                title = it.title ?: activity.getString(ru.gardetra.sbis.common.R.string.common_unknown_error),
                                message = it.message,
                                style = ConfirmationDialogStyle.ERROR,
                                tag = ERROR_DIALOG_TAG
                            ) { container, _ ->
                                container.closeContainer()
                            }
                            // Because the dialog cannot be cancelled, the user has to press its
                            // button to dismiss it.
                            dialog.show(activity.supportFragmentManager, isCancelable = false)
                        }
                        Action.ShowInn -> {
                            InnFragment.show(activity.supportFragmentManager)
                        }
                        else -> {
                            // Any Action without its own branch only shows this toast, and the
                            // flow does not move on.
                            SbisPopupNotification.pushToast(activity, "Обработчик $it не реализован.")
                        }
                    }
                    // Setting the value to null is what the null check above relies on to skip an
                    // action that was already handled.
                    viewModel.action.value = null
                }
            }

            /**
             * Подписаться на событие нажатия на кнопку в диалоге.
             * Обрабатывает нажатие на кнопку закрытия диалоги об ошибке.
             */
            private fun observeDialogClickEvents() {
                activity.onButtonClickEvent.observe(activity) {
                    // Clicks with any other tag, including a null tag, are ignored here.
                    when(it.first) {
                        ERROR_DIALOG_TAG -> {
                            if (it.second == ConfirmationButtonId.OK.toString()) {
                                // Pressing OK on the error dialog ends the whole request flow.
                                activity.finish()
                            } else {
                                // Any button other than OK is unexpected for the error dialog and
                                // is passed to safeThrow.
                                safeThrow(IllegalArgumentException("Unexpected buttonId: ${it.second}."))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * getIntent writes the request data under this key, and initViewModel reads it back.
         */
        private const val REQUEST_DATA_ARG = "REQUEST_DATA_ARG"

        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /** Получить намерение на создание/заполнение запроса */
        fun getIntent(context: Context, data: RequestData): Intent {
            // Builds an explicit intent for this activity; callers start it themselves.
            val intent = Intent(context, CertificateRequestActivity::class.java)
            // RequestData is stored as a parcelable extra and read back with
            // getParcelableUniversally.
            intent.putExtra(REQUEST_DATA_ARG, data)
            return intent
        }
    }

}
