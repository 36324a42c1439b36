/*
 * Declares the operations the cloud feature-toggle code uses to read toggle states and values for
 * the session, a client or a user, to write a state, and to subscribe to changes. Every method is
 * marked @WorkerThread, so it is meant to be called off the main thread.
 */
package ru.gardetra.sbis.cloud_feature_toggle.data

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.feature_service.generated.FeatureState
import ru.gardetra.sbis.feature_service.generated.Specification
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс, предоставляющий функции для работы с фича-тогглами на сервисе.
 */
internal interface DataSource {

    @WorkerThread
    fun loadAllFeaturesInfoForCurrentUser(): Collection<FeatureState>

    @WorkerThread
    fun subscribeForUpdates(onChange: (Set<String>) -> Unit): Subscription

    /**
     * Delivers full Specifications for one named feature, whereas the overload above receives only
     * the set of changed names.
     */
    @WorkerThread
    fun subscribeForUpdates(feature: String, onChange: (Specification) -> Unit): Subscription

    @WorkerThread
    fun update(feature: String, state: Boolean)

    @WorkerThread
    fun loadFeatureInfoForClient(feature: String, clientId: Long): Specification

    @WorkerThread
    fun loadFeatureInfoForCurrentUser(feature: String): Specification

    @WorkerThread
    fun loadFeatureInfoForUser(feature: String, userId: Long, clientId: Long): Specification

    @WorkerThread
    fun loadFeaturesInfoForCurrentUser(features: Collection<String>): Collection<FeatureState>
}
