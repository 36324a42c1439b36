/*
 * Builds an Apple redirect URL with Android's `Uri` builder and parses it with a plain `Gson`. The
 * parser must return the code, the state and the user JSON mapped to name and email objects. A
 * redirect that carries only an error must give no user data.
 */
package ru.gardetra.sbis.auth_social.apple.data

import android.net.Uri
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Адрес возврата со страницы Apple дает код, state и данные пользователя для входа.
 */
@RunWith(RobolectricTestRunner::class)
class AppleRedirectParserTest {

    @Test
    fun `the redirect gives the code, the state and the user's email and name`() {
        // `appendQueryParameter` percent-encodes the JSON, so the parser must decode the parameter
        // before handing it to Gson.
        val url = Uri.parse("https://online.portal.example/auth/openauth.html").buildUpon()
            .appendQueryParameter("code", "c1")
            .appendQueryParameter("state", "s1")
            .appendQueryParameter("user", """{"email":"a@b.c","name":{"firstName":"F","lastName":"L"}}""")
            .build().toString()

        val data = AppleRedirectParser(Gson()).parse(url)

        assertEquals("c1", data.authCode)
        assertEquals("s1", data.authState)
        assertNull(data.error)
        assertEquals(AppleUserParams("a@b.c", AppleUserName("F", "L")), data.userParams)
        // This URL has an `error` parameter and no `user` one. Parsing it must still return data,
        // with `userParams` null.
        assertNull(AppleRedirectParser(Gson()).parse("https://x.example/?error=user_cancelled_authorize").userParams)
    }
}
