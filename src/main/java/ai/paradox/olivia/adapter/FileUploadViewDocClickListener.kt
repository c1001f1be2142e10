/*
 * Sends an uploaded file's URL and a document flag to the adapter's shared viewer callback when
 * tapped.
 */
package ai.paradox.olivia.adapter

import ai.paradox.olivia.model.candidatedetail.Applicant
import ai.paradox.olivia.utils.AppParams
import android.view.View

internal class FileUploadViewDocClickListener(
    private val chatModel: Applicant?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ChatAdapter.mOnClickItemChat?.clickViewDoc(
            chatModel?.mediaUrl.orEmpty(),
            (AppParams.MIME_DOC).toList().contains(
                chatModel?.mimeType.orEmpty()
            )
        )
    }
}
