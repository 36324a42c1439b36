/*
 * Opens the screens for starting a new chat, dialog or mail, a new private dialog, or an existing
 * conversation, choosing the presentation by device type. On phones each method builds an intent
 * and starts an activity. On tablets the three creation methods instead show a
 * TabletContainerDialogFragment in a back-stacked transaction, with content supplied by a fragment
 * creator and its bottom anchored to a floating action button. The fragment, context, activity,
 * fragment manager and isTablet flag come from BaseThemeRouterDelegate. All methods except
 * showNewPrivateDialog return without effect when no fragment is attached.
 */
package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.new_conversation

import java.util.UUID
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.FabKeeper
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.BaseThemeRouterDelegate
import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.ThemeConversationParams
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.ChatRecipientSelectionActivity
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.ChatSelectionType
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.ConversationMailCreationFragmentCreator
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.ConversationRecipientSelectionFragmentCreator
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.ConversationTabChatCreationFragmentCreator
import ru.gardetra.sbis.deeplink.OpenConversationDeeplinkAction
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder

internal class ThemeNewConversationRouterImpl : BaseThemeRouterDelegate(), ThemeNewConversationRouter {

    /**
     * closeCurrentCreation matters only on tablets when a container is already showing: false
     * keeps it and returns, true closes it and then opens a fresh chat-creation container.
     */
    override fun showNewChatCreation(closeCurrentCreation: Boolean) {
        val fragmentRef = fragment ?: return

        if (!isTablet) {
            val intent = ChatRecipientSelectionActivity.newIntent(
                requireContext(),
                ChatSelectionType.ChatCreation
            )

            val activity = requireActivity()
            // Copies the extras of the host activity's launch intent onto the recipient-selection
            // intent, so whatever the host was started with is passed along; with no launch intent
            // nothing is copied.
            activity.intent?.let { intent.putExtras(it) }
            startActivity(intent)
        } else {
            // The class simple name serves as the tag in all three tablet paths, so a container
            // opened by any creation method is found by the lookup below.
            val tag = TabletContainerDialogFragment::class.java.simpleName

            val containerFragment = requireFragmentManager().findFragmentByTag(tag)

            // An existing container belongs to an earlier creation flow; the method either leaves
            // it in place or closes it before stacking a new one.
            if (containerFragment != null) {
                if (!closeCurrentCreation) {
                    return
                }
                (containerFragment as TabletContainerDialogFragment).closeContainer()
            }

            // The transaction goes on the back stack under the same tag, so a back press removes
            // the container rather than the host screen.
            val transaction = requireFragmentManager().beginTransaction().addToBackStack(tag)

            TabletContainerDialogFragment()
                .setVisualParams(
                    VisualParamsBuilder()
                        .belowActionBar()
                        .horizontalMargin()
                        .fixedWidth()
                        .wrapHeight(false)
                        .bottomAnchor(
                            (fragmentRef.parentFragment.let {
                                // The anchor id is resolved in order: the parent fragment if it is
                                // a FabKeeper, otherwise the activity if it is one, otherwise
                                // R.id.fab. For example, a plain parent fragment inside a
                                // FabKeeper activity yields the activity's fabId.
                                when (it) {
                                    is FabKeeper -> it
                                    else -> null
                                }
                            } ?: fragmentRef.activity.let {
                                when (it) {
                                    is FabKeeper -> fragmentRef.activity.let {
                                        when (it) {
                                            is FabKeeper -> it
                                            else -> null
                                        }
                                    }
                                    else -> null
                                }
                            })
                                ?.let { it.fabId }
                                ?: R.id.fab,
                            AnchorGravity.END
                        )
                        .listenAnchorLayoutAlways(true)
                        .softInputMode(49)
                        .build()
                )
                .setInstant(true)
                .setContentCreator(ConversationTabChatCreationFragmentCreator())
                .show(transaction, tag)
        }
    }

