package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.cluster_render

internal object ClusterLabelUtils {

    /**
     * Создание подписи для метки с указанием количества точник в кластере.
     *
     * Например: 20 точек будет отображено как 10+, а 52 как 50+.
     */
    fun createLabel(count: Int): String {
        return when {
            count <= 9 -> count.toString()
            // Exactly 10 shows without a plus. For example, 11 gives "10+" and 50 gives "50+".
            count == 10 -> "10"
            count <= 49 -> "10+"
            count <= 99 -> "50+"
            else -> "100+"
        }
    }
}
