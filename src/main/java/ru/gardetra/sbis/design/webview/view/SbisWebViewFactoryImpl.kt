/*
 * Builds SbisWebView instances and permission launchers for callers that only know the
 * SbisWebViewFactory interface.
 */
package ru.gardetra.sbis.design.webview.view

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultCaller
import ru.gardetra.sbis.design.webview.util.WebViewPermissionActivityResultLauncherImpl
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewPermissionActivityResultLauncher
import ru.gardetra.sbis.webviewer_decl.api.WebViewStateScope
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

class SbisWebViewFactoryImpl : SbisWebViewFactory {

    override fun <T> createSbisWebView(
        context: Context,
        configuration: WebViewConfiguration,
        stateScope: WebViewStateScope,
        permissionActivityResultLauncher: WebViewPermissionActivityResultLauncher?
    ): T where T : View, T : WebViewer {
        // The cast to T is unchecked; if the caller asks for a type that SbisWebView does not
        // satisfy, a ClassCastException occurs where the result is used.
        return SbisWebView(
            context,
            null,
            configuration,
            stateScope,
            permissionActivityResultLauncher
        ) as T
    }

    override fun createPermissionActivityResultLauncher(
        activityResultCaller: ActivityResultCaller
    ): WebViewPermissionActivityResultLauncher {
        // Each call wraps the given caller in a new launcher.
        return WebViewPermissionActivityResultLauncherImpl(activityResultCaller)
    }
}
