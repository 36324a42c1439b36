/*
 * Reads a ServiceEvent from an Intent's extras by key; an intent without extras yields null and no
 * lookup is made.
 */
package ru.gardetra.sbis.login.host

import android.content.Intent
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

private object IntentServiceEventGetter : (Intent,String) -> Parcelable? {
    override fun invoke(intent: Intent, key: String): Parcelable? =
        intent.extras?.getParcelableUniversally(key, ServiceEvent::class.java)
}
