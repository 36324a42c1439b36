package ru.gardetra.sbis.videocall.v2.ui.call.di

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService
import ru.gardetra.sbis.videocall.v2.data.services.WakeLockService
import ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.AddingRecipientsEnabled
import ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.ConversationEnabled

/**
 * Dagger module for the call feature.
 *
 * Provides UI-specific dependencies for the call screen.
 */
@Module
class CallModule {

    /**
     * Provides [PermissionService] built on the application context.
     */
    @Provides
    @CallScope
    fun providePermissionService(
        fragment: Fragment
    ): PermissionService {
        // The application context keeps the service from holding the fragment's activity.
        // requireContext throws if the fragment is not attached, so the component must be created
        // after attach.
        return PermissionService(fragment.requireContext().applicationContext)
    }

    /**
     * Provides [WakeLockService] built on the application context.
     */
    @Provides
    @CallScope
    fun provideWakeLockService(
        fragment: Fragment
    ): WakeLockService {
        return WakeLockService(fragment.requireContext().applicationContext)
    }

    /**
     * Provides [StoreFactory] for MVIKotlin stores.
     */
    @Provides
    @CallScope
    fun provideStoreFactory(): StoreFactory {
        // Scoped, so all stores of one call screen share this factory.
        return AndroidStoreFactory.default()
    }

    /**
     * Provides whether adding recipients to a call is enabled from the host application.
     */
    @Provides
    @CallScope
    @AddingRecipientsEnabled
    fun provideAddingRecipientsEnabled(): Boolean {
        // Read once per component because of @CallScope. A later change to the customization
        // options is not seen until a new component is built.
        return VideoCallPlugin.customizationOptions.configuration.addingRecipientsEnabled
    }

    /**
     * Provides whether conversation chat entry is enabled from the host application.
     */
    @Provides
    @CallScope
    @ConversationEnabled
    fun provideConversationEnabled(): Boolean {
        // Same rule: the flag is read once when first injected and stays fixed for this component.
        return VideoCallPlugin.customizationOptions.configuration.conversationEnabled
    }
}
