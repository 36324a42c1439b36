/*
 * Checks the main-screen link extensions: for a link intent they return a SideEffect, and nothing
 * observable happens until the test invokes its action with a MainScreenHost. The plain extension
 * then hands the intent to the OpenLinkController. The variant built with a lock state of true
 * stores the intent in LinkOpenerPendingLinkFeature instead. Two recording fakes collect whatever
 * reaches them, and the assertions compare those lists with the expected intents.
 */
package ru.gardetra.sbis.main_screen_linkopen_handle_extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Правила открытия ссылок главным экраном: ссылка открывается через [OpenLinkController], а при заблокированном
 * "красной кнопкой" интерфейсе откладывается.
 */
@RunWith(RobolectricTestRunner::class)
class LinkOpenMainScreenExtensionTest {

    /** Контроллер, запоминающий открытые ссылки. */
    private class RecordingOpenLinkController : OpenLinkController {
        /**
         * Intents received through processAndForget(Intent, Boolean), the one overload that
         * records anything; the assertions read this list.
         */
        val opened = mutableListOf<Intent>()

        /**
         * MutableList.add returns true, so this overload both records the intent and reports it as
         * accepted.
         */
        override fun processAndForget(intent: Intent, isTextWrapper: Boolean): Boolean = opened.add(intent)
        /**
         * Every other overload returns an empty observable, false or Unit, so a call routed
         * through them leaves opened empty.
         */
        override fun process(intent: Intent, isTextWrapper: Boolean): Observable<Boolean?> = Observable.empty()
        override fun processYourself(intent: Intent, isTextWrapper: Boolean): Observable<LinkPreview> = Observable.empty()
        override fun processAndForget(link: String): Boolean = false
        override fun process(link: String, isTextWrapper: Boolean): Observable<Boolean?> = Observable.empty()
        override fun processYourself(link: String, isTextWrapper: Boolean): Observable<LinkPreview> = Observable.empty()
        override fun processAndForget(linkPreview: LinkPreview) = Unit
        override fun processAndForget(linkPreviewData: LinkPreviewData) = Unit
    }

    /** Хранилище, запоминающее отложенные ссылки. */
    private class RecordingPendingLinkFeature : LinkOpenerPendingLinkFeature {
        /**
         * Intents saved for later, kept in call order.
         */
        val saved = mutableListOf<Intent>()

        override fun saveLink(context: Context, intent: Intent) {
            saved.add(intent)
        }

        /**
         * Returns the most recently saved intent, or null when nothing has been saved.
         */
        override fun getLink(context: Context): Intent? = saved.lastOrNull()
    }

    private val allVisible = object : NavigationVisibilityProvider {
        override fun isItemConsideredVisible(id: NavxIdDecl) = true
    }

    /**
     * A real, fully set-up FragmentActivity; it fills the host's first seven arguments and also
     * serves as the Context of the locked extension.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = MainScreenHost(activity, activity, activity, activity, activity, activity, activity, null)
    private val controller = RecordingOpenLinkController()
    /**
     * An ACTION_VIEW intent with an https URI, which is the shape of intent these tests treat as a
     * link.
     */
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://online.example/page/1"))

    @Test
    fun `link intent is opened by the link controller as a side effect`() {
        // The result is a SideEffect rather than SelectItem: no section is chosen, and the work is
        // deferred to the host.
        val result = LinkOpenMainScreenExtension(controller).resolveIntent(link, allVisible) as ResolutionResult.SideEffect

        // Invoking the action is what reaches the controller; before this call opened is still
        // empty.
        result.action.invoke(host)

        assertEquals(listOf(link), controller.opened)
    }

    @Test
    fun `intent without a link is not handled`() {
        // An intent with only a custom action and no URI is not treated as a link, so resolution
        // returns null.
        assertNull(LinkOpenMainScreenExtension(controller).resolveIntent(Intent("other"), allVisible))
    }

    @Test
    fun `link is kept pending instead of opened while the ui is locked`() {
        val pending = RecordingPendingLinkFeature()
        // Single.just(true) supplies the locked state; with it, the side effect saves the link
        // rather than opening it.
        val extension = LinkOpenWithRedButtonCheckMainScreenExtension(
            activity, controller, pending, Single.just(true), CompositeDisposable()
        )

        (extension.resolveIntent(link, allVisible) as ResolutionResult.SideEffect).action.invoke(host)

        // The link reached the pending store exactly once.
        assertEquals(listOf(link), pending.saved)
        // The controller received nothing while the UI was locked.
        assertEquals(emptyList<Intent>(), controller.opened)
    }
}
