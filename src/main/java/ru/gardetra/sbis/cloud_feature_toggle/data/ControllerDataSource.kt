/*
 * Implements DataSource with generated feature-service calls: OfflineFeature for stored states and
 * updates, Feature for per-client, per-user or session lookups, and FeatureUpdateEvent for change
 * subscriptions. Each single-feature load first asks whether the toggle is on and fetches its
 * value only when it is. A failure in either call is logged and becomes an off state or a null
 * value. A batch load returns whatever the offline list holds and fills the gaps with per-feature
 * session lookups.
 */
package ru.gardetra.sbis.cloud_feature_toggle.data

import ru.gardetra.sbis.feature_service.generated.Feature
import ru.gardetra.sbis.feature_service.generated.FeatureOnSyncCallback
import ru.gardetra.sbis.feature_service.generated.FeatureState
import ru.gardetra.sbis.feature_service.generated.FeatureUpdateEvent
import ru.gardetra.sbis.feature_service.generated.OfflineFeature
import ru.gardetra.sbis.feature_service.generated.OnSyncCallback
import ru.gardetra.sbis.feature_service.generated.Specification
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

internal class ControllerDataSource : DataSource {

    /**
     * Runs block, and if it throws any Throwable, logs it at info level and returns defaultValue
     * instead of propagating it.
     */
    private inline fun <T> executeSafely(defaultValue: T, block: () -> T): T {
        return runCatching { block() }
            .getOrElse {
                Timber.i(it, "Operation with cloud feature microservice failed!")
                defaultValue
            }
    }

    override fun loadAllFeaturesInfoForCurrentUser(): Collection<FeatureState> {
        return OfflineFeature.getList()
    }

    override fun loadFeatureInfoForClient(feature: String, clientId: Long): Specification {
        val state = executeSafely(false) { Feature.hasOn(feature, clientId) }
        // If hasOn failed and fell back to false, the value is never queried and data stays null,
        // the same as a toggle that is really off.
        val data = if (state) executeSafely(null) { Feature.getValue(feature, clientId) } else null
        return Specification(feature, clientId, data = data, state = state)
    }

    override fun loadFeatureInfoForCurrentUser(feature: String): Specification {
        val state = executeSafely(false) { Feature.isOnBySession(feature) }
        val data = if (state) executeSafely(null) { Feature.getValueBySession(feature) } else null
        return Specification(feature, data = data, state = state)
    }

    override fun loadFeatureInfoForUser(feature: String, userId: Long, clientId: Long): Specification {
        val state = executeSafely(false) { Feature.hasOn(feature, clientId, userId) }
        val data = if (state) executeSafely(null) { Feature.getValue(feature, clientId, userId) } else null
        return Specification(feature, clientId, userId, data = data, state = state)
    }

    override fun loadFeaturesInfoForCurrentUser(features: Collection<String>): Collection<FeatureState> {
        val offlineFeaturesSpecifications = OfflineFeature.getList(ArrayList(features))
        val found = offlineFeaturesSpecifications.map { it.feature }.toSet()
        // Requested names absent from the offline result: asking for a, b and c when only a comes
        // back leaves b and c. Each is loaded by session and converted from Specification to
        // FeatureState.
        val notFound = features - found
        return buildList {
            addAll(offlineFeaturesSpecifications)
            addAll(notFound.map {
                loadFeatureInfoForCurrentUser(it).let { spec ->
                    FeatureState(spec.feature, spec.state, spec.data, spec.flags)
                }
            })
        }
    }

    override fun subscribeForUpdates(feature: String, onChange: (Specification) -> Unit): Subscription =
        FeatureUpdateEvent.instance().featureOnSync(feature).subscribe(object : FeatureOnSyncCallback("feature_on_sync_for_${feature}") {
            override fun onEvent(spec: Specification) {
                onChange(spec)
            }
        })

    override fun update(feature: String, state: Boolean) {
        // check throws IllegalStateException when the offline store reports failure. There is no
        // executeSafely here, so the error reaches the caller.
        check(OfflineFeature.set(FeatureState(feature, state))) { "Fail to update feature-toggle $feature" }
    }

    override fun subscribeForUpdates(onChange: (Set<String>) -> Unit): Subscription =
        FeatureUpdateEvent.instance().onSync().subscribe(object : OnSyncCallback("on_sync") {
            override fun onEvent(changedFeatureNames: HashSet<String>) {
                // Exceptions thrown by onChange are discarded without logging.
                runCatching { onChange(changedFeatureNames) }
            }
        })
}
