/*
 * Map item for marker clustering that exposes the position given to its constructor.
 */
package ai.paradox.olivia.model.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class Cluster(
    private val mPosition: LatLng,
    val name: String,
    val profilePhoto: Int
) : ClusterItem {
    override fun getPosition(): LatLng {
        return mPosition
    }

    /**
     * Title and snippet are always null, so callers must read name themselves.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

}
