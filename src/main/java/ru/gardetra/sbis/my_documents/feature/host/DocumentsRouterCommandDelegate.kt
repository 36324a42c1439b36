/*
 * Turns internal navigation commands into calls on a MyDocsRouter, which is looked up from the
 * fragment on each call, and keeps the latest command in LiveData for an observer to pass to
 * routeTo.
 */
package ru.gardetra.sbis.my_documents.feature.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

import ru.gardetra.sbis.my_documents.utils.mainRouter
import ru.gardetra.sbis.my_documents.utils.provideMyDocsRouter
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter

/**
 * Uses mainRouter when it is set, and falls back to provideMyDocsRouter only when it is null.
 */
private fun Fragment.resolveRouter(): MyDocsRouter {
    return mainRouter ?: provideMyDocsRouter()
}

internal fun Fragment.routeTo(command: InternalRouterCommands): Any {
    val router = resolveRouter()
    // This when has no else branch, so every new InternalRouterCommands subclass needs its own
    // branch here; whatever the router call returns becomes the result.
    return when (command) {
        is ShowDocDetailScreen -> router.showDocDetailScreen(docData = command.docData)
        is ShowCreateDocActivity -> router.showCreateDocActivity(type = command.docType)
        is NavigateBack -> router.navigateBack()
        is OnBackPressed -> router.onBackPressed()
        is ShowPassage -> router.showPassage(docData = command.docData)
    }
}

/**
 * Делегат команд роутера: команды навигации, которые фрагмент реестра исполняет через [routeTo].
 */
class DocumentsRouterCommandDelegate @Inject constructor() {

    /** Последняя команда навигации. */
    val routerCommand = MutableLiveData<InternalRouterCommands>()
}
