/*
 * Gson model for the contact-by filter that parses only a name.
 */
package ai.paradox.olivia.model.cemfilter.contactby

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Contact {
    @SerializedName("name")
    @Expose
    var name: String? = null
}
