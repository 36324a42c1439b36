/*
 * Shows a conversation's special messages as a list inside a movable bottom panel, built through
 * the MVI approach. The companion's newInstance builds the panel and stores the scenario in a
 * ContentCreator. The creator's fragment carries the scenario in its arguments. onCreate reads the
 * scenario, builds the Dagger component, injects the list component and creates the controller.
 * onCreateView binds the list and themes the panel background. onViewCreated reveals the content
 * once the list data changes or a timeout passes. Back presses and banner button clicks are passed
 * on to the controller.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.selects.select
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.DaggerConversationSpecialMessagesComponent
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.ConversationSpecialMessagesController
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент для отображения спец. сообщений переписки.
 *
 * Фрагмент построен с использованием паттерна MVI, в качестве List-а используется [ListComponentView].
 *
 * @property controller MVI-контроллер.
 */
class ConversationSpecialMessagesFragment : BaseFragment(), Content, FragmentBackPress, ConfirmationButtonHandler {
    /**
     * Assigned only in onCreate, so onBackPressed and onButtonClick throw if they run before it.
     */
    private lateinit var controller: ConversationSpecialMessagesController

    /**
     * Filled by daggerComponent.inject(this) in onCreate, which must run before onCreateView and
     * onViewCreated read it.
     */
    @Inject
    internal lateinit var conversationPinnedMessagesListComponentImpl: ConversationPinnedMessagesListComponentImpl

    /**
     * requireViewById throws if the layout lacks the list id. The throbber LiveData is replaced
     * before bindViewModel, so the bound view starts by observing false.
     */
    private fun initListView(mainView: View) {
        val listView = ViewCompat.requireViewById<ListComponentView>(mainView, R.id.conversation_pinned_messages_list)
        listView.list.setNeedInitialScroll(true)
        conversationPinnedMessagesListComponentImpl.loadNextThrobberIsVisible = MutableLiveData(false)
        listView.bindViewModel(conversationPinnedMessagesListComponentImpl)
    }

