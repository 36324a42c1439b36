/*
 * Checks AccessRightsListVMMapper, which turns an AccessRightsResult into list items plus a
 * canProvide flag. The current user comes from a LoginInterface built with
 * java.lang.reflect.Proxy. The optional recipient selection manager is one input of canProvide,
 * and the viewer's own right, passed as the result's second value, decides whether any item can be
 * changed.
 */
package ru.gardetra.sbis.attachments.access.list.data

import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult
import ru.gardetra.sbis.attachments_mobile.generated.AccessSubject
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Список прав доступа к вложению: кто может менять права и предоставлять доступ.
 */
@RunWith(RobolectricTestRunner::class)
class AccessRightsListVMMapperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val me = UUID.randomUUID()
    private val colleague = UUID.randomUUID()
    private val owner = UUID.randomUUID()

    /**
     * Only getCurrentAccount answers, with an account whose personId is the string form of me;
     * every other call on the proxy returns null.
     */
    private val login = Proxy.newProxyInstance(
        LoginInterface::class.java.classLoader, arrayOf(LoginInterface::class.java)
    ) { _, method, _ ->
        if (method.name == "getCurrentAccount") UserAccount(name = "me", type = "", personId = me.toString()) else null
    } as LoginInterface

    /**
     * With withSelection false, null is passed instead of the RecipientSelectionResultManager from
     * FeatureStandIns.standIn.
     */
    private fun mapper(withSelection: Boolean = true) = AccessRightsListVMMapper(
        context, 1, login,
        if (withSelection) FeatureStandIns.standIn(RecipientSelectionResultManager::class.java) else null
    )

    /**
     * Three subjects in a fixed order: colleague with READ and a Date, owner with FULL, and me
     * with WRITE. userRights is the viewer's own right.
     */
    private fun rights(userRights: AccessRightType) = AccessRightsResult(
        arrayListOf(
            AccessRight(5, AccessSubject(colleague, name = "Colleague"), AccessRightType.READ, Date(0)),
            AccessRight(5, AccessSubject(owner, name = "Owner"), AccessRightType.FULL),
            AccessRight(5, AccessSubject(me, name = "Me"), AccessRightType.WRITE)
        ),
        userRights
    )

    @Test
    fun `only a viewer with WRITE_PLUS or higher may change others' rights, never the owner's or their own`() {
        val items = mapper().apply(rights(AccessRightType.WRITE_PLUS)).dataList

        // With WRITE_PLUS only the colleague can be changed; the owner's FULL entry and the
        // viewer's own entry, matched through personId, stay locked.
        assertEquals(listOf(true, false, false), items.map { it.canChange })
        // The id joins the first AccessRight value, 5, and the subject uuid with an underscore.
        assertEquals("5_$colleague", items[0].itemTypeId)
        assertEquals("Просмотр", items[0].typeTitle)
        // Only the first entry was given a Date, and only that entry is expected to be expiring.
        assertEquals(listOf(true, false, false), items.map { it.isExpiring })

        // A WRITE viewer gets no changeable entry at all.
        assertEquals(listOf(false, false, false), mapper().apply(rights(AccessRightType.WRITE)).dataList.map { it.canChange })
    }

    @Test
    fun `access can be provided only with WRITE_PLUS or higher and a recipient selection`() {
        // canProvide needs both a high enough right, here FULL, and a selection manager; READ or a
        // null manager gives false.
        assertTrue(mapper().apply(rights(AccessRightType.FULL)).canProvide)
        assertFalse(mapper(withSelection = false).apply(rights(AccessRightType.FULL)).canProvide)
        assertFalse(mapper().apply(rights(AccessRightType.READ)).canProvide)
    }
}
