/*
 * Function object that reads a ServiceEvent from a Bundle by key through getParcelableUniversally
 * and returns it only as a nullable Parcelable.
 */
package ru.gardetra.sbis.login.host

import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

private object BundleServiceEventGetter : (Bundle,String) -> Parcelable? {
    override fun invoke(bundle: Bundle, key: String): Parcelable? =
        bundle.getParcelableUniversally(key, ServiceEvent::class.java)
}