    /**
     * With an empty child back stack, the base class decides. Otherwise only an explicit false
     * from the top child pops it, notifies the controller and consumes the press. A true result,
     * or a child that is not FragmentBackPress (null result), returns false.
     */
    override fun onBackPressed(): Boolean {
        // Если последний вложенный фрагмент не обработал нажатие "назад", закрываем его и уведомляем контроллер.
        if (childFragmentManager.backStackEntryCount == 0) return super<BaseFragment>.onBackPressed()
        (childFragmentManager.fragments.last() as? FragmentBackPress).let {
            if (it?.onBackPressed() == false) {
                childFragmentManager.popBackStack()
                controller.onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Метод обратного вызова, вызывающийся после нажатия на кнопку на баннере-диалоге.
     *
     * Вызов делегируется контроллеру [controller], в котором и осуществляется логика.
     *
     * @param tag тег баннера уведомления, который был определен при его показе;
     * @param text текст кнопки, на которую нажали;
     * @param sbisContainer контейнер баннера-диалога.
     */
    override fun onButtonClick(tag: String?, text: String, sbisContainer: SbisContainerImpl) {
        controller.onButtonClick(tag, text, sbisContainer)
    }

    /**
     * scenario!! throws if the arguments hold no scenario, so the fragment must come from
     * ContentCreator. One actionListener instance goes to both the component factory and the
     * controller injector, so both share it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionListener = ConversationSpecialMessageActionListener()
        val daggerComponent = DaggerConversationSpecialMessagesComponent.factory().create(
            this,
            scenario!!,
            actionListener,
            requireContext()
        )
        daggerComponent.inject(this)
        // Runs after inject(this), because the controller is built from the same component's
        // viewFactory.
        controller = daggerComponent.injector().inject(
            this,
            daggerComponent.viewFactory,
            actionListener
        )
    }

    /**
     * The panel gets a layered Saby background when the scenario theme has a header background,
     * else the default background color. Without a ContainerMovableDelegate parent, no background
     * is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_sbis_conversation_special_messages_fragment, container, false).apply {
            initListView(this)
            findParentFragment(ContainerMovableDelegate::class.java)?.changeDrawableBackground(
                scenario?.themeModel?.header?.background?.let { storage ->
                    SabyBackgroundDrawable.LayerBuilder(
                        context,
                        storage
                    ).build()
                } ?: ColorDrawable(BackgroundColor.DEFAULT.getColor(context))
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so destroying the view cancels the wait and skips
        // showContent.
        viewLifecycleOwner.lifecycleScope.launch {
            // Показываем контент после первого изменения данных списка либо по таймауту.
            select {
                // drop(1) ignores the first emitted item, so this branch completes on the second
                // one, or with null if the stream ends first.
                async {
                    conversationPinnedMessagesListComponentImpl.dataChangeMapped
                        .asFlow()
                        .drop(1)
                        .firstOrNull()
                }.onAwait {}

                // Caps the wait. If the list emits its second item at 200 ms, content shows then.
                // If it never does, content shows at 500 ms.
                async {
                    delay(500L)
                    null
                }
                    .onAwait {}
            }
            // Reached as soon as either branch in select finishes. If the enclosing container is
            // not Showable, containerAs gives null and nothing is shown.
            ContentFragmentUtils.containerAs(this@ConversationSpecialMessagesFragment, Container.Showable::class.java)
                ?.showContent()
        }
    }

    /**
     * @see Content
     */
    @Parcelize
    class ContentCreator(val scenario: ConversationSpecialMessagesScenario) : ContentCreatorParcelable {
        /**
         * Builds a fresh fragment each time the container asks, so the scenario survives only
         * through the Parcelable arguments.
         */
        override fun createFragment(): ConversationSpecialMessagesFragment =
            ConversationSpecialMessagesFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that scenario reads; the creator's scenario, not the new fragment's.
                    putParcelable(CONVERSATION_SCENARIO_MESSAGES_PARAMS, this@ContentCreator.scenario)
                }
            }
    }

    /**
     * Read on first access, not at construction. requireArguments throws if no arguments were set,
     * and a missing key yields null.
     */
    private val scenario: ConversationSpecialMessagesScenario? by lazy {
        requireArguments().getParcelableUniversally(
            CONVERSATION_SCENARIO_MESSAGES_PARAMS,
            ConversationSpecialMessagesScenario::class.java
        )
    }

    companion object {
        /**
         * Public so the dialog can be shown with this tag, which onButtonClick later receives as
         * its tag argument.
         */
        const val CONFIRM_UNPIN_MESSAGES_DIALOG_TAG = "CONFIRM_UNPIN_MESSAGES_DIALOG_TAG"

        private const val CONVERSATION_SCENARIO_MESSAGES_PARAMS = "CONVERSATION_SCENARIO_MESSAGES_PARAMS"

        /**
         * The grip color is applied only when every link from themeModel to secondaryColor is
         * non-null. Otherwise the builder keeps its default. FitToContent sizes the expanded panel
         * to its content, and scenario.topOffset sets the top offset.
         */
        fun newInstance(
            context: Context,
            scenario: ConversationSpecialMessagesScenario
        ): ContainerMovableDialogFragment {
            return ContainerMovableDialogFragment.Builder()
                .setContentCreator(ContentCreator(scenario))
                .apply {
                    scenario.themeModel?.header?.theme?.zen?.elementsColors?.secondaryColor?.let {
                        gripColor(it.getColor(context))
                    }
                }
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setTopOffset(scenario.topOffset)
                .setIgnoreLock(true)
                .setShadowEnabled(true)
                .setMovablePanelTheme(R.style.CommunicatorSbisConversationPinnedChatMessageMenuMovablePanelTheme)
                .instant(false)
                .build()
        }
    }
}
