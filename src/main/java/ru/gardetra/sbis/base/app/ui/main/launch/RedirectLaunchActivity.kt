/*
 * Acts as the launcher entry point, which only forwards to the main activity given in its
 * constructor and then closes itself. onCreate first asks shouldFinishActivity whether to close at
 * once; otherwise it starts mainActivityClass, copies any extras from the incoming intent and
 * flags them, then finishes.
 */
package ru.gardetra.sbis.base.app.ui.main.launch

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Служебный класс, запускающий главную Activity приложения.
 */
@SuppressLint("CustomSplashScreen")
open class RedirectLaunchActivity(
    private val mainActivityClass: Class<out AppCompatActivity>
) : AppCompatActivity(),
    EntryPointGuard.EntryPoint,
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip) {

    /**
     * True only when other activities already sit below this one in its task and it was opened by
     * a launcher MAIN intent; for example, tapping the app icon while the app is running gives
     * true.
     */
    private fun shouldFinishActivity(): Boolean {
        if (isTaskRoot) {
            return false
        }
        val intent = intent
        val action = intent.action
        return intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (shouldFinishActivity()) {
            finish()
            // Zero animations make the instant close invisible, so the task's existing top screen
            // simply appears.
            overridePendingTransition(0, 0)
            return
        }

        val intent = Intent(this, mainActivityClass)

        // в случае если есть дополнительная информация для нового интента, передаём ее в основную Activity
        // и помечаем, что extras пришли из лончера
        if (this.intent.extras != null) {
            // Extras are copied only when the launching intent has any, and the flag lets the main
            // activity tell these extras apart.
            intent.putExtras(this.intent)
            intent.putExtra("HAS_EXTRAS_FROM_LAUNCHER", true)
        }
        startActivity(intent)
        finish()
    }
}
