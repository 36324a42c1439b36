package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep

/**
 * Restores corrupted databases; implemented on the Kotlin side and set through [Controller.setDbRestorer].
 */
@Keep
interface DbRestorer
