package ru.gardetra.sbis.status.contract

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey

object TelephonyRulesFeature {
    /**
     * Идентификатор фича-тоггла мобильной телефонии для правил обработки звонков
     */
    val featureId: FeatureToggleKey = FeatureToggleKey(CLOUD_FEATURE_NAME)

    /**
     * Because this is a const, it is inlined, so featureId never sees it uninitialised.
     */
    private const val CLOUD_FEATURE_NAME = "telephony_rules"
}
