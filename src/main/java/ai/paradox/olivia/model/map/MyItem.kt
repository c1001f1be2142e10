package ai.paradox.olivia.model.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A location marker of the "view by location" map: title is the location id, snippet "name::count".
 */
class MyItem(lat: Double, lng: Double, private val mTitle: String?, private val mSnippet: String?) : ClusterItem {
    private val mPosition = LatLng(lat, lng)

    override fun getPosition(): LatLng = mPosition

    override fun getTitle(): String? = mTitle

    override fun getSnippet(): String? = mSnippet
}
