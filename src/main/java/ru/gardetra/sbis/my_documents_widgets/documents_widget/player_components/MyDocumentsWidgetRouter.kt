/*
 * Carries out navigation for the widget, running each action through execute, which supplies a
 * navigation container whose activity starts the next screen. openDocument builds DocData from the
 * clicked item and sends an opener request that also carries the current person's UUID.
 * openMyDocuments starts the main activity with an extra that selects the documents menu item.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.my_documents.host.routers.MyDocsHostRouter
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.widget_player.mvi_extensions.BaseWidgetRouter

/**
 * Роутер виджета лета "Мои документы".
 */
class MyDocumentsWidgetRouter(
    private val docOpener: DocOpener,
    private val currentAccount: CurrentAccount,
    private val mainActivityProvider: MainActivityProvider
) : BaseWidgetRouter() {

    /**
     * Only id, type and active event come from the click; title stays empty and no statement info is
     * passed.
     */
    private fun getDocData(itemId: UUID, itemType: String, activeEvent: UUID?): DocData =
        DocData(
            docUuid = itemId,
            docType = itemType,
            docTitle = "",
            activeEvent = activeEvent,
            statementInfo = null
        )

    /**
     * The request is still sent when there is no current account, and personUuid is then null.
     */
    fun openDocument(id: UUID, type: String, activeEvent: UUID?) {
        execute { navigationContainer ->
            val activity = navigationContainer.activity
            val docData = getDocData(id, type, activeEvent)
            // The account is read at click time, so the UUID matches whoever is logged in at that
            // moment.
            val account: UserAccount? = currentAccount.getCurrentAccount()
            docOpener.open(
                context = activity,
                request = MyDocsHostRouter.getDocOpenerRequest(
                    docData = docData,
                    personUuid = account?.personUUID
                )
            )
        }
    }

    /**
     * The extra key has to match the one the main activity reads, and its value is the MY_DOCS
     * menu item type.
     */
    fun openMyDocuments() {
        execute { navigationContainer ->
            navigationContainer.activity.startActivity(
                mainActivityProvider.mainActivityIntent.putExtra(
                    "NAVIGATION_MENU_POSITION",
                    MenuNavigationItemType.MY_DOCS
                )
            )
        }
    }
}
