/*
 * Gives the UI access to AuthRepository calls for keys, tokens, lookup, login, two-factor codes,
 * logout and user details. Every method is a straight pass-through that returns the repository's
 * MutableLiveData, and the view model keeps no state. Most calls take a headers map plus a params
 * map; the exceptions are noted at each method.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.AuthRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject

import java.util.HashMap

class AuthViewModel : ViewModel() {

    /**
     * Takes headers only, with no params map.
     */
    fun getPcrskey(headers: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return AuthRepository.getPcrskey(headers)
    }

    fun getTokenAccess(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AuthRepository.getTokenAccess(headers,params)
    }

    fun lookup(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AuthRepository.lookup(headers,params)
    }


    fun login(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AuthRepository.login(headers,params)
    }

    /**
     * Takes only params and no headers, and the LiveData is typed Void, so observers receive no
     * payload value.
     */
    fun logout(
        params: HashMap<String, Any>
    ): MutableLiveData<Void> {
        return AuthRepository.logout(params)
    }


    fun viewAsUser(
        headers: HashMap<String, Any>,
        userID : Long,
        params: HashMap<String, Any>
    ): MutableLiveData<User> {
        return AuthRepository.viewAsUser(headers,userID,params)
    }

    /**
     * Argument order differs from viewAsUser: params comes first, the id second, and no headers
     * are passed.
     */
    fun getDetailUser(
        params: HashMap<String, Any>,
        id : Long,
    ): MutableLiveData<JsonObject> {
        return AuthRepository.getDetailUser(params,id)
    }

    fun twoFACode(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        return AuthRepository.twoFACode(headers,params)
    }


}
