/*
 * Connects candidate-experience screens to CandidateExperienceRepository for initialization,
 * question sets, PDF filling and submission, applications, digital consent, tasks, assessment data
 * and tax forms. Each method passes headers and params through unchanged and returns the
 * repository's MutableLiveData, and the view model holds no state itself. Every method except
 * createSymmetryTaxForms exposes a raw JsonObject, which leaves parsing to the observer.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.formllx.retrievetax.Flow
import ai.paradox.olivia.repository.CandidateExperienceRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class CandidateExperienceViewModel : ViewModel() {

    fun initCandidateExp(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.initCandidateExp(headers,params)
    }

    fun submitPdf(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.submitPdf(headers,params)
    }

    fun submitApplication(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.submitApplication(headers,params)
    }

    fun submitDigitalConsent(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.submitDigitalConsent(headers,params)
    }

    fun submitTask(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.submitTask(headers,params)
    }

    /**
     * formQuestionSet and flowQuestionSet take identical arguments and both return JsonObject;
     * which request is made depends only on which repository method is reached.
     */
    fun formQuestionSet(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.formQuestionSet(headers,params)
    }

    /**
     * fillPdf and submitPdf share the same signature, so the step performed is chosen only by
     * which method is called, not by its arguments.
     */
    fun fillPdf(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.fillPdf(headers,params)
    }

    /**
     * This is the only typed result here: a list of Flow models from the retrievetax package, so
     * observers receive Flow objects rather than JSON.
     */
    fun createSymmetryTaxForms(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<List<Flow>> {
        return CandidateExperienceRepository.createSymmetryTaxForms(headers,params)
    }

    fun flowQuestionSet(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.flowQuestionSet(headers,params)
    }

    fun getAssessmentData(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.getAssessmentData(headers,params)
    }

    /**
     * Returns a JsonObject, whereas createSymmetryTaxForms returns typed Flow objects, so
     * observers must parse this response themselves.
     */
    fun getSymmetryBlankForm(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return CandidateExperienceRepository.getSymmetryBlankForm(headers,params)
    }
}
