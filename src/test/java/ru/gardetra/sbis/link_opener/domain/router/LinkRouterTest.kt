/*
 * Wires a LinkRouter to a LinkHandlersHolder and a ForeignLinkOpenHandlerProducer, registers
 * handlers built by LinkOpenHandlerCreatorImpl, then routes InnerLinkPreview values. Each result
 * is read from the Route that route() returns, from the activity Robolectric recorded as started
 * on the application, or from a list that handlers append to. JUnit creates a new instance for
 * each test, so handlers registered in one test never reach another.
 */
package ru.gardetra.sbis.link_opener.domain.router

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.link_opener.data.InnerLinkPreview
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Правила открытия ссылок: ссылка доходит до экрана модуля, зарегистрировавшего ее тип, по приоритету, а
 * ссылка, которую не взял ни один модуль, открывается в браузере.
 */
@RunWith(RobolectricTestRunner::class)
class LinkRouterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val creator = LinkOpenHandlerCreatorImpl()
    private val holder = LinkHandlersHolder()
    private val router = LinkRouter(holder, ForeignLinkOpenHandlerProducer())

    /**
     * Handlers enter the holder only through providers, so each call wraps the given handler in a
     * provider that returns it.
     */
    private fun register(handler: LinkOpenHandler) {
        holder.registerProvider(object : LinkOpenHandler.Provider {
            override fun getLinkOpenHandler(): LinkOpenHandler = handler
        })
    }

    /**
     * Builds an explicit intent naming a screen class, which tests later compare with the
     * component of the started activity.
     */
    private fun screen(name: String) = Intent().setClassName(app, name)

    @Test
    fun `link of a registered type opens the screen of its module`() {
        // createSingleForRouter binds a single doc type to a function that returns the intent to
        // start.
        register(creator.createSingleForRouter(DocType.NEWS) { _, _ -> screen("NewsActivity") })
        val preview = InnerLinkPreview(href = "https://saby.example/news/1", docType = DocType.NEWS)

        // MODULE means a registered handler took the link, rather than the browser fallback.
        assertEquals(LinkRouter.Route.MODULE, router.route(preview, app))
        assertEquals("NewsActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `handler of a higher priority gets the link first`() {
        val opened = mutableListOf<String>()
        // Matches any DOCUMENT link at LOW priority.
        register(creator.create {
            priority(LinkOpenHandlerPriority.LOW)
            on {
                type = DocType.DOCUMENT
                accomplish { _, _ -> opened += "documents" }
            }
        })
        // The second handler uses priority(4) and also names the TASK_INFRACTION subtype. It is
        // expected to take the infraction link, while a plain document link without that subtype
        // falls to the LOW handler.
        register(creator.create {
            priority(4)
            on {
                type = DocType.DOCUMENT
                subtype = LinkDocSubtype.TASK_INFRACTION
                accomplish { _, _ -> opened += "violation" }
            }
        })

        // The infraction link is routed first, which is why opened is expected to read violation,
        // then documents.
        router.route(InnerLinkPreview(href = "h", docType = DocType.DOCUMENT, docSubtype = LinkDocSubtype.TASK_INFRACTION), app)
        router.route(InnerLinkPreview(href = "h", docType = DocType.DOCUMENT), app)

        assertEquals(listOf("violation", "documents"), opened)
    }

    @Test
    fun `handler without a screen passes the link on`() {
        register(creator.create {
            priority(LinkOpenHandlerPriority.HIGH)
            on {
                type = DocType.PERSON
                // Returning null from accomplishStart gives no intent. Despite HIGH priority, the
                // router is expected to pass the link on to the next handler for PERSON.
                accomplishStart { _, _ -> null }
            }
        })
        // This handler is registered after the HIGH one and is reached only if the null intent
        // passes the link on.
        register(creator.createSingleForRouter(DocType.PERSON) { _, _ -> screen("PersonActivity") })

        assertEquals(LinkRouter.Route.MODULE, router.route(InnerLinkPreview(href = "h", docType = DocType.PERSON), app))
        assertEquals("PersonActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `link that no module takes opens in the browser`() {
        register(creator.createSingleForRouter(DocType.NEWS) { _, _ -> screen("NewsActivity") })

        // The preview has no docType, so the NEWS handler cannot match it.
        val route = router.route(InnerLinkPreview(href = "https://example.org/page"), app)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(LinkRouter.Route.BROWSER, route)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/page", started.dataString)
        // The browser is started from the application context, not from an activity, so the intent
        // must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
