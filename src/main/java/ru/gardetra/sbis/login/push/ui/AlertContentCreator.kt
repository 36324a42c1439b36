/*
 * Acts as a Serializable function from a context and container to the body view of one
 * authorization alert, filling in the device, IP address, browser and location of the access
 * attempt.
 */
package ru.gardetra.sbis.login.push.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import ru.gardetra.sbis.login.push.databinding.AuthPushQrDialogContentBinding
import java.io.Serializable

internal class AlertContentCreator(private val info: AuthAlertInfo?) : (Context, SbisContainerImpl) -> View,
    Serializable {

    /**
     * Inflates a fresh binding on each call. When info or its accessData is null, every field gets
     * null text, so those labels show empty.
     */
    override fun invoke(context: Context, container: SbisContainerImpl): View {
        val inflater = LayoutInflater.from(context)
        val binding = AuthPushQrDialogContentBinding.inflate(inflater)
        binding.authCommonDeviceValue.text = info?.accessData?.deviceName
        binding.authCommonIpValue.text = info?.accessData?.ipAddress
        binding.authCommonBrowserValue.text = info?.accessData?.browser
        binding.authCommonLocationValue.text = info?.accessData?.location
        return binding.root
    }

}
