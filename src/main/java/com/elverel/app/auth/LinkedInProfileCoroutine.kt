/*
 * Performs an OkHttp request off the main thread, then posts the unread body of a successful
 * reply, or null, to the LiveData.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

suspend fun linkedInProfile(httpClient: OkHttpClient, request: Request, profile_MLD:MutableLiveData<ResponseBody?>){
    val response = withContext(Dispatchers.IO){
        // A network error throws from execute() and propagates out of this function.
        httpClient.newCall(request).execute()
    }
    withContext(Dispatchers.Main){
        val responseStr = if (response != null && response.isSuccessful){
            // The body is passed on still open, so the observer must read and close it.
            response.body
        }else{
            response.close()
            null
        }
        profile_MLD.value = responseStr
    }
}
