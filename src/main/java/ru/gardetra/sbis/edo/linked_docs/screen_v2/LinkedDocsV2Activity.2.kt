package ru.gardetra.sbis.edo.linked_docs.screen_v2

import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Ключ для конфига активити реестра связанных документов.
 */
private val configKeySpec = KeySpecImpl(
    fullKey = "linked_docs_v2_activity_config",
    storeValue = { bundle, key, v -> bundle.putParcelable(key, v) },
    retrieveValue = { bundle, key ->
        bundle.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    },
    storeToIntentValue = { intent, key, v -> intent.putExtra(key, v) },
    retrieveFromIntentValue = { intent, key ->
        intent.extras?.getParcelableUniversally(key, LinkedDocsScreenConfig::class.java)
    }
)
