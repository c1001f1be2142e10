/*
 * Returns the device's IP address as text, either from the Wi-Fi manager's connection info or by
 * walking the network interfaces. Each method catches any exception and falls back to an empty
 * string or null. The methods share no state and may be called in any order.
 */
package ai.paradox.olivia.utils

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

object InternetUtil {
    /**
     * Returns "" when the activity is null, the service is not a WifiManager, or an exception is
     * thrown.
     */
    fun wifiIPAddress(activity: Activity?): String {
        try {
            val wifiManager =
                activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val ipAddress: Int? = wifiManager?.connectionInfo?.ipAddress

             ipAddress?.let {
                 return String.format(
                     "%d.%d.%d.%d",
                     (ipAddress and 0xff),
                     (ipAddress shr 8 and 0xff),
                     (ipAddress shr 16 and 0xff),
                     (ipAddress shr 24 and 0xff)
                 )
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Returns the first non-loopback IPv4 or IPv6 address in enumeration order, skipping other
     * address types, or null when none is found or on an exception.
     */
    fun localIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress) {
                        if (inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        } else if (inetAddress is Inet6Address) {
                            val ipv6Addr = inetAddress.hostAddress
                            // For example, "fe80::1%wlan0" becomes "fe80::1".
                            val delim = ipv6Addr.indexOf('%') // drop ip6 interface suffix
                            return if (delim < 0) inetAddress.hostAddress else ipv6Addr.substring(
                                0,
                                delim
                            )
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * Unlike localIpAddress, this returns the first non-loopback address of any family with its
     * host text unchanged, or "" when none is found.
     */
    fun mobileIPAddress(): String {
        try {
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (addr in Collections.list(intf.inetAddresses)) {
                    if (!addr.isLoopbackAddress) {
                        return addr.hostAddress
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }
}
