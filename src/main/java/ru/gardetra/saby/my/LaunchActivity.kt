/*
 * Launch entry activity that redirects to MainActivity through RedirectLaunchActivity.
 */
package ru.gardetra.saby.my

import android.annotation.SuppressLint
import ru.gardetra.sbis.base.app.ui.main.launch.RedirectLaunchActivity

@SuppressLint("CustomSplashScreen")
class LaunchActivity : RedirectLaunchActivity(MainActivity::class.java)
