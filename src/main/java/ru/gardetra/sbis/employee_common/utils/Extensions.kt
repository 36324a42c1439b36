/*
 * Shared helpers for employee screens. They provide a flow that emits when the app comes back to
 * the foreground, icon and phone lookups for profile contact types, and view helpers that load a
 * person's avatar or set a header background with a stub. In the flow, each foreground state is
 * reduced with the previous result as not-previous and current, the initial value is dropped, and
 * only true results pass. For example, states false, true, true reduce to false, true, false,
 * which gives one Unit. An upstream error is logged with Timber and ends the flow. The other
 * helpers share only the private luminance threshold and avatar delimiter.
 */
package ru.gardetra.sbis.employee_common.utils

import android.graphics.Color
import android.net.Uri
import android.text.util.Linkify
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.math.min
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLayer
import ru.gardetra.sbis.design.background.layer.image.ImageSettings
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.frescoutils.loadAndSetImageWithLowPreview
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType.*
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/** SelfDocs */
private const val LUMINANCE_FOR_LIGHT: Double = 0.5
/** SelfDocs */
private const val PERSON_AVATAR_DELIMITER: String = "person_avatar_files"

/** SelfDocs */
val LINKIFY_ABOUT_ME_MASK: Int = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES

/** SelfDocs */
fun createMovedToForegroundFlow(appLifecycleTracker: AppLifecycleTracker): Flow<Unit> = appLifecycleTracker.appForegroundStateFlow
        .runningReduce { acc, value -> !acc && value }
        .drop(1)
        .filter { it }
        .map {}
        .catch { e -> Timber.e(e) }

/** SelfDocs */
fun Fragment.currentDeviceConfiguration(): DeviceConfiguration {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    return DeviceConfigurationUtils.getDeviceConfiguration(requireContext())
}

/** SelfDocs */
fun ProfileContactType.getIcon(): SabyFontIcon? = when (this) {
        // Work and internal work phones share one icon; the when has no else, so any new contact
        // type fails to compile until it is mapped here.
        WORK_PHONE, INTERNAL_WORK_PHONE -> SabyIcon.Icon.callSaby
        PHONE, MOBILE_PHONE -> SabyIcon.Icon.phoneCell
        HOME_PHONE -> SabyIcon.Icon.property
        EMAIL -> SabyIcon.Icon.emailNew
        SKYPE -> SabyIcon.Icon.skype
        TELEGRAM -> SabyIcon.Icon.telegram
        INSTAGRAM -> SabyIcon.Icon.instagram
        VK -> SabyIcon.Icon.logoVk
        ODNOKLASSNIKI -> SabyIcon.Icon.logoOk
        MAX -> SabyIcon.Icon.logoMax
        FACEBOOK -> SabyIcon.Icon.logoFacebook
        TWITTER -> SabyIcon.Icon.logoX
        LINKEDIN -> SabyIcon.Icon.logoLinkedIn
        // OTHER has no icon, so callers must handle a null result.
        OTHER -> null
    }

/** SelfDocs */
val ProfileContactType.isPhoneType: Boolean
    get() = when (this) {
        // INTERNAL_WORK_PHONE falls to else and is not a phone type here, even though it shares
        // the work phone icon.
        WORK_PHONE, PHONE, MOBILE_PHONE, HOME_PHONE -> true
        else -> false
    }

/** SelfDocs */
@ExcludeFromCoverageGenerated
fun SimpleDraweeView.loadAndSetPersonView(url: String, deviceUtils: DeviceUtils) {
    // An empty URL clears the image instead of starting a load.
    if (url.isEmpty()) setImageUrl(null) else {
        // The requested size is bounded by the screen width, and the height by the smaller screen
        // side; on a 1080x2340 screen both limits are 1080. The !! throws if no URL is returned.
        // The second argument is the URL after the delimiter, or the whole URL if the delimiter is
        // absent.
        loadAndSetImageWithLowPreview(
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                path = url,
                maxWidthPx = deviceUtils.screenWidthInPx,
                maxHeightPx = min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx),
                scaleMode = PreviewerUrlUtil.ScaleMode.RESIZE
            )!!,
            url.substringAfter(delimiter = PERSON_AVATAR_DELIMITER)
        )
    }
}

/** SelfDocs */
@ExcludeFromCoverageGenerated
fun SbisTopNavigationView.setGraphicBackgroundOrStub(url: String, dominantColor: String?) {
    // Luminance runs from 0 to 1, so a header color below 0.5 counts as dark and gets the dark
    // stub.
    val default = if (ColorUtils.calculateLuminance(ThemeUtil.getHeaderColor(context, false)) < LUMINANCE_FOR_LIGHT)
        ru.gardetra.sbis.employee_common.R.drawable.employee_common_person_image_stub_dark
    else ru.gardetra.sbis.employee_common.R.drawable.employee_common_person_image_stub_light
    // An empty URL shows the stub drawable itself; otherwise the URI is loaded, and the stub is
    // still passed in the image settings.
    val model = SabyBackgroundModel(
            imageLayer = BackgroundImageLayer(
                    resource = if (url.isEmpty())
                        GraphicResource.DrawableResource(res = default) else
                        GraphicResource.ImageUri(value = Uri.parse(url)),
                    settings = ImageSettings(default)
            )
    )
    // A null or blank color leaves the background color null; Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    val color = dominantColor?.takeIf { it.isNotBlank() }?.let { SbisColor.Int(Color.parseColor(it)) }
    setGraphicBackground(GraphicBackgroundModel(model, color))
}
