/*
 * Changes how the map clustering library draws markers. Single items get a fixed pin resource, and
 * each cluster gets a bitmap made from an inflated layout that shows its item count. The base
 * renderer calls the onBefore hooks before it adds a marker, so icons must be set on the
 * MarkerOptions there. getColor returns white for every cluster size. One IconGenerator is shared
 * by all cluster renders.
 */
package ai.paradox.olivia.custom

import ai.paradox.olivia.R
import ai.paradox.olivia.model.map.MyItem
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class MyClusterRenderer(
    private val mContext: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MyItem>
) : DefaultClusterRenderer<MyItem>(mContext, map, clusterManager) {

    /**
     * This generator is reused for every cluster, and each render replaces its content view.
     */
    private val mClusterIconGenerator = IconGenerator(mContext)

    override fun onBeforeClusterItemRendered(item: MyItem, markerOptions: MarkerOptions) {
        markerOptions!!.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pin))
    }

    override fun onClusterItemRendered(clusterItem: MyItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(
            mContext,
            R.color.colorWhite
        )
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MyItem>, markerOptions: MarkerOptions) {
        // Clearing the background removes the generator's default bubble, so only the inflated
        // layout is drawn.
        mClusterIconGenerator.setBackground(null)
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated fresh on every render with no parent, so clusters share no views.
        val layout = inflater.inflate(R.layout.item_location_cluster_view, null, false)
        val mClusterTextView = layout.findViewById<TextViewCustomView>(R.id.countMap)

        // A cluster holding 12 items shows the text "12".
        val clust = cluster.size
        mClusterTextView.setText(clust.toString())
        mClusterIconGenerator.setContentView(layout)
        val icon = mClusterIconGenerator.makeIcon()

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(icon)))
    }

    /**
     * Rasterizes a vector drawable at its intrinsic size. The id must name a VectorDrawable, or
     * the cast throws. Below Lollipop it falls back to the pin bitmap.
     */
    private fun getBitmapDescriptor(id: Int): BitmapDescriptor {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = ContextCompat.getDrawable(mContext, id) as VectorDrawable

            val h = vectorDrawable.intrinsicHeight
            val w = vectorDrawable.intrinsicWidth

            // Bounds must be set before draw, because a drawable with empty bounds paints nothing.
            // For example, a 24x24 vector yields a 24x24 ARGB bitmap.
            vectorDrawable.setBounds(0, 0, w, h)

            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bm)

        } else {
            return BitmapDescriptorFactory.fromResource(R.mipmap.pin)
        }
    }
}
