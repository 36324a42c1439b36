/*
 * Hosts the invite-link screen: it reads invitation parameters from the launching Intent and, on
 * first creation, adds an InviteLinkFragment built from them. newInstance writes the parameters
 * under paramsKeySpec, the same key ContentFactory reads, so intents for this screen should come
 * from it. ContentFactory closes the activity when the parameters are absent or unreadable. The
 * auth check is skipped, and the activity supplies its own theme.
 */
package ru.gardetra.sbis.login.screens.invite.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import timber.log.Timber

/**
 * Activity для обработки ссылок-приглашений
 */
internal class InviteLinkActivity : FlexibleEntryPointActivity<InviteLinkActivity>(ContentFactory()),
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip), SelfThemedActivity, IgnoreStatusBarAutoColor {

    /**
     * Built anew on each read by ThemeContextBuilder from the authTheme attribute and the
     * AuthThemeBlue style of the login module.
     */
    override val themeRes: Int
        get() = ThemeContextBuilder(
            this,
            ru.gardetra.sbis.login.common.R.attr.authTheme,
            ru.gardetra.sbis.login.R.style.AuthThemeBlue
        ).buildThemeRes()

    class ContentFactory : ActivityContentFactory<InviteLinkActivity> {
        override fun create(activity: InviteLinkActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // After recreation the fragment manager restores the fragment on its own, so adding it
            // again here would stack a second copy.
            if (savedInstanceState == null) {
                // Both outcomes end the screen: getKeySpec throwing IllegalArgumentException, or
                // returning null. The return also skips the status bar colouring below.
                val inviteParams = try {
                    activity.intent?.getKeySpec(paramsKeySpec)
                } catch (ignored: IllegalArgumentException) {
                    // параметры приглашения не удалось прочитать - закрываем экран
                    activity.finish()
                    return
                } ?: run {
                    activity.finish()
                    return
                }
                // The INVITE_LINK_TAG tag lets the fragment be found again by tag.
                InviteLinkFragment.create(inviteParams).let { inviteLinkFragment ->
                    activity.supportFragmentManager.beginTransaction()
                        .add(parent.id, inviteLinkFragment, INVITE_LINK_TAG)
                        .commit()
                }
            }
            // Runs on every creation, restores included, because a recreated activity gets a new
            // window.
            activity.window.statusBarColor = BackgroundColor.DEFAULT.getValue(activity)
        }
    }

    companion object {

        private const val INVITE_LINK_TAG = "INVITE_LINK_TAG"

        fun newInstance(ctx: Context, params: InviteParams): Intent {
            val intent = Intent(ctx, InviteLinkActivity::class.java)
            intent.putKeySpec(paramsKeySpec, params)
            Timber.i("InviteLinkActivity.newInstance() called")
            return intent
        }
    }
}
