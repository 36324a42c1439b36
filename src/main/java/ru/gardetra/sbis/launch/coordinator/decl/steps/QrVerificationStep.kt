package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**
 * QR-верификация.
 */
interface QrVerificationStep : AppLaunchStep
