/*
 * Cache that maps keys to point annotation views, backed by a HashMap. Adding under an existing
 * key replaces the stored view, and looking up an unknown key returns null.
 */
package ru.gardetra.sbis.map

import java.util.HashMap

import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView

class PointAnnotationViewCache : SbisMapAnnotationViewCache {

    /**
     * Keys are matched by the equals and hashCode of whatever objects callers pass.
     */
    private val map: HashMap<Any, SbisMapPointAnnotationView> = HashMap()

    fun addPointAnnotationView(key: Any, annotationView: SbisMapPointAnnotationView) {
        map[key] = annotationView
    }

    override fun getPointAnnotationView(key: Any): SbisMapPointAnnotationView? {
        return map[key]
    }
}