    /**
     * On tablets this shows the recipient-selection container only when none is present; an open
     * container is left as is. folderUuid is passed only on the phone path.
     */
    override fun showNewDialogRecipientSelection(folderUuid: UUID?) {
        val fragmentRef = fragment ?: return

        if (!isTablet) {
            // The dialog-creation intent is built by the registry dependency from folderUuid,
            // which may be null.
            startActivity(ThemesRegistryFacade.themesRegistryDependency.getDialogCreationActivityIntent(folderUuid))
        } else {
            val tag = TabletContainerDialogFragment::class.java.simpleName

            val containerFragment = requireFragmentManager().findFragmentByTag(tag)

            // Unlike showNewChatCreation, there is no option to replace an existing container, so
            // repeated calls while one is open do nothing.
            if (containerFragment == null) {
                val transaction = requireFragmentManager().beginTransaction().addToBackStack(tag)

                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .belowActionBar()
                            .horizontalMargin()
                            .fixedWidth()
                            .wrapHeight(false)
                            .bottomAnchor(
                                (fragmentRef.parentFragment.let {
                                    when (it) {
                                        is FabKeeper -> it
                                        else -> null
                                    }
                                } ?: fragmentRef.activity.let {
                                    when (it) {
                                        is FabKeeper -> it
                                        else -> null
                                    }
                                })
                                    ?.let { it.fabId }
                                    ?: R.id.fab,
                                AnchorGravity.END
                            )
                            .listenAnchorLayoutAlways(true)
                            .softInputMode(49)
                            .build()
                    )
                    .setInstant(true)
                    .setContentCreator(ConversationRecipientSelectionFragmentCreator())
                    .show(transaction, tag)
            }
        }
    }

    override fun showNewMailCreation(folderUuid: UUID?) {
        val fragmentRef = fragment ?: return
        val themesRegistryDependency = ThemesRegistryFacade.themesRegistryDependency
        // The mail view pool is prepared with the attached fragment before the device branch, so
        // both phone and tablet paths get it; a null initializer skips this step.
        themesRegistryDependency.mailViewPoolInitializer?.initCreationViewPool(fragmentRef)

        if (!isTablet) {
            // Either a null provider or a null intent from it means no activity is started, with
            // no error reported.
            themesRegistryDependency.mailCreationProvider
                ?.getMailCreationIntent(requireContext(), folderUuid)
                ?.let(::startActivity)
        } else {
            val tag = TabletContainerDialogFragment::class.java.simpleName

            val containerFragment = requireFragmentManager().findFragmentByTag(tag)

            // As with dialog recipient selection, the mail-creation container is added only when
            // no tagged container exists.
            if (containerFragment == null) {
                val transaction = requireFragmentManager().beginTransaction().addToBackStack(tag)

                TabletContainerDialogFragment()
                    .setVisualParams(
                        VisualParamsBuilder()
                            .belowActionBar()
                            .horizontalMargin()
                            .fixedWidth()
                            .wrapHeight(false)
                            .bottomAnchor(
                                (fragmentRef.parentFragment.let {
                                    when (it) {
                                        is FabKeeper -> it
                                        else -> null
                                    }
                                } ?: fragmentRef.activity.let {
                                    when (it) {
                                        is FabKeeper -> it
                                        else -> null
                                    }
                                })
                                    ?.let { it.fabId }
                                    ?: R.id.fab,
                                AnchorGravity.END
                            )
                            .listenAnchorLayoutAlways(true)
                            .softInputMode(49)
                            .build()
                    )
                    .setInstant(true)
                    .setContentCreator(ConversationMailCreationFragmentCreator())
                    .show(transaction, tag)
            }
        }
    }

    /**
     * This method runs without an attached fragment. It starts the main activity with a deeplink
     * action under the "EXTRA_DEEPLINK_ACTION" key, carrying the folder, a one-element list
     * holding personUUID, and startNewConversation set to true.
     */
    override fun showNewPrivateDialog(personUUID: UUID, folderUuid: UUID?) {
        ThemesRegistryFacade.themesRegistryDependency.mainActivityIntent
            .putExtra(
                "EXTRA_DEEPLINK_ACTION",
                OpenConversationDeeplinkAction(
                    null,
                    null,
                    folderUuid,
                    arrayListOf(personUUID),
                    false,
                    startNewConversation = true
                )
            )
            .also(::startActivity)
    }

    /**
     * The fragment is only checked for presence. The conversation intent takes uuid, type and the
     * group flag from params.model, and the archived flag from params itself.
     */
    override fun showConversation(params: ThemeConversationParams) {
        fragment ?: return
        val model = params.model
        startActivity(
            ThemesRegistryFacade.themesRegistryDependency.getConversationActivityIntent(
                dialogUuid = model.uuid, type = model.type, archivedDialog = params.isArchivedDialog,
                isGroupConversation = model.isGroupConversation
            )
        )
    }
}
