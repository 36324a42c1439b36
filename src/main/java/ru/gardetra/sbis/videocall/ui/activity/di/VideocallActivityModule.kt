/*
 * Supplies the call activity scope with an orientation coordinator, configured by whether the
 * device is a tablet.
 */
package ru.gardetra.sbis.videocall.ui.activity.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.ui.VideocallActivity
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator

/**
 * Модуль, обеспечивающий зависимости в скоупе активити вызова.
 */
@Module
class VideocallActivityModule {

    @VideocallActivityScope
    @Provides
    fun provideCallOrientationCoordinator(activity: VideocallActivity): CallOrientationCoordinator {
        // Because the provision is scoped, this check runs once per component instance and its
        // result is cached.
        val isTablet = DeviceConfigurationUtils.isTablet(activity)
        return CallOrientationCoordinator(isTablet)
    }
}
