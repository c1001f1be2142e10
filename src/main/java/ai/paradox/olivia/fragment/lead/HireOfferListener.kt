/*
 * Forwards hire-tab offer events to the LeadDetailFragment reached through the observer.
 */
package ai.paradox.olivia.fragment.lead

import ai.paradox.olivia.model.candidatedetail.CandidateDetail

import android.graphics.Bitmap
import android.net.Uri

import java.io.File

class HireOfferListener(private val observer: HireDetailObserver) : HireTabFragment.OfferListener {

    override fun onOfferSend() {
        observer.leadFragment.offerSendAction(0L)
    }

    override fun uploadFile(bitmap: Bitmap?, file: File?, type: Int) {
        // The file is kept on the fragment before the upload starts.
        observer.leadFragment.file = file
        observer.leadFragment.uploadImage(bitmap, file, type)
    }

    override fun previewPhoto(uri: Uri?, file: File?, type: Int) {
        observer.leadFragment.previewPhotoFragment(uri, file, type)
    }

    override fun reloadDetail(url: String?, candidateDetail: CandidateDetail?) {
        // The url is ignored. A null candidate id reloads with an empty string, and the observer's
        // resId is passed along.
        observer.leadFragment.getHireDetail(candidateDetail?.id ?: "", true, 0L, observer.resId)
    }
}
