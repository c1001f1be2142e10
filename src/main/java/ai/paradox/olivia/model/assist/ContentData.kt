/*
 * Gson model for one piece of content: a type, a media link with its thumbnail, a title and a URL.
 * Each field is null when the JSON omits it.
 */
package ai.paradox.olivia.model.assist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentData {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("media")
    @Expose
    var media: String? = null

    @SerializedName("media_thumb")
    @Expose
    var mediaThumb: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
